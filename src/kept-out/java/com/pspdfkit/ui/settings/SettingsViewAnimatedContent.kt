/*
 * Renders the smart guides switch that sits under the snap-to-self switch, as the content lambda
 * given to AnimatedVisibility. The switch's checked value comes from the settingsState passed at
 * construction. Toggling it calls a SettingsViewSmartGuidesListener, which sends updated options
 * to updateOptions.
 */
package com.pspdfkit.ui.settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pspdfkit.R
import com.pspdfkit.ui.settings.components.SettingsFieldWithSwitch

internal class SettingsViewAnimatedContent(
    private val settingsState: SettingsState,
    private val theme: SettingsThemeConfiguration,
    private val windowPadding: Dp,
    private val updateOptions: (SettingsOptions) -> Unit,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    /**
     * The function type's receiver arrives as the scope parameter, and nothing here reads it.
     */
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This fixed 24dp gap matches the gap placed between the snap-to-point and
            // snap-to-self switches.
            Spacer(modifier = Modifier.height(24.dp))
            SettingsFieldWithSwitch(
                checked = settingsState.options.showSmartGuides,
                textRes = R.string.pspdf__show_smart_guides,
                theme = theme,
                windowPadding = windowPadding,
                onValueChangeListener = SettingsViewSmartGuidesListener(updateOptions, settingsState),
            )
        }
    }
}
