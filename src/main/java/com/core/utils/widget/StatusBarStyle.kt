/*
 * Describes status and navigation bar appearances as a closed set. Each style pairs a color
 * resource for the status bar with one for the navigation bar and carries an isDark flag. The
 * fixed styles are singletons; TicketStatusStyle takes its status-bar color from a ticket status.
 */
package com.core.utils.widget

import androidx.annotation.ColorRes
import androidx.annotation.Keep

import com.core.dto.enums.TicketStatus
import com.lorsarix.R

sealed class StatusBarStyle(
    @ColorRes val statusBar: Int,
    @ColorRes val navigation: Int
) {
    abstract val isDark: Boolean

    object BlueStyle : StatusBarStyle(R.color.main_idle, R.color.white) {
        override val isDark = true
    }

    object BackgroundStyle : StatusBarStyle(R.color.background_secondary_idle, R.color.white) {
        override val isDark = false
    }

    object GrayStyle : StatusBarStyle(R.color.gray, R.color.white) {
        override val isDark = true
    }

    object WhiteStyle : StatusBarStyle(R.color.white, R.color.white) {
        override val isDark = false
    }

    object Black : StatusBarStyle(R.color.black, R.color.black) {
        override val isDark = true
    }

    object Ignore : StatusBarStyle(R.color.transparent, R.color.transparent) {
        override val isDark = false
    }

    /**
     * Copies both colors from the wrapped style at construction and reads isDark from it on every
     * access, so the wrapper keeps the wrapped style's look.
     */
    @Keep
    data class IgnoreTablet(val style: StatusBarStyle) :
        StatusBarStyle(style.statusBar, style.navigation) {
        override val isDark: Boolean
            get() = style.isDark
    }

    @Keep
    data class TicketStatusStyle(val status: TicketStatus) :
        StatusBarStyle(status.colorStatus, R.color.white) {
        override val isDark = false
    }
}
