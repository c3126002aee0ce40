package com.allanor.qrscanner.ui.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * Draws the outline of the highlighted barcode over the camera preview. Barcode boxes come in the
 * analysed image's coordinates; [setImageSourceInfo] gives that image's size so they are scaled
 * (centre-crop, like the preview) to this view.
 */
class GraphicOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val boxes = mutableListOf<Rect>()
    private var imageWidth = 0
    private var imageHeight = 0
    private var isImageFlipped = false

    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f * resources.displayMetrics.density
        color = android.graphics.Color.WHITE
    }

    fun setImageSourceInfo(imageWidth: Int, imageHeight: Int, isFlipped: Boolean) {
        this.imageWidth = imageWidth
        this.imageHeight = imageHeight
        this.isImageFlipped = isFlipped
        postInvalidate()
    }

    fun clear() {
        synchronized(boxes) { boxes.clear() }
        postInvalidate()
    }

    private fun add(box: Rect) {
        synchronized(boxes) { boxes.add(box) }
        postInvalidate()
    }

    /** The box in view coordinates, or the image box unchanged while the image size is unknown. */
    internal fun mapToView(box: Rect): RectF {
        if (imageWidth <= 0 || imageHeight <= 0 || width == 0 || height == 0) return RectF(box)
        val scale = maxOf(width.toFloat() / imageWidth, height.toFloat() / imageHeight)
        val dx = (width - imageWidth * scale) / 2f
        val dy = (height - imageHeight * scale) / 2f
        val left = box.left * scale + dx
        val right = box.right * scale + dx
        return RectF(
            if (isImageFlipped) width - right else left,
            box.top * scale + dy,
            if (isImageFlipped) width - left else right,
            box.bottom * scale + dy
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(boxes) {
            boxes.forEach { canvas.drawRect(mapToView(it), paint) }
        }
    }

    companion object {
        /** Shows only [barcode]'s outline (none when null). */
        @JvmStatic
        fun addBarcodeGraphic(overlay: GraphicOverlay, barcode: Barcode?) {
            overlay.clear()
            barcode?.boundingBox?.let { overlay.add(it) }
        }

        @JvmStatic
        @BindingAdapter("rectColor")
        fun setRectColor(overlay: GraphicOverlay, @ColorRes color: Int) {
            if (color == 0) return
            overlay.paint.color = ContextCompat.getColor(overlay.context, color)
            overlay.postInvalidate()
        }
    }
}
