/*
 * Fixes PositionLayer to margined buttons and declares subclass hooks for values and confirm or
 * cancel callbacks.
 */
package com.core.utils.tile

import android.content.Context

abstract class PositionMarkerTile(context: Context) : PositionLayer(context, true) {
    abstract fun setValues(x: Int, y: Int, scale: Float)
    abstract fun onMarkerPositioned(callback: ((x: Double, y: Double) -> Unit)?)
    abstract fun onPositioningCanceled(callback: (() -> Unit)?)
}
