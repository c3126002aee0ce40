/*
 * A map marker tile that stays disabled until setValues gives it a scale and tile position, then
 * enables it and brings it to the front. It registers itself as its own PositionListener, so
 * newMarkerPositioned and newMarkerPositioningCancel forward to the callbacks stored through
 * onMarkerPositioned and onPositioningCanceled. Any callback not yet stored is skipped instead of
 * invoked.
 */
package com.core.utils.tile

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import com.lorsarix.R

/**
 * baseHeight and baseWidth default to the tile height and width when not passed.
 */
@SuppressLint("ViewConstructor")
class PositionMarkerTileImpl (
    context: Context, private val tileWidth: Int, private val tileHeight: Int,
    private val baseHeight: Int = tileHeight, private val baseWidth: Int = tileWidth
) : PositionMarkerTile(context), PositionListener
{
    override fun getBaseHeight(): Int = baseHeight

    override fun getBaseWidth(): Int = baseWidth

    init {
        isEnabled = false
        reMeasure = true

        setOnPositionListener(this)
    }

    override fun setValues(tileX: Int, tileY: Int, scale: Float) {
        setScale(scale)
        setPosition(tileX, tileY)
        isEnabled = true

        bringToFront()
    }

    lateinit var onPositioned: ((Double, Double) -> Unit)
    override fun onMarkerPositioned(onPositioned: ((Double, Double) -> Unit)?) {
        onPositioned?.let { this.onPositioned = it }
    }

    lateinit var onCancel: (() -> Unit)
    override fun onPositioningCanceled(onCancel: (() -> Unit)?) {
        onCancel?.let { this.onCancel = it }
    }

    override fun getBitmapToDraw(context: Context): Bitmap {
        val bitmapOrig = BitmapFactory.decodeResource(context.resources, R.drawable.map_marker_green)

        val width = bitmapOrig.width
        val height = bitmapOrig.height

        // Both factors come out to 1.2: for a 50 px wide drawable, 60/50 gives 1.2, so the marker
        // is drawn 20% larger than its resource.
        val scaleWidth = (bitmapOrig.width.toDouble() * 1.2).toFloat() / width
        val scaleHeight = (bitmapOrig.height.toDouble() * 1.2).toFloat() / height

        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)

        // "recreate" the new bitmap
        val resizedBitmap = Bitmap.createBitmap(bitmapOrig, 0, 0, width, height, matrix, true)
        // The original is recycled only after createBitmap has built the scaled copy from it.
        bitmapOrig.recycle()

        return resizedBitmap
    }

    override fun cancelPositioning() {
        if (this::onCancel.isInitialized) onCancel.invoke()
    }

    override fun newMarkerPositioned(tileX: Double, tileY: Double) {
        if (this::onPositioned.isInitialized) onPositioned.invoke(tileX, tileY)
        // The marker is disabled after each placement, so setValues must run again before it
        // shows.
        isEnabled = false
    }

    override fun newMarkerPositioningCancel() {
        if (this::onCancel.isInitialized) onCancel.invoke()
    }

    override fun newMarkerPositioned(tileX: Int, tileY: Int): Boolean = true
    override fun newMarkerPositioningStarted() { }
    override fun newMarkerPositioningAllowed(): Boolean = true
}
