package com.core.utils.tile

import android.content.Context
import android.view.ViewGroup
import kotlin.math.max

/**
 * A layout that puts each child at the position its [LayoutParams] give (x, y from the top left),
 * at its measured size; used for the layers drawn over the plan.
 */
open class FixedLayout(context: Context) : ViewGroup(context) {

    class LayoutParams(width: Int, height: Int, @JvmField var x: Int, @JvmField var y: Int) :
        ViewGroup.LayoutParams(width, height)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val params = child.layoutParams as? LayoutParams
            width = max(width, (params?.x ?: 0) + child.measuredWidth)
            height = max(height, (params?.y ?: 0) + child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(max(width, suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(max(height, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val params = child.layoutParams as? LayoutParams
            val x = params?.x ?: 0
            val y = params?.y ?: 0
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
        }
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?) = p is LayoutParams

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams =
        LayoutParams(p?.width ?: 0, p?.height ?: 0, 0, 0)
}
