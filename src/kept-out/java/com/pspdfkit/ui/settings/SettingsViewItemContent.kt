/*
 * Builds the body of a lazy list item that holds the snapping switches: snap to point, then snap
 * to self, then the smart guides switch, which is animated in only while snapToSelf is on. Each
 * switch reads its checked value from settingsState.options during composition. Each one also gets
 * a listener that reports changed options through updateOptions. The coroutine scope and list
 * state are handed only to the snap-to-self listener.
 */
package com.pspdfkit.ui.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pspdfkit.R
import com.pspdfkit.ui.settings.components.SettingsFieldWithSwitch

import kotlinx.coroutines.CoroutineScope

internal class SettingsViewItemContent(
    private val windowPadding: Dp,
    private val settingsState: SettingsState,
    private val theme: SettingsThemeConfiguration,
    private val updateOptions: (SettingsOptions) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        // The vertical padding reuses windowPadding, the same value that each switch receives.
        Column(
            modifier = Modifier.padding(vertical = windowPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SettingsFieldWithSwitch(
                checked = settingsState.options.snapToPoint,
                textRes = R.string.pspdf__snap_to_point,
                theme = theme,
                windowPadding = windowPadding,
                onValueChangeListener = SettingsViewSnapToPointListener(updateOptions, settingsState),
            )
            Spacer(modifier = Modifier.height(24.dp))
            SettingsFieldWithSwitch(
                checked = settingsState.options.snapToSelf,
                textRes = R.string.pspdf__snap_to_self,
                theme = theme,
                windowPadding = windowPadding,
                onValueChangeListener =
                    SettingsViewSnapToSelfListener(
                        updateOptions,
                        settingsState,
                        coroutineScope,
                        listState,
                    ),
            )
            // Visibility follows snapToSelf, so turning snap to self off hides the smart guides
            // switch without changing its showSmartGuides value in the options. The content object
            // is built inline here, so each recomposition creates it again with the current
            // settingsState.
            AnimatedVisibility(
                visible = settingsState.options.snapToSelf,
                content =
                    SettingsViewAnimatedContent(
                        settingsState,
                        theme,
                        windowPadding,
                        updateOptions,
                    ),
            )
        }
    }
}
