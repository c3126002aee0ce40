/*
 * Freezes the root view's measured size once the window gains focus, so later measure passes keep
 * the current width and height instead of resizing. An orientation change clears the flag, forces
 * a new layout, then re-freezes the size on a later message-loop turn. Setting preventResizing to
 * false restores normal measuring.
 */
package com.allaNor.reactNative

import android.content.Context
import android.content.res.Configuration

import com.facebook.react.ReactRootView

/**
 * this class handles rootView resizing in react native app
 */

class MyReactRootView(context: Context) : ReactRootView(context) {


    var focused = false
    var preventResizing = true
    /**
     * -1 matches no orientation until focus records the real one.
     */
    var currentOrientation = -1


    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        focused = true
        currentOrientation = context.resources.configuration.orientation
    }

    public override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        newConfig?.let { config->
            if(config.orientation != currentOrientation) {
                resizeAgain()
                currentOrientation = config.orientation
            }
        }
    }

    private fun resizeAgain() {
        focused = false
        requestLayout()
        invalidate()
        // The size is frozen again only after this posted runnable runs.
        post { focused = true }
    }

    // keeps the current size once the window has focus, until the orientation changes
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if(preventResizing) {
            if(!focused) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            } else {
                // width and height are the last laid-out size, so the measure spec is ignored.
                setMeasuredDimension(width, height)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
