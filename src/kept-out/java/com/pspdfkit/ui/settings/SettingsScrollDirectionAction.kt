/*
 * A zero-argument callback that sets one fixed page scroll direction on the current settings
 * options and passes the result to updateOptions.
 */
package com.pspdfkit.ui.settings

import com.pspdfkit.configuration.page.PageScrollDirection

internal class SettingsScrollDirectionAction(
    private val updateOptions: (options: SettingsOptions) -> Unit,
    private val settingsState: SettingsState,
    private val direction: PageScrollDirection
) : () -> Unit {
    override fun invoke() {
        val options = settingsState.options.copy()
        options.scrollDirection = direction
        updateOptions(options)
    }
}
