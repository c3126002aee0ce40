/*
 * Two-part sliding pane that is opened and closed only through code, because touches are neither
 * intercepted nor handled. Children whose ids are in leftLayout get a third of the screen width
 * when open and 0 when closed, while every other child gets the remaining width. The open state is
 * read back from the left child's current width.
 */
package com.core.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import com.lorsarix.R

class SlidingPaneLayoutCustom @SuppressLint("Recycle") @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
) : SlidingPaneLayout(context, attrs, defStyleAttr) {

    var leftLayout: List<Int> = listOf(
            R.id.navigation_main_container,
            R.id.ticket_list_constraint,
            R.id.fragment_runs_container
    )

    init {
        sliderFadeColor = 0

        // Posted, so the pane opens only once the view is attached.
        post {
            openPane()
        }
    }

    fun setSwitchButton(view: View, isOpen: ((isOpen: Boolean) -> Unit)) {
        view.setOnClickListener {
            // The callback gets the state read before toggling, so true means the pane is being
            // closed.
            val isOpen = isOpen()
            if (isOpen) closePane() else openPane()

            isOpen(isOpen)
        }
    }

    fun switchStatus() {
        val isOpen = isOpen()
        if (isOpen) closePane() else openPane()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0) {
            // Re-applies the sizes for the current state after this pass; a zero left width counts
            // as closed and keeps the pane hidden.
            post {
                val isOpen = isOpen()
                setViewSize(isOpen)
            }
        }
    }

    override fun closePane(): Boolean {
        setViewSize(false)
        return super.closePane()
    }

    // The pane counts as open while the left layout has a width
    override fun isOpen(): Boolean {
        val width: Int = children.firstOrNull { leftLayout.contains(it.id) }?.width ?: 0
        return width != 0
    }

    override fun openPane(): Boolean {
        setViewSize(true)
        return super.openPane()
    }

    private fun setViewSize(opened: Boolean) {
        // Example: on a 1200 px wide screen, opening gives left children 400 px and the others
        // getWidth() - 400; closing gives left children 0 and the others the full width.
        val width = if (opened) size() else 0

        children.forEach { view ->
            if (leftLayout.contains(view.id)) {
                view.layoutParams = LayoutParams(width, LayoutParams.MATCH_PARENT)
                view.invalidate()
            } else {
                view.layoutParams = LayoutParams(getWidth() - width, LayoutParams.MATCH_PARENT)
                view.invalidate()
            }
        }
    }

    fun size(): Int {
        return context.resources.displayMetrics.widthPixels / 3
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
