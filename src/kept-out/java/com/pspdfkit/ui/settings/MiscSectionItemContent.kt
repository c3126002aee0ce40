/*
 * Renders one lazy-list item holding the miscellaneous settings: a theme row with a button for
 * each ThemeMode value and a keep-screen-on switch, each shown only when its SettingsMenuItemType
 * is in miscSectionSet. Every value shown is read from settingsState.options at composition time.
 * User actions go out through ThemeModeClickHandler and KeepScreenOnHandler, which both receive
 * updateOptions and settingsState, so this class only draws the controls and does not change the
 * options itself. Strings come from LocalizationUtils with the given context, and the title margin
 * is converted from pixels with the given density.
 */
package com.pspdfkit.ui.settings

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pspdfkit.R
import com.pspdfkit.configuration.settings.SettingsMenuItemType
import com.pspdfkit.configuration.theming.ThemeMode
import com.pspdfkit.internal.utilities.LocalizationUtils
import com.pspdfkit.internal.utilities.pxToDp
import com.pspdfkit.ui.settings.components.ImageView
import com.pspdfkit.ui.settings.components.SettingsDivider
import com.pspdfkit.ui.settings.components.SettingsFieldWithSwitch

/**
 * Composable lambda that renders the miscellaneous settings section.
 * This includes:
 * - Theme selection
 * - Screen wake lock (Keep screen on)
 */
internal class MiscSectionItemContent(
    private val miscSectionSet: Set<SettingsMenuItemType>,
    private val windowPadding: Dp,
    private val theme: SettingsThemeConfiguration,
    private val settingsState: SettingsState,
    private val context: Context,
    private val density: Density,
    private val titleFontFamily: FontFamily,
    private val updateOptions: (SettingsOptions) -> Unit,
) {

    /**
     * Because this is an operator extension on LazyItemScope, a caller inside a lazy list's item
     * block can run it just by invoking the instance.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // If the set is empty, nothing is emitted, not even the trailing divider, so the list
        // shows no empty gap.
        if (miscSectionSet.isNotEmpty()) {
            Column(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = windowPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (miscSectionSet.contains(SettingsMenuItemType.THEME)) {
                    Row(
                        modifier = Modifier.padding(end = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The weighted column takes all width the buttons leave over, which pushes
                        // the theme buttons to the row's end; with fill set to true it fills that
                        // space even when the labels are short.
                        Column(
                            modifier = Modifier.weight(1f, true),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Theme title
                            Text(
                                text = LocalizationUtils.getString(
                                    context,
                                    R.string.pspdf__settings_menu_theme
                                ),
                                modifier = Modifier.padding(
                                    start = windowPadding,
                                    end = windowPadding,
                                    bottom = pxToDp(
                                        context.resources.getDimension(R.dimen.pspdf__settings_mode_section_title_margin_bottom),
                                        density
                                    )
                                ),
                                color = Color(theme.titleTextColor),
                                fontSize = 16.sp,
                                fontFamily = titleFontFamily
                            )

                            // Current theme mode label
                            Text(
                                text = LocalizationUtils.getString(
                                    context,
                                    if (settingsState.options.themeMode == ThemeMode.DEFAULT)
                                        R.string.pspdf__settings_menu_default
                                    else
                                        R.string.pspdf__settings_menu_night
                                ),
                                modifier = Modifier.padding(horizontal = windowPadding),
                                color = Color(theme.labelTextColor)
                            )
                        }

                        // Theme mode selection buttons
                        for (mode in ThemeMode.values()) {
                            // Only DEFAULT gets the default icon, and every other ThemeMode value
                            // falls back to the night icon.
                            val iconRes = if (ThemeMode.DEFAULT == mode) {
                                R.drawable.pspdf__ic_settings_default_theme2
                            } else {
                                R.drawable.pspdf__ic_settings_night_theme2
                            }

                            // Only the mode that equals the current option gets the selected
                            // marker, so at most one button looks selected.
                            val selectionIconRes = if (settingsState.options.themeMode == mode) {
                                R.drawable.pspdf__ic_settings_selected_circular
                            } else {
                                R.drawable.pspdf__ic_settings_not_selected_circular
                            }

                            // The 48 dp box holds the 40 dp IconButton. The selection ImageView is
                            // composed after it, so it is drawn on top of the button, centred in
                            // the same box.
                            Box(
                                modifier = Modifier.size(48.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // A new handler is built on each recomposition, capturing this
                                // loop's mode and the current settingsState.
                                IconButton(
                                    onClick = ThemeModeClickHandler(
                                        updateOptions = updateOptions,
                                        settingsState = settingsState,
                                        mode = mode
                                    ),
                                    modifier = Modifier.size(40.dp),
                                    content = ThemeModeIconContent(iconRes = iconRes)
                                )
                                ImageView(id = selectionIconRes)
                            }

                            // Gap between the theme buttons
                            Spacer(Modifier.width(8.dp))
                        }
                    }
                }

                // The gap is added only when the set has exactly two entries. With THEME and
                // SCREEN_AWAKE both present, it separates the theme row from the switch; a set
                // with one entry gets no gap.
                if (miscSectionSet.size == 2) {
                    Spacer(Modifier.height(24.dp))
                }

                // The switch is on only when screenTimeoutMillis equals Long.MAX_VALUE. Any other
                // value, such as 30000, shows it as off.
                if (miscSectionSet.contains(SettingsMenuItemType.SCREEN_AWAKE)) {
                    SettingsFieldWithSwitch(
                        checked = settingsState.options.screenTimeoutMillis == Long.MAX_VALUE,
                        labelId = R.string.pspdf__settings_menu_keep_screen_on,
                        theme = theme,
                        padding = windowPadding,
                        onCheckChanged = KeepScreenOnHandler(
                            updateOptions = updateOptions,
                            settingsState = settingsState
                        )
                    )
                }
            }

            // The divider sits outside the padded Column, so the vertical windowPadding comes
            // before it rather than around it.
            SettingsDivider(theme = theme)
        }
    }
}
