/*
 * Draws a horizontal date timeline: a background bar for a main date range, and a filled
 * foreground bar for a sub range placed inside it, each with optional triangular spikes at its
 * ends. Each date setter, and each companion extension that wraps one, calls calculate, which
 * turns the dates into day counts and a day offset and then invalidates. onMeasure stores the
 * content size inside the padding, and onDraw scales the day counts to pixels against that width.
 * One Paint, one Path and three PointF objects are shared by every shape. initLayout reads colors
 * and the spike and raster flags from XML attributes, and setters that redraw can change them
 * later.
 */
package com.core.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.core.utils.extension.diffDays
import com.lorsarix.R

import java.util.Date

import timber.log.Timber

class TimeProgressBar : View {

    /**
     * Content size with padding removed, set in onMeasure and used by onDraw for all geometry.
     */
    private var mWidth: Int = 0
    private var mHeight: Int = 0

    private var mStartDay: Date? = null
    private var mEndDay: Date? = null

    /**
     * The sub range, drawn as the foreground bar over the main range.
     */
    private var mSubStartDay: Date? = null
    private var mSubEndDay: Date? = null

    /**
     * Day counts and the sub bar's offset in days, set only by calculate; all three stay zero
     * until all four dates are set.
     */
    private var mMainLength: Long = 0L
    private var mSubLength: Long = 0L
    private var mSubStartPosition: Long = 0

    private var mShowBackgroundSpikes = true
    private var mShowForegroundSpikes = true
    /**
     * When true the main bar is filled with the tiled raster bitmap instead of a flat color.
     */
    private var mShowTimelineBars = true

    /**
     * Hides only the right-hand background spike, and has no effect when background spikes are
     * off.
     */
    private var mHideEnd = false
    /**
     * Hides the background bar and both of its spikes; it can only be set through the companion
     * hideMainbar extension.
     */
    private var mHideMainbar = false

    private var backgroundBarColor: Int = Color.parseColor("#e0e0e0")

    private var foreGroundBarColor: Int = Color.parseColor("#000000")

    /**
     * The two-argument constructor delegates here, so attributes and the raster shader are loaded
     * by both constructors.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super (context, attrs, defStyleAttr) {
        initLayout(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("Recycle")
    fun initLayout(context: Context?, attrs: AttributeSet?) {
        // With a null context no attributes are read and the field defaults stay, so the
        // timeline-bar flag keeps true instead of the attribute fallback of false.
        context?.run {
            this.obtainStyledAttributes(
                attrs, R.styleable.TimeProgressBar
            )?.apply {
                // Attributes are read by index into the TimeProgressBar styleable; colors fall
                // back to the field defaults, and missing flags fall back to true, true and false.
                backgroundBarColor            = getColor(2, backgroundBarColor)
                foreGroundBarColor            = getColor(1, foreGroundBarColor)
                mShowForegroundSpikes   = getBoolean(5, true)
                mShowBackgroundSpikes   = getBoolean(4, true)
                mShowTimelineBars       = getBoolean(3, false)
                recycle()
            }
        }
        backgroundImage = BitmapFactory.decodeResource(resources, R.drawable.raster_bg)
        // The shader tiles the bitmap in both directions, so the raster repeats across a bar of
        // any size.
        bitmapShader = BitmapShader(backgroundImage, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
    }


    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val drawPath = Path()
    /**
     * Scratch points reused for every triangle, so onDraw allocates no new points.
     */
    private var drawPoint1: PointF = PointF()
    private var drawPoint2: PointF = PointF()
    private var drawPoint3: PointF = PointF()

    private lateinit var bitmapShader: BitmapShader
    private lateinit var backgroundImage: Bitmap

    fun setMainStart(mStartDay: Date?) {
        this.mStartDay = mStartDay
        calculate()
    }

    fun setMainEnd(mEndDay: Date?) {
        this.mEndDay = mEndDay
        calculate()
    }

    fun setSubStart(mStartDay: Date?) {
        // If no main start has been set, the sub start also becomes the main start, so a bar given
        // only sub dates still has a main range to measure against.
        if(this.mStartDay == null) this.mStartDay = mStartDay
        this.mSubStartDay = mStartDay
        calculate()
    }

    fun setSubEnd(mEndDay: Date?) {
        if (this.mEndDay == null) this.mEndDay = mEndDay
        this.mSubEndDay = mEndDay
        calculate()
    }

    fun setEndVisibility(mHideEnd: Boolean) {
        this.mHideEnd = mHideEnd
        invalidate()
    }

    /**
     * Private, so outside code reaches it only through the companion hideMainbar extension.
     */
    private fun setMainBarVisibility(mHideMainbar: Boolean) {
        this.mHideMainbar = mHideMainbar
        invalidate()
    }

