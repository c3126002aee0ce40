package com.pspdfkit.ui.settings

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.pspdfkit.configuration.page.PageLayoutMode
import com.pspdfkit.configuration.page.PageScrollMode
import com.pspdfkit.configuration.settings.SettingsMenuItemType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

public class SettingsViewModel : ViewModel() {

    private val mutableState = MutableStateFlow(SettingsState())
    public val state: StateFlow<SettingsState> = mutableState.asStateFlow()

    /**
     * Baseline for isChanged; it starts as the default options and is replaced in init.
     */
    private var originalSettingsOptions: SettingsOptions = state.value.options

    public fun updateOptions(settingsOptions: SettingsOptions) {
        // isChanged is recomputed against the baseline on every update, so reverting each switch
        // by hand clears it again.
        mutableState.update {
            state.value.copy(
                options = settingsOptions,
                isChanged = !originalSettingsOptions.compare(settingsOptions),
            )
        }
    }

    /**
     * With continuous scrolling, the page layout is reset to AUTO so the settings menu doesn't
     * show a layout mode that is incompatible with the scroll mode.
     */
    private fun preventUiReflectingIncompatibleModes(settingsOptions: SettingsOptions) {
        if (settingsOptions.scrollMode == PageScrollMode.CONTINUOUS) {
            settingsOptions.layoutMode = PageLayoutMode.AUTO
        }
    }

    /**
     * The screen awake item is only shown when the timeout is either 0 or [Long.MAX_VALUE].
     */
    private fun shouldShowScreenTimeoutSwitch(timeoutMillis: Long): Boolean {
        // Any other timeout is a finite custom value that a two-state switch cannot represent.
        return timeoutMillis == 0L || timeoutMillis == Long.MAX_VALUE
    }

    public fun init(
        settingsOptions: SettingsOptions,
        savedOptions: SettingsOptions?,
        context: Context,
    ) {
        // Mutates the caller's visibleItems list in place, so the item stays removed for whoever
        // else holds that list.
        if (!shouldShowScreenTimeoutSwitch(settingsOptions.screenTimeoutMillis)) {
            settingsOptions.visibleItems.remove(SettingsMenuItemType.SCREEN_AWAKE)
        }
        // Changing scroll mode disables certain layout modes in the UI (such as double page layout,
        // when switching to continuous scrolling).
        // This resets the layout to a permitted mode, preventing any conflicts.
        preventUiReflectingIncompatibleModes(settingsOptions)

        // The baseline is the adjusted configuration, not savedOptions, so restored options still
        // compare against it.
        originalSettingsOptions = settingsOptions

        // Saved options win over the configuration, e.g. after recreation, and are flagged changed
        // if they differ from the baseline. savedOptions is not passed through the layout mode
        // adjustment.
        mutableState.update {
            state.value.copy(
                options = savedOptions ?: settingsOptions,
                isChanged = !originalSettingsOptions.compare(savedOptions ?: settingsOptions),
                themeConfiguration = SettingsThemeConfiguration(context),
            )
        }
    }

    public companion object {
        public val Factory: ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    // The cast holds only when modelClass is SettingsViewModel; the class argument
                    // is not checked.
                    return SettingsViewModel() as T
                }
            }
    }
}
