/*
 * Renders a CanvasDecoderDrawable subclass, created by reflection, into ARGB_8888 bitmaps and
 * serves it as a vector Decoder. drawInstance builds the drawable lazily. decodeSize reads its
 * size. Each getBitmap overload reduces its arguments to an optional MultiRect slice plus a sample
 * factor, then hands them to drawAsBitmap, which scales the canvas by 1/sample and lets the
 * drawable paint. invalidate drops the instance and the size, so a later access builds them again.
 */
package ly.img.android.pesdk.backend.decoder.vector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint

import androidx.annotation.Keep

import java.lang.ref.WeakReference

import kotlin.concurrent.thread
import kotlin.math.roundToInt

import ly.img.android.IMGLY
import ly.img.android.pesdk.backend.decoder.Decoder
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.constant.DrawableState
import ly.img.android.pesdk.kotlin_extension.butMin
import ly.img.android.pesdk.utils.BitmapFactoryUtils
import ly.img.android.pesdk.utils.SingletonReference
import ly.img.android.pesdk.utils.ThreadUtils
import ly.img.android.pesdk.utils.Trace

/**
 * This class is a Decoder
 * This can draw custom code into a [Bitmap]
 * Please create a Class that extends from [CanvasDecoderDrawable] to create your own drawings in a [Bitmap]
 *
 * @property drawClass to create a new instance of a [CanvasDecoderDrawable]
 * @property metadata for this [CanvasDecoderDrawable]
 */
@Keep
open class CanvasDecoder(context: Context, private var drawClass: Class<out CanvasDecoderDrawable>, private var metadata: Map<String, String>? = null) : Decoder() {

    /**
     * Held weakly, so contextValue.get() may return null when the drawable is finally constructed.
     */
    private val contextValue = WeakReference(context)
    /**
     * Fallback drawable used when an instance of [drawClass] can't be created.
     */
    private val brokenDrawable = object : CanvasDecoderDrawable(context) {
        override fun calculateSize(): ImageSize {
            return ImageSize(1024, 1024)
        }

        override fun draw(canvas: Canvas) {
            val textPain = TextPaint()
            textPain.color = Color.BLACK
            textPain.textSize = 100F
            textPain.textAlign = Paint.Align.CENTER

            // The text paint keeps its default fill style, so this paints the whole 1024 square
            // black before the white text is drawn.
            canvas.drawRect(0F, 0F, 1024F, 1024F, textPain)
            textPain.color = Color.WHITE
            val metrics: Paint.FontMetrics = textPain.fontMetrics

            val textHeight = metrics.bottom - metrics.top

            // Three lines sit at yPos, yPos+h and yPos+2h; with a text height h of 100 the
            // baselines land at 362, 462 and 562.
            val yPos = (1024F / 2) - textHeight * 1.5F
            canvas.drawText("Can't create Class", 1024F / 2, yPos, textPain)
            canvas.drawText("this could be a", 1024F / 2, yPos + textHeight, textPain)
            canvas.drawText("Proguard/R8 Issue", 1024F / 2, yPos + textHeight + textHeight, textPain)
        }

    }

    /**
     * Constructors are tried in order: (Context, Map) with metadata, then (Context), then the
     * no-argument one.
     */
    internal val drawInstance = SingletonReference<CanvasDecoderDrawable> {
        try {
            try {
                return@SingletonReference drawClass.getConstructor(Context::class.java, Map::class.java)
                        .newInstance(contextValue.get(), metadata)
            } catch (e: NoSuchMethodException) {
                try {
                    return@SingletonReference drawClass.getConstructor(Context::class.java)
                            .newInstance(contextValue.get())
                } catch (e: NoSuchMethodException) {
                    // Falls through to the no-argument constructor below.
                }
            }
        } catch (e: Exception) {
            // Any exception other than NoSuchMethodException from either attempt, such as a
            // failing constructor, ends here and yields the placeholder.
            return@SingletonReference brokenDrawable
        }
        try {
            // Reached only when neither context-taking constructor exists; an
            // InstantiationException here also yields brokenDrawable.
            drawClass.newInstance()
        } catch (e: InstantiationException) {
            "\n" + """
                    Can't create new ${drawClass.name}(context),
                    because you need a constructor with the context parameter only OR without any parameter.
                    If you have this constructor this could be a proguard issue.
                 """.trimIndent()
            brokenDrawable
        }
    }