    /**
     * Lengths count the days of a range, both ends included; the sub start is its offset in days
     * from the main start. For example, if diffDays gives 10 for the main range, mMainLength is
     * 10, and onDraw divides mWidth by 10.
     */
    fun calculate() {
        // Any missing date collapses all three values to zero.
        if (mStartDay == null || mEndDay == null || mSubStartDay == null || mSubEndDay == null) {
            this.mMainLength = 0
            this.mSubLength = 0
            this.mSubStartPosition = 0
        } else {
            this.mMainLength = diffDays(mStartDay!!, mEndDay!!)
            this.mSubLength = diffDays(mSubStartDay!!, mSubEndDay!!)
            // The minus one turns the count into an offset: if diffDays(mStartDay, mSubStartDay)
            // returns 3, the sub bar begins 2 units to the right of paddingStart.
            this.mSubStartPosition = diffDays(mStartDay!!, mSubStartDay!!) - 1
        }
        invalidate()
    }

    /**
     * Takes a color resource id rather than a color value and resolves it against the view's
     * context; null leaves the color unchanged.
     */
    fun setBackgroundTint(integer: Int?) {
        integer?.run {
            val color = ContextCompat.getColor(context, this)
            this@TimeProgressBar.backgroundBarColor = color
            invalidate()
        }
    }

    /**
     * setBackgroundSpikes, setProgressSpikes and setBackgroundBars each ignore null, and otherwise
     * change one flag and redraw.
     */
    fun setBackgroundSpikes(b: Boolean?) {
        b?.run {
            this@TimeProgressBar.mShowBackgroundSpikes = this
            invalidate()
        }
    }

    fun setProgressSpikes(b: Boolean?) {
        b?.run {
            this@TimeProgressBar.mShowForegroundSpikes = this
            invalidate()
        }
    }

    fun setBackgroundBars(b: Boolean?) {
        b?.run {
            this@TimeProgressBar.mShowTimelineBars = this
            invalidate()
        }
    }

    fun setProgressTint(integer: Int?) {
        integer?.run {
            val color = ContextCompat.getColor(context, this)
            this@TimeProgressBar.foreGroundBarColor = color
            invalidate()
        }
    }



