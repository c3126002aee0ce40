/*
 * A zero-argument callback that applies one fixed page scroll mode to the current settings
 * options.
 */
package com.pspdfkit.ui.settings

import com.pspdfkit.configuration.page.PageLayoutMode
import com.pspdfkit.configuration.page.PageScrollMode

internal class SettingsScrollModeAction(
    private val updateOptions: (options: SettingsOptions) -> Unit,
    private val settingsState: SettingsState,
    private val mode: PageScrollMode
) : () -> Unit {

    override fun invoke() {
        val options = settingsState.options.copy()
        options.scrollMode = mode
        // Choosing a scroll mode also resets the layout mode to AUTO, which the layout and
        // direction actions do not do.
        options.layoutMode = PageLayoutMode.AUTO
        updateOptions(options)
    }
}
