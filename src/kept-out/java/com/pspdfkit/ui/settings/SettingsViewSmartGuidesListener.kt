/*
 * This switch callback passes updateOptions the current options with showSmartGuides replaced.
 */
package com.pspdfkit.ui.settings

internal class SettingsViewSmartGuidesListener(
    private val updateOptions: (SettingsOptions) -> Unit,
    private val settingsState: SettingsState,
) : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        // It assigns the flag on the result of copy(), not on settingsState.options itself.
        updateOptions(settingsState.options.copy().apply { showSmartGuides = newValue })
    }
}