    /**
     * Records the content area inside the padding; the measured size stays as the superclass
     * computed it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val h = this.paddingLeft + paddingRight
        val v = this.paddingTop + paddingBottom
        mWidth = this.measuredWidth - h
        mHeight = this.measuredHeight - v
        setMeasuredDimension(this.measuredWidth, this.measuredHeight)
    }

    var count: Int = 0

    override fun onDraw(canvas: Canvas) {

        // For mHeight 100, spikes are 52 px tall and bars end 48 px down, so a bar and its spikes
        // together fill the full height.
        val mHeightSpike = 0.52F * mHeight
        val mHeightBar = 1 * mHeight

        // The raster shader applies to the main bar only; it is cleared again before the sub bar
        // is drawn.
        paint.shader = if (mShowTimelineBars) bitmapShader else null

        if (!mHideMainbar) {

            paint.color = backgroundBarColor

            canvas.drawRect(
                paddingStart.toFloat(),
                paddingTop.toFloat(),
                mWidth.toFloat() - paddingEnd,
                mHeightBar.toFloat() - mHeightSpike,
                paint
            )

            if (mShowBackgroundSpikes) {

                // Left background spike: a right triangle hanging under the bar's left end, with
                // its vertical edge at paddingStart and its top edge mHeightSpike wide.
                drawPoint1.x = (0 + paddingStart).toFloat()
                drawPoint1.y = (paddingTop + mHeightBar - mHeightSpike).toFloat()

                drawPoint2.x = (0 + paddingStart).toFloat()
                drawPoint2.y = (paddingTop + mHeightBar).toFloat()

                drawPoint3.x = (0 + paddingStart + mHeightSpike).toFloat()
                drawPoint3.y = (paddingTop + mHeightBar - mHeightSpike).toFloat()

                drawPath.reset()
                drawPath.moveTo(drawPoint1.x, drawPoint1.y)
                drawPath.lineTo(drawPoint2.x, drawPoint2.y)
                drawPath.lineTo(drawPoint3.x, drawPoint3.y)
                drawPath.lineTo(drawPoint1.x, drawPoint1.y)
                drawPath.close()

                canvas.drawPath(drawPath, paint)

                if (!mHideEnd) {
                    // Mirror of the left spike at mWidth minus paddingEnd, with its top edge
                    // pointing back toward the bar.
                    drawPoint1.x = (0 + mWidth - paddingEnd).toFloat()
                    drawPoint1.y = (paddingTop + mHeightBar - mHeightSpike).toFloat()

                    drawPoint2.x = (0 + mWidth - paddingEnd).toFloat()
                    drawPoint2.y = (paddingTop + mHeightBar).toFloat()

                    drawPoint3.x = (0 + mWidth - paddingEnd - mHeightSpike).toFloat()
                    drawPoint3.y = (paddingTop + mHeightBar - mHeightSpike).toFloat()

                    drawPath.reset()
                    drawPath.moveTo(drawPoint1.x, drawPoint1.y)
                    drawPath.lineTo(drawPoint2.x, drawPoint2.y)
                    drawPath.lineTo(drawPoint3.x, drawPoint3.y)
                    drawPath.lineTo(drawPoint1.x, drawPoint1.y)
                    drawPath.close()

                    canvas.drawPath(drawPath, paint)
                }
            }
        }

        // The sub bar is drawn whenever both sub dates exist, on top of the main bar.
        if (mSubStartDay != null && mSubEndDay != null) {

            paint.shader = null

            // One unit per day of the main range; a range within one day is one unit wide.
            val unitWidth = mWidth.toFloat() / mMainLength

            Timber.d("::::::::::::::::::: progress color has been draw $foreGroundBarColor")

            paint.color = foreGroundBarColor
            // The left edge is paddingStart plus the offset in units, and the right edge is offset
            // plus length in units, less paddingEnd. With mWidth 300 and mMainLength 10 a unit is
            // 30 px, so offset 2 and length 3 span from paddingStart + 60 to 150 - paddingEnd.
            canvas.drawRect(
                (paddingStart + mSubStartPosition * unitWidth).toFloat(),
                (paddingTop).toFloat(),
                (mSubLength * unitWidth - paddingEnd + mSubStartPosition * unitWidth).toFloat(),
                (mHeightBar - mHeightSpike).toFloat(),
                paint
            )
            if (mShowForegroundSpikes) {

                // Foreground spikes run the full height: the vertical edge spans from paddingTop
                // to the bottom, and the third point sits mHeightSpike inward at the bar's lower
                // edge.
                drawPoint1.x = (paddingStart + mSubStartPosition * unitWidth).toFloat()
                drawPoint1.y = (paddingTop).toFloat()

                drawPoint2.x = (paddingStart + mSubStartPosition * unitWidth).toFloat()
                drawPoint2.y = (paddingTop + mHeightBar).toFloat()

                drawPoint3.x = (paddingStart + mSubStartPosition * unitWidth + mHeightSpike).toFloat()
                drawPoint3.y = (paddingTop + mHeightBar - mHeightSpike).toFloat()


                drawPath.reset()
                drawPath.moveTo(drawPoint1.x, drawPoint1.y)
                drawPath.lineTo(drawPoint2.x, drawPoint2.y)
                drawPath.lineTo(drawPoint3.x, drawPoint3.y)
                drawPath.lineTo(drawPoint1.x, drawPoint1.y)
                drawPath.close()

                canvas.drawPath(drawPath, paint)

                // Right foreground spike, mirrored at the sub bar's right edge with the third
                // point mHeightSpike to the left.
                drawPoint1.x = (mSubLength * unitWidth - paddingEnd + mSubStartPosition * unitWidth).toFloat()
                drawPoint1.y = (paddingTop).toFloat()

                drawPoint2.x = (mSubLength * unitWidth - paddingEnd + mSubStartPosition * unitWidth).toFloat()
                drawPoint2.y = (paddingTop + mHeightBar).toFloat()

                drawPoint3.x =
                    (mSubLength * unitWidth - paddingEnd + unitWidth * mSubStartPosition - mHeightSpike).toFloat()
                drawPoint3.y = (paddingTop + mHeightBar - mHeightSpike).toFloat()

                drawPath.reset()
                drawPath.moveTo(drawPoint1.x, drawPoint1.y)
                drawPath.lineTo(drawPoint2.x, drawPoint2.y)
                drawPath.lineTo(drawPoint3.x, drawPoint3.y)
                drawPath.lineTo(drawPoint1.x, drawPoint1.y)
                drawPath.close()

                count++

                canvas.drawPath(drawPath, paint)
            }
        }
    }

    companion object {

        /**
         * Extension wrappers over the setters; they are declared in the companion so that
         * hideMainbar can reach the private setter.
         */
        fun TimeProgressBar.setMinDate(date: Date?) {
            setMainStart(date)
        }

        fun TimeProgressBar.setMaxDate(date: Date?) {
            setMainEnd(date)
        }

        @JvmStatic
        fun TimeProgressBar.setStartDate(date: Date?) {
            setSubStart(date)
        }

        @JvmStatic
        fun TimeProgressBar.setEndDate(date: Date?) {
            setSubEnd(date)
        }

        /**
         * A null flag means not hidden.
         */
        fun TimeProgressBar.hideEnd(b: Boolean?) {
            setEndVisibility(b ?: false)
        }

        fun TimeProgressBar.hideMainbar(b: Boolean?) {
            setMainBarVisibility(b ?: false)
        }
    }
}
