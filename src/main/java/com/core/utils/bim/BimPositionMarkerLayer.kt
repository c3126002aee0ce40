/*
 * Position marker layer that takes its base size from a wrapped view and draws a green map marker
 * scaled up by a fifth. It sets three PositionLayer flags at construction, and cancelling
 * positioning just disables the layer.
 */
package com.core.utils.bim

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.View
import com.core.utils.tile.PositionLayer
import com.lorsarix.R

@SuppressLint("ViewConstructor")
class BimPositionMarkerLayer(val view:View,listener: CancelListener?=null):PositionLayer(view.context, true) {

    init {
        centerImage = true
        reMeasure = true
        moveOnlyOnInnerTouch = true
    }

    // Marker drawn 20% larger than the resource
    override fun getBitmapToDraw(context: Context): Bitmap {
        val b = BitmapFactory.decodeResource(context.resources, R.drawable.map_marker_green)
        val sx=b.width
        val sy=b.height
        // For a 40x50 resource the factors are 48/40 and 60/50, both 1.2, which gives a 48x60
        // marker.
        val dy= (b.height.toDouble()*1.2)
        val dx= (b.width.toDouble()*1.2).toFloat()
        val matrix = Matrix()
        matrix.postScale(dx/sx, dy.toFloat()/sy)
        val bitmap= Bitmap.createBitmap(b, 0, 0,sx,sy, matrix, true)
        // The decoded source is recycled once the scaled copy has been created.
        b.recycle()
        return  bitmap
    }
    override fun cancelPositioning() {
        setEnabled(false)
    }

    interface CancelListener{}

    /**
     * Base size follows the wrapped view, so it reads 0 until that view has been laid out.
     */
    override fun getBaseHeight(): Int {
        return view.height
    }

    override fun getBaseWidth(): Int {
        return view.width
    }
}
