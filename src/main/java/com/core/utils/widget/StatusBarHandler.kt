/*
 * Applies a StatusBarStyle's colors and icon contrast to an activity's or dialog's system bars.
 * Ignore skips everything, and IgnoreTablet applies only on non-tablet hosts. Fragments pass
 * through to their activity, and activity styling sets the status bar first and then the
 * navigation bar.
 */
package com.core.utils.widget

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.core.base.BaseActivity
import com.core.base.BaseDialogFragment
import com.core.base.BaseFragment
import com.core.utils.extension.mainExecutor
import com.lorsarix.R

fun StatusBarStyle.setDialog(dialog: BaseDialogFragment<*>) {
    if (this == StatusBarStyle.Ignore) {
        return
    }

    if (this is StatusBarStyle.IgnoreTablet) {
        if (!dialog.isTablet()) {
            dialog.setStatusBarColor(statusBar, navigation, isDark)
        }
    } else {
        dialog.setStatusBarColor(statusBar, navigation, isDark)
    }
}

fun StatusBarStyle.setFragment(fragment: BaseFragment<*>) {
    if (this == StatusBarStyle.Ignore) {
        return
    }

    // requireActivity throws when the fragment is not attached; hosts that are not a BaseActivity
    // are left unchanged.
    val activity = fragment.requireActivity()
    if (activity is BaseActivity<*>) {
        setActivity(activity)
    }
}

fun StatusBarStyle.setActivity(activity: BaseActivity<*>) {
    if (this == StatusBarStyle.Ignore) {
        return
    }

    if (this is StatusBarStyle.IgnoreTablet) {
        if (!activity.isTablet()) {
            activity.setStatusBarStyle(this)
        }
    } else {
        activity.setStatusBarStyle(this)
    }
}

fun BaseActivity<*>.setNavigationBar(style: StatusBarStyle, isDarkTheme: Boolean) {
    mainExecutor {
        setNavBarColor(
            if (isDarkTheme) R.color.text_color_black else style.navigation
        )
    }
}

fun BaseActivity<*>.setStatusBarStyle(style: StatusBarStyle) {
    mainExecutor {
        setStatusBarColor(style.statusBar, style.isDark)
        // isAlive.not() is passed as the dark-theme flag, so when isAlive is true the style's own
        // navigation color is used.
        setNavigationBar(style, isAlive.not())
    }
}

fun DialogFragment.setStatusBarColor(
    color: Int,
    navColor: Int,
    isDark: Boolean
) {
    mainExecutor {
        // Nothing changes when the dialog or its window is null; both bars take the same isDark,
        // and isDark true turns off light appearance, so the icons are drawn light.
        dialog?.window?.let { window ->
            window.statusBarColor = ContextCompat.getColor(requireContext(), color)
            window.navigationBarColor = ContextCompat.getColor(requireContext(), navColor)
            WindowCompat.getInsetsController(window, window.decorView)
                .isAppearanceLightStatusBars = !isDark
            WindowCompat.getInsetsController(window, window.decorView)
                .isAppearanceLightNavigationBars = !isDark
        }
    }
}

fun FragmentActivity.setStatusBarColor(
    color: Int,
    isDark: Boolean
) {
    // Sets only the status bar; the navigation bar is left to setNavBarColor.
    window.statusBarColor = ContextCompat.getColor(this, color)
    WindowCompat.getInsetsController(window, window.decorView)
        .isAppearanceLightStatusBars = !isDark
}

fun FragmentActivity.setNavBarColor(
    color: Int
) {
    window.navigationBarColor = ContextCompat.getColor(this, color)
    // Resource ids are compared, so only the black color resources get light icons; other dark
    // colors still get dark icons.
    WindowCompat.getInsetsController(window, window.decorView)
        .isAppearanceLightNavigationBars =
        color != R.color.black && color != R.color.text_color_black
}