    /**
     * This invalidates the [CanvasDecoderDrawable]
     */
    fun invalidate() {
        // The instance is destroyed before the size is invalidated.
        drawInstance.forceDestroy()
        invalidateSize()
    }

    override fun decodeSize(): ImageSize {
        // On the UI thread the drawable is built on a worker thread while HotWaitThreadSync blocks
        // until jobDone delivers the size. Any exception, or a null instance, gives
        // ImageSize.ZERO.
        if (ThreadUtils.thisIsUiThread()) {
            "DecodeSize in mainThread not allowed\n" + Trace.stackAll()
            return try {
                val threadSync = ThreadUtils.HotWaitThreadSync<ImageSize>()
                threadSync.startJob()
                thread {
                    threadSync.jobDone(drawInstance.value?.size ?: ImageSize.ZERO)
                }
                threadSync.waitForJob() as ImageSize
            } catch (e: Exception) {
                e.printStackTrace()
                ImageSize.ZERO
            }
        }
        return drawInstance.value?.size ?: ImageSize.ZERO
    }

    override fun getBitmap(width: Int, height: Int, keepRatio: Boolean, state: DrawableState): Bitmap {
        // Draws the whole image (null slice), using a sample derived from the requested width and
        // height.
        return drawAsBitmap(null, calculateExactSample(width, height, true))
    }

    override fun getBitmap(bounds: RectF, region: RectF): Bitmap {
        val slice = calculateImageSlice(bounds, region)

        val bitmap = drawAsBitmap(slice, calculateExactSample(bounds.width(), bounds.height(), true))
        // The slice comes from MultiRect.obtain in calculateImageSlice and is returned once the
        // bitmap is drawn.
        slice.recycle()

        return bitmap
    }

    override fun getBitmap(slice: MultiRect, sample: Int): Bitmap {
        return drawAsBitmap(slice, sample.toFloat())
    }

    /**
     * Moves region into bounds-relative coordinates, then multiplies it by the sample. For
     * example, bounds left 100 and top 50 with a region starting at (150, 80) give (50, 30); with
     * sample 2 that becomes (100, 60).
     */
    fun calculateImageSlice(bounds: RectF, region: RectF): MultiRect {
        val sample: Float = calculateExactSample(bounds.width(), bounds.height(), true)

        return MultiRect.obtain(region).apply {
            offset(-bounds.left, -bounds.top)
            scaleSize(sample)
        }
    }

    /**
     * Always a fresh placeholder icon, not the rendered content.
     */
    override fun getDrawable(): Drawable {
        /**
         * We always return a new instance of a Drawable.
         */
        return BitmapDrawable(IMGLY.appResource, BitmapFactoryUtils.missingOrBrokenIcon())
    }

    private fun drawAsBitmap(slice: MultiRect?, sample: Float): Bitmap {
        val bitmap: Bitmap
        val canvas: Canvas
        if (slice != null) {
            // A slice 1000 wide at sample 2 gives a 500 px bitmap, and butMin keeps each side at
            // least 1 px. The translate shifts the slice origin to the bitmap's top-left.
            bitmap = Bitmap.createBitmap((slice.width() / sample).roundToInt() butMin 1, (slice.height() / sample).roundToInt() butMin 1, Bitmap.Config.ARGB_8888)
            canvas = Canvas(bitmap)
            canvas.translate(-slice.left / sample, -slice.top / sample)
        } else {
            bitmap = Bitmap.createBitmap((size.width / sample).roundToInt() butMin 1, (size.height / sample).roundToInt() butMin 1, Bitmap.Config.ARGB_8888)
            canvas = Canvas(bitmap)
        }

        canvas.save()

        try {
            // The scale comes after the translate, so the drawable draws in its own full-size
            // coordinates.
            canvas.scale(1F / sample, 1F / sample)
            drawInstance.value?.draw(canvas)
        } finally {
            canvas.restore()
        }
        // Detaches the bitmap from the canvas before returning it.
        canvas.setBitmap(null)

        return bitmap
    }

    /**
     * A drawable is Vector
     */
    override fun isVector(): Boolean = true

    companion object {
        private val density: Float = IMGLY.appResource.displayMetrics.density
        private val maxCacheSize = Math.ceil((16384 * density).toDouble() * density).toInt()
    }
}
