/*
 * A zero-argument callback that sets one fixed page layout mode on the current settings options
 * and passes them to updateOptions.
 */
package com.pspdfkit.ui.settings

import com.pspdfkit.configuration.page.PageLayoutMode

internal class SettingsLayoutModeAction(
    private val updateOptions: (options: SettingsOptions) -> Unit,
    private val settingsState: SettingsState,
    private val mode: PageLayoutMode
) : () -> Unit {
    override fun invoke() {
        val options = settingsState.options.copy()
        options.layoutMode = mode
        updateOptions(options)
    }
}
