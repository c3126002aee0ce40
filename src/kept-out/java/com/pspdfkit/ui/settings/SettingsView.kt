/*
 * Builds the Compose settings dialog: a top bar above a scrollable list of preset, page,
 * miscellaneous and footer sections. The page and misc sections each get only the item types that
 * are both visible in the options and in that section's default list. Edits made here build new
 * options from settingsState.options and pass them to updateOptions, so the caller decides how to
 * store them. Closing either saves the current options or just closes, depending on saveEnabled.
 */
package com.pspdfkit.ui.settings

import androidx.annotation.Keep
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.pspdfkit.R
import com.pspdfkit.configuration.settings.SettingsMenuItemType
import com.pspdfkit.internal.ui.dialog.utils.ModalDialogStyle
import com.pspdfkit.internal.utilities.pxToDp
import com.pspdfkit.ui.settings.components.SettingsDivider
import com.pspdfkit.ui.settings.components.SettingsPresetSection
import com.pspdfkit.ui.settings.components.SettingsTopbar

@Suppress("LongParameterList", "LongMethod")
@Keep
@Composable
internal fun SettingsView(
    settingsState: SettingsState,
    dialogStyle: ModalDialogStyle,
    onSettingsClose: () -> Unit,
    onSettingsSaved: (SettingsOptions) -> Unit,
    updateOptions: (options: SettingsOptions) -> Unit
) {
    val context = LocalContext.current
    // Remembered across recompositions so the scroll position survives; it is shared with
    // SettingsFooterItems together with the coroutine scope.
    val lazyColumState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    // The padding is read in pixels and converted with pxToDp at the current density before it
    // reaches the page, misc and footer sections.
    val windowPadding = context.resources.getDimension(R.dimen.pspdf__settings_mode_popup_window_padding)
    val windowPaddingDp = windowPadding.pxToDp(density)
    // The result of intersect is a Set in visibleItems order, so duplicates drop out, and a
    // visible type missing from the default page list is not shown in this section.
    val pageSettings = settingsState.options.visibleItems.intersect(
        settingsState.defaultPageSectionList
    )
    val miscSettings = settingsState.options.visibleItems.intersect(
        settingsState.defaultMiscSectionList
    )

    // A medium-weight device sans-serif family, passed to both the page and misc sections.
    val robotoMediumFontFamily = FontFamily(
        Font(
            DeviceFontFamilyName("sans-serif-medium"),
            FontWeight.Medium
        )

    )

    // When the state has no theme, a default one is built from the context.
    val themeConfiguration = settingsState.theme ?: SettingsThemeConfiguration(context)

    Column(
        modifier = Modifier.background(Color(themeConfiguration.background))
    ) {

        SettingsTopbar(
            dialogStyle = dialogStyle,
            onClose = {
                if (settingsState.saveEnabled) {
                    onSettingsSaved(settingsState.options)
                } else {
                    onSettingsClose()
                }
            }
        )

        // weight(1f, true) makes the list fill the space left under the top bar.
        LazyColumn(
            modifier = Modifier
                .weight(1f, true)
                .background(Color(themeConfiguration.background)),
            state = lazyColumState
        ) {
            item {
                // The list item is always emitted, but it stays empty unless PRESETS is visible.
                if (settingsState.options.visibleItems.contains(SettingsMenuItemType.PRESETS)) {
                    // A preset sets scroll mode, layout mode and scroll direction together in one
                    // update, unlike the single-field action classes.
                    SettingsPresetSection(settingsState,
                        SettingsPresetModeAction = { selectedPreset ->

                            val options = settingsState.options.copy()
                            options.scrollMode = selectedPreset.scrollMode
                            options.layoutMode = selectedPreset.layoutMode
                            options.scrollDirection = selectedPreset.scrollDirection
                            updateOptions(options)
                        })
                    SettingsDivider(themeConfiguration)
                }
            }
            item {
                PageSettingsItems(
                    pageSettings,
                    windowPaddingDp,
                    themeConfiguration,
                    context,
                    density,
                    robotoMediumFontFamily,
                    settingsState,
                    updateOptions
                )
            }
            item {
                MiscSettingsItems(
                    miscSettings,
                    windowPaddingDp,
                    themeConfiguration,
                    settingsState,
                    context,
                    density,
                    robotoMediumFontFamily,
                    updateOptions
                )
            }
            // The footer is the only section that receives the list state and coroutine scope.
            item {
                SettingsFooterItems(
                    windowPaddingDp,
                    settingsState, themeConfiguration,
                    updateOptions,
                    scope,
                    lazyColumState
                )
            }
        }
    }
}
