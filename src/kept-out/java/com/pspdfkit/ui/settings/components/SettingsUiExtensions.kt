/*
 * Maps page scroll and layout settings to Android drawable and string resource ids for a settings
 * menu. Extensions on the enum types choose an icon from the enum value alone, while extensions on
 * SettingsState read its options so the icon or label matches the current setting.
 */
package com.pspdfkit.ui.settings.components

import com.pspdfkit.R
import com.pspdfkit.configuration.page.PageLayoutMode
import com.pspdfkit.configuration.page.PageScrollDirection
import com.pspdfkit.configuration.page.PageScrollMode
import com.pspdfkit.configuration.settings.SettingsMenuItemType
import com.pspdfkit.ui.settings.SettingsState

/**
 * Any direction other than HORIZONTAL, including values added later, falls through to the vertical
 * icon.
 */
fun PageScrollDirection.getIcon(): Int {
    return when (this) {
        PageScrollDirection.HORIZONTAL -> R.drawable.pspdf__ic_settings_horizontal
        else -> R.drawable.pspdf__ic_settings_vertical
    }
}

/**
 * SINGLE and DOUBLE get their own icons, and every other layout mode shows the automatic layout
 * icon.
 */
fun PageLayoutMode.getIcon(): Int {
    return when (this) {
        PageLayoutMode.SINGLE -> R.drawable.pspdf__ic_settings_single_layout
        PageLayoutMode.DOUBLE -> R.drawable.pspdf__ic_settings_double_layout
        else -> R.drawable.pspdf__ic_settings_automatic_layout
    }
}

/**
 * The argument decides jump versus continuous, and the receiver's scroll direction matters only
 * for continuous; for example, a non-PER_PAGE mode with a HORIZONTAL direction yields the
 * continuous horizontal icon.
 */
fun SettingsState.getDirectionIcon(it: PageScrollMode): Int {
    return if (it == PageScrollMode.PER_PAGE) {
        R.drawable.pspdf__ic_settings_jump
    } else if (options.scrollDirection == PageScrollDirection.HORIZONTAL) {
        R.drawable.pspdf__ic_settings_continuous_horizontal
    } else {
        R.drawable.pspdf__ic_settings_continuous_vertical
    }
}

/**
 * Types without a title here return 0, which Android reserves as "no resource", rather than a
 * string id.
 */
fun SettingsMenuItemType.getTitle(): Int {
    return when (this) {
        SettingsMenuItemType.PAGE_TRANSITION -> R.string.pspdf__settings_menu_page_transition
        SettingsMenuItemType.PAGE_LAYOUT -> R.string.pspdf__settings_menu_page_layout
        SettingsMenuItemType.SCROLL_DIRECTION -> R.string.pspdf__settings_menu_scroll_direction
        else -> 0
    }
}

/**
 * Each branch reads the receiver's current options, so the label describes the active choice for
 * that menu item, and types not listed return 0.
 */
fun SettingsState.getLabel(type: SettingsMenuItemType): Int {
    return when (type) {
        // PER_PAGE reads as "jump"; every other scroll mode is labelled continuous.
        SettingsMenuItemType.PAGE_TRANSITION -> if (this.options.scrollMode == PageScrollMode.PER_PAGE) {
            R.string.pspdf__settings_menu_jump
        } else {
            R.string.pspdf__settings_menu_continuous
        }

        SettingsMenuItemType.PAGE_LAYOUT -> {
            when (this.options.layoutMode) {
                PageLayoutMode.SINGLE -> R.string.pspdf__settings_menu_single
                PageLayoutMode.DOUBLE -> R.string.pspdf__settings_menu_double
                else -> R.string.pspdf__settings_menu_auto
            }
        }

        SettingsMenuItemType.SCROLL_DIRECTION -> if (this.options.scrollDirection == PageScrollDirection.HORIZONTAL) {
            R.string.pspdf__settings_menu_horizontal
        } else {
            R.string.pspdf__settings_menu_vertical
        }

        else -> 0
    }
}
