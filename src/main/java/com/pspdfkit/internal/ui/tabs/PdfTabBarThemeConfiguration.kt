/*
 * Resolves the tab bar's colors and sizes once, when the object is constructed, from the context's
 * theme. It reads the style referenced by the pspdf__tabBarStyle theme attribute, or the
 * PSPDFKit_TabBar style when the theme does not set that attribute. Any attribute missing from
 * both falls back to a color or dimension resource. All values are then exposed as read-only
 * properties, so later theme changes are not reflected.
 */
package com.pspdfkit.internal.ui.tabs

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.pspdfkit.R

/**
 * A class that provides resolved style attributes for the tab bar based on the context's theme.
 */
internal class PdfTabBarThemeConfiguration(
    private val context: Context
) {
    /**
     * Each color property holds a packed ARGB int, not a resource ID.
     */
    @ColorInt
    val backgroundColor: Int

    @ColorInt
    val tabColor: Int

    @ColorInt
    val tabIndicatorColor: Int

    @ColorInt
    val tabTextColor: Int

    @ColorInt
    val tabTextColorSelected: Int

    @ColorInt
    val tabIconColor: Int

    @ColorInt
    val tabIconColorSelected: Int

    /**
     * Dimensions are pixel sizes already converted from their dp or sp units and rounded by
     * getDimensionPixelSize, so text size must be applied as pixels.
     */
    val tabBarHeight: Int
    val tabBarMinimumWidth: Int
    val tabBarMaximumWidth: Int
    val tabBarTextSize: Int
    val tabBarItemMarginWidth: Int

    companion object {
        private val ATTRIBUTES = R.styleable.pspdf__TabBar
        private val ATTRIBUTES_RESOURCE = R.attr.pspdf__tabBarStyle
        private val DEFAULT_STYLE_RESOURCE = R.style.PSPDFKit_TabBar
    }

    init {
        // No AttributeSet is passed, so only theme and style values apply.
        val typedArray = context.theme.obtainStyledAttributes(null, ATTRIBUTES, ATTRIBUTES_RESOURCE, DEFAULT_STYLE_RESOURCE)
        backgroundColor = typedArray.getColor(R.styleable.pspdf__TabBar_pspdf__backgroundColor, ContextCompat.getColor(context, R.color.pspdf__color))
        // Defaulting to transparent lets the bar background show through unstyled tabs.
        tabColor = typedArray.getColor(R.styleable.pspdf__TabBar_pspdf__tabColor, Color.TRANSPARENT)
        tabIndicatorColor = typedArray.getColor(R.styleable.pspdf__TabBar_pspdf__tabIndicatorColor, ContextCompat.getColor(context, R.color.pspdf__color_white_quarter_translucent))
        tabTextColor = typedArray.getColor(R.styleable.pspdf__TabBar_pspdf__tabTextColor, ContextCompat.getColor(context, R.color.pspdf__color_gray_light))
        tabTextColorSelected = typedArray.getColor(R.styleable.pspdf__TabBar_pspdf__tabTextColorSelected, ContextCompat.getColor(context, R.color.pspdf__color_white))
        tabIconColor = typedArray.getColor(R.styleable.pspdf__TabBar_pspdf__tabIconColor, ContextCompat.getColor(context, R.color.pspdf__color_gray_light))
        tabIconColorSelected = typedArray.getColor(R.styleable.pspdf__TabBar_pspdf__tabIconColorSelected, ContextCompat.getColor(context, R.color.pspdf__color_white))
        tabBarHeight = typedArray.getDimensionPixelSize(R.styleable.pspdf__TabBar_pspdf__tabBarHeight, context.resources.getDimensionPixelSize(R.dimen.pspdf__tab_bar_height))
        tabBarMinimumWidth = typedArray.getDimensionPixelSize(R.styleable.pspdf__TabBar_pspdf__tabBarMinimumWidth, context.resources.getDimensionPixelSize(R.dimen.pspdf__tab_bar_minimum_width))
        tabBarMaximumWidth = typedArray.getDimensionPixelSize(R.styleable.pspdf__TabBar_pspdf__tabBarMaximumWidth, context.resources.getDimensionPixelSize(R.dimen.pspdf__tab_bar_maximum_width))
        tabBarTextSize = typedArray.getDimensionPixelSize(R.styleable.pspdf__TabBar_pspdf__tabBarTextSize, context.resources.getDimensionPixelSize(R.dimen.pspdf__tab_bar_text_size))
        // Unlike its siblings this margin is not themeable and always comes from the dimension
        // resource.
        tabBarItemMarginWidth = context.resources.getDimensionPixelSize(R.dimen.pspdf__tab_bar_item_margin_width)
        // Every read above must happen before recycling, because the TypedArray cannot be used
        // afterwards.
        typedArray.recycle()
    }
}
