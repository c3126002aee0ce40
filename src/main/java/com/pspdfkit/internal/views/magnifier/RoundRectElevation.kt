/*
 * Draws a soft shadow for a fixed-size rounded rectangle. A translucent black rounded-rect
 * silhouette is painted into a padded bitmap, and a RenderScript blur of it is cached for onDraw
 * until invalidate clears it. Changing the elevation rebuilds the silhouette and clears that
 * cache. onAttachedToWindow must run first to create the blur objects; until then onDraw draws the
 * unblurred silhouette.
 */
package com.pspdfkit.internal.views.magnifier

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import androidx.core.math.MathUtils
import com.pspdfkit.internal.utilities.ViewUtils

internal open class RoundRectElevation(private val view: View) {
    private var customElevation: Float = ViewUtils.dpToPx(view.context, 4f)
    private lateinit var blurredBitmap: Bitmap
    private var blurredBitmapRect: RectF? = null
    private var renderScript: RenderScript? = null
    private var blurScript: ScriptIntrinsicBlur? = null
    private var shadowBitmap: Bitmap? = null
    private val width: Float = ViewUtils.dpToPx(view.context, 100f)
    private val height: Float = ViewUtils.dpToPx(view.context, 48f)
    private val roundCornerRadius: Float = ViewUtils.dpToPx(view.context, 38f)
    private var maxElevation: Float = ViewUtils.dpToPx(view.context, 24f)
    /**
     * Initial radius, not clamped: 4dp over 24dp gives 4/24 × 25 ≈ 4.17 whatever the screen
     * density.
     */
    private var blurRadius = customElevation / maxElevation * 25f
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        colorFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        // An alpha of 102 out of 255 is about 40% opacity, and the SRC_IN filter turns everything
        // drawn black.
        alpha = 102
    }
    private val bitmapRect: RectF = RectF(0f, 0f, width, height)

    init {
        generateSilhouetteBitmap()
    }

    private fun generateSilhouetteBitmap() {
        // Padding each side by the whole-number part of blurRadius leaves room for the blur to
        // spread past the rectangle; a radius of 4.17 adds 4 px per side.
        blurredBitmap = Bitmap.createBitmap(
            (width + blurRadius.toInt() * 2).toInt(),
            (height + blurRadius.toInt() * 2).toInt(),
            Bitmap.Config.ARGB_8888,
        )
        Canvas(blurredBitmap).apply {
            blurredBitmapRect = RectF(
                blurRadius,
                blurRadius,
                this@RoundRectElevation.width + blurRadius,
                this@RoundRectElevation.height + blurRadius,
            )
            drawRoundRect(blurredBitmapRect!!, roundCornerRadius, roundCornerRadius, paint)
        }
    }

    private fun getBlurRadius(): Float {
        // Keeps the radius within 0.1–25, the range ScriptIntrinsicBlur accepts. For example, 12dp
        // over 24dp gives 12.5.
        return MathUtils.clamp((customElevation / maxElevation) * 25f, 0.1f, 25f)
    }

    private fun getShadowBitmap(bitmap: Bitmap): Bitmap? {
        // A zero radius skips the blur and draws the silhouette as it is.
        if (blurRadius == 0f) {
            return bitmap
        }

        val renderScript = renderScript ?: return null

        val input = Allocation.createFromBitmap(renderScript, bitmap)
        val output = Allocation.createTyped(renderScript, input.type)
        blurScript?.setRadius(blurRadius)
        blurScript?.setInput(input)
        blurScript?.forEach(output)
        // The blur result is written into a separate bitmap, leaving the silhouette untouched.
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        output.copyTo(result)

        // Each call creates new allocations, so they are released once the result has been copied
        // out.
        input.destroy()
        output.destroy()

        return result
    }

    fun setElevationDp(elevation: Float) {
        setElevation(ViewUtils.dpToPx(view.context, elevation))
    }

    /**
     * The radius must be set before the silhouette is rebuilt because the bitmap's size depends on
     * it. Clearing the cache then makes the next onDraw blur the new silhouette.
     */
    fun setElevation(elevation: Float) {
        customElevation = elevation
        blurRadius = getBlurRadius()
        generateSilhouetteBitmap()
        invalidate()
        view.invalidate()
    }

    fun onDraw(canvas: Canvas, offsetX: Float, offsetY: Float) {
        if (shadowBitmap == null) {
            shadowBitmap = getShadowBitmap(blurredBitmap)
        }

        // Subtracting the full radius horizontally lines the rectangle up with offsetX.
        // Subtracting only half vertically leaves the shadow half a radius lower than offsetY.
        canvas.drawBitmap(
            shadowBitmap ?: blurredBitmap,
            offsetX - blurRadius,
            offsetY - blurRadius / 2f,
            null,
        )
    }

    fun invalidate() {
        shadowBitmap = null
    }

    fun onDetachedFromWindow() {
        blurScript?.destroy()
        renderScript?.destroy()
    }

    fun onAttachedToWindow() {
        renderScript = RenderScript.create(view.context)
        blurScript =
            ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
    }
}
