package com.pspdfkit.ui.settings

/**
 * Handler for snap point toggle changes.
 * Updates the snapToPoint option in SettingsOptions.
 */
internal class SnapToPointHandler(
    private val updateOptions: (SettingsOptions) -> Unit,
    private val settingsState: SettingsState
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        // The option is set on a copy and handed to updateOptions instead of changing the current
        // options directly.
        val newOptions = settingsState.options.copy().apply {
            snapToPoint = isChecked
        }
        updateOptions(newOptions)
    }
}
