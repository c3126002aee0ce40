package com.core.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.core.utils.audio.AudioStatus
import kotlin.math.abs

/**
 * The crop bar of the voice recorder: a range (0..length of the clip, in ms) with two thumbs that
 * select the part to keep, and a marker at the player's position while the part plays.
 */
class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var absoluteMin = 0
    private var absoluteMax = 0
    private var selectedMin = 0
    private var selectedMax = 0
    private var playerPosition = -1
    private var playingStatus = AudioStatus.UNDEFINE
    /** The thumb being dragged: -1 none, 0 the minimum, 1 the maximum. */
    private var dragged = -1

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x1E, 0x88, 0xE5) }
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    /** Sets the whole range and selects all of it. */
    fun setRangeValues(min: Int, max: Int) {
        absoluteMin = min
        absoluteMax = max
        resetSelectedValues()
    }

    fun getSelectedMinValue(): Int = selectedMin

    fun getSelectedMaxValue(): Int = selectedMax

    /** Selects the whole range again and hides the player marker. */
    fun resetSelectedValues() {
        selectedMin = absoluteMin
        selectedMax = absoluteMax
        playerPosition = -1
        invalidate()
    }

    /** The player's position (ms) within the range. */
    fun setPlayerValues(position: Int) {
        playerPosition = position.coerceIn(absoluteMin, absoluteMax)
        invalidate()
    }

    /** The marker shows only while playing. */
    fun setPlayingStatus(status: AudioStatus) {
        playingStatus = status
        invalidate()
    }

    private val thumbRadius get() = height / 2f
    private val barStart get() = paddingLeft + thumbRadius
    private val barWidth get() = (width - paddingLeft - paddingRight - 2 * thumbRadius).coerceAtLeast(1f)

    private fun toX(value: Int): Float =
        if (absoluteMax == absoluteMin) barStart
        else barStart + barWidth * (value - absoluteMin) / (absoluteMax - absoluteMin)

    private fun toValue(x: Float): Int =
        (absoluteMin + (x - barStart) / barWidth * (absoluteMax - absoluteMin)).toInt().coerceIn(absoluteMin, absoluteMax)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        val half = height / 6f
        canvas.drawRect(barStart, cy - half, barStart + barWidth, cy + half, barPaint)
        canvas.drawRect(toX(selectedMin), cy - half, toX(selectedMax), cy + half, rangePaint)
        canvas.drawCircle(toX(selectedMin), cy, thumbRadius, rangePaint)
        canvas.drawCircle(toX(selectedMax), cy, thumbRadius, rangePaint)
        if (playingStatus == AudioStatus.PLAYING && playerPosition >= 0) {
            val x = toX(playerPosition)
            canvas.drawRect(x - 2, 0f, x + 2, height.toFloat(), markerPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb follows the finger.
                val toMin = abs(event.x - toX(selectedMin))
                val toMax = abs(event.x - toX(selectedMax))
                dragged = if (toMin < toMax ||
                    toMin == toMax && selectedMin != absoluteMin &&
                    (event.x < toX(selectedMin) || selectedMax == absoluteMax)) 0 else 1
                parent?.requestDisallowInterceptTouchEvent(true)
                moveThumb(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveThumb(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragged = -1
        }
        return true
    }

    /** A thumb never passes the other one. */
    private fun moveThumb(x: Float) {
        val value = toValue(x)
        when (dragged) {
            0 -> selectedMin = value.coerceAtMost(selectedMax)
            1 -> selectedMax = value.coerceAtLeast(selectedMin)
        }
        invalidate()
    }
}
