package com.pspdfkit.ui.settings

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handler for snap to self toggle changes.
 * Updates the snapToSelf option in SettingsOptions and turns off showSmartGuides.
 * When enabled, scrolls the list down by 600 pixels.
 */
internal class SnapToSelfHandler(
    private val updateOptions: (SettingsOptions) -> Unit,
    private val settingsState: SettingsState,
    private val coroutineScope: CoroutineScope,
    private val state: LazyListState
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        // Enabling or disabling snap to self always turns smart guides off, in both directions.
        val newOptions = settingsState.options.copy().apply {
            snapToSelf = isChecked
            showSmartGuides = false
        }
        updateOptions(newOptions)

        // Scroll down when enabled
        if (isChecked) {
            // The scroll runs in the given scope after the update is sent; it starts after a 200
            // ms delay and lasts 500 ms, moving the list 600 pixels, not dp, so the visible
            // distance depends on screen density.
            coroutineScope.launch {
                state.animateScrollBy(
                    value = 600f,
                    animationSpec = tween(durationMillis = 500, delayMillis = 200)
                )
            }
        }
    }
}
