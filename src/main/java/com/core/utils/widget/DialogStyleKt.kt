/*
 * Maps each DialogStyle to a window width, height and gravity. On tablets the tablet styles get
 * fractional sizes, scaled from the current display metrics and orientation. On phones those
 * styles fall back to match-parent, while Center stays wrap-content.
 */
@file:JvmName("DialogStyleKt")

package com.core.utils.widget

import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.core.utils.extension.isRTL
import com.core.utils.extension.isTablet

fun DialogStyle.width(context: Context): Int {
    return if (context.isTablet()) {
        val width = context.resources.displayMetrics.widthPixels
        val orientation = context.resources.configuration.orientation
        when (this) {
            DialogStyle.TabletCenter,
            DialogStyle.TabletEnd,
            DialogStyle.TabletStart -> (width * if (orientation == Configuration.ORIENTATION_PORTRAIT) 0.55 else 0.38).toInt()
            DialogStyle.FullScreen, DialogStyle.Bottom -> ViewGroup.LayoutParams.MATCH_PARENT
            DialogStyle.Center -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
    } else {
        when (this) {
            DialogStyle.FullScreen, DialogStyle.Bottom,
            DialogStyle.TabletCenter, DialogStyle.TabletStart, DialogStyle.TabletEnd -> ViewGroup.LayoutParams.MATCH_PARENT
            DialogStyle.Center -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}

fun DialogStyle.height(context: Context): Int {
    return if (context.isTablet()) {
        val height = context.resources.displayMetrics.heightPixels
        val orientation = context.resources.configuration.orientation
        when (this) {
            // Only TabletCenter gets a fractional height. A portrait tablet 2560 px tall gives
            // 2560 * 0.65 = 1664 px, and landscape uses 0.8.
            DialogStyle.TabletCenter -> (height * if (orientation == Configuration.ORIENTATION_PORTRAIT) 0.65 else 0.8).toInt()
            DialogStyle.TabletEnd, DialogStyle.TabletStart, DialogStyle.FullScreen -> ViewGroup.LayoutParams.MATCH_PARENT
            DialogStyle.Bottom, DialogStyle.Center -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
    } else {
        when (this) {
            DialogStyle.FullScreen, DialogStyle.TabletCenter,
            DialogStyle.TabletStart, DialogStyle.TabletEnd -> ViewGroup.LayoutParams.MATCH_PARENT
            DialogStyle.Bottom, DialogStyle.Center -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}

/**
 * Ignores the device type. The start and end styles are mirrored when the activity reports
 * right-to-left, so TabletEnd yields START under RTL.
 */
fun DialogStyle.gravity(activity: FragmentActivity): Int {
    return when (this) {
        DialogStyle.TabletEnd -> {
            if (activity.isRTL()) Gravity.START
            else Gravity.END
        }
        DialogStyle.TabletStart -> {
            if (activity.isRTL()) Gravity.END
            else Gravity.START
        }
        DialogStyle.TabletCenter, DialogStyle.Center -> Gravity.CENTER
        DialogStyle.Bottom -> Gravity.BOTTOM
        DialogStyle.FullScreen -> Gravity.NO_GRAVITY
    }
}
