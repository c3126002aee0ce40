/*
 * A ConstraintLayout that measures itself as a square, sized by its width, unless it is in
 * fullscreen mode. In fullscreen it uses the normal width and height specs. The fullscreen flag
 * starts from XML and can be changed from code or through the companion extension.
 */
package com.allaNor.siteView.camera.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsarix.R

class RunPointViewer @JvmOverloads @SuppressLint("Recycle") constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var fullscreen: Boolean = false

    init {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.RunPointViewer)
        // Reads index 0 of the RunPointViewer styleable, which is false when the attribute is
        // absent.
        fullscreen = attributes.getBoolean(0, false)
        attributes.recycle()
    }

    fun setFullScreen(fullscreen: Boolean = false) {
        // This only stores the flag and does not request a layout, so the change shows on the next
        // measure pass.
        this.fullscreen = fullscreen
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Unless fullscreen, keep the view square by using the width spec for both dimensions
        if (fullscreen)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        else
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    companion object {
        @JvmStatic
        fun RunPointViewer.setFullscreen(b: Boolean? = false) {
            setFullScreen(b ?: false)
        }
    }
}
