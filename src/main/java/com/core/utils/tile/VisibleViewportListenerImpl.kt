/*
 * Holds the last viewport passed to onVisibleViewportChanged, possibly null, for later reads
 * through getCurrentViewport.
 */
package com.core.utils.tile

import ovh.plrapps.mapview.core.Viewport

class VisibleViewportListenerImpl {

    private var mCurrentViewport: Viewport? = null

    fun onVisibleViewportChanged(currentViewport: Viewport?) {
        this.mCurrentViewport = currentViewport
    }

    fun getCurrentViewport() = mCurrentViewport
}
