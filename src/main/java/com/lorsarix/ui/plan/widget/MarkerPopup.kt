/*
 * Places an inflated ticket-marker layout inside a LinearLayout and draws a filled triangular
 * pointer above or below it. The caller first passes the target point to setCoordinates, which
 * clears the orientation and turns drawing on. setOrientationTop takes effect only when called
 * after setCoordinates, because setCoordinates resets it. If no orientation is fixed, onDraw
 * derives one from the view's position. Tapping the content runs a color animation, and the
 * callback receives the ticket and this popup only when that animation ends.
 */
package com.lorsarix.ui.plan.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.core.dto.dbViews.ViewTicketMarker
import com.core.utils.Utils
import com.core.utils.extension.setOnDelayClickListener
import com.lorsarix.R
import com.lorsarix.databinding.LayoutMarkerPopupBinding

/**
 * Callout popup for a ticket marker, drawn with a pointer toward the marker.
 */
@SuppressLint("ViewConstructor")
class MarkerPopup(
    context: Context,
    viewTicketMarker: ViewTicketMarker,
    onTicketSelected: (ViewTicketMarker, View) -> Unit
) :
    LinearLayout(context) {
    /**
     * Color used for the pointer; a tap on the content sets it to black.
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * -1 means setCoordinates has not been called yet.
     */
    private var pointX = -1
    private var pointY = -1
    private val drawPath: Path = Path()
    private var orientation = ORIENT.NOT_SET

    init {
        LayoutMarkerPopupBinding.inflate(LayoutInflater.from(context)).let { binding ->
            binding.value = viewTicketMarker
            binding.ticketNumberTextView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    viewTicketMarker.statusId.colorStatus
                )
            )
            // The selection callback runs in atEndAnimation, so the color change finishes before
            // the ticket is reported.
            binding.calloutContent.setOnDelayClickListener {
                val colorFrom = ContextCompat.getColor(context, R.color.black)
                paint.color = colorFrom
                Utils.changeColorWithAnim(
                    view = binding.calloutContent,
                    startColor = colorFrom,
                    endColor = ContextCompat.getColor(context, viewTicketMarker.statusId.colorStatus),
                    atEndAnimation = {
                        onTicketSelected.invoke(viewTicketMarker, this@MarkerPopup)
                    })
            }
            // Clears any earlier children so the inflated root is the only child.
            removeAllViews()
            addView(binding.root)
        }

        paint.strokeWidth = 2f
    }


    fun setCoordinates(x: Int, y: Int) {
        pointX = x
        pointY = y
        orientation = ORIENT.NOT_SET
        bringToFront()
        // A ViewGroup skips onDraw by default; without this call the pointer would never be drawn.
        setWillNotDraw(false)
    }

    fun setOrientationTop(orientationTop: Boolean) {
        orientation = if (orientationTop) ORIENT.TOP else ORIENT.DOWN
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)

    }

    public override fun onDraw(canvas: Canvas) {
        // Orientation is decided once per setCoordinates. For example, y=100, height=200 and
        // pointY=250 give 300 > 250, so the result is DOWN.
        if (orientation == ORIENT.NOT_SET) {
            orientation = if (y + height > pointY) {
                // The tip of the callout should be facing up
                ORIENT.DOWN
            } else {
                // The tip of the callout should be facing down
                ORIENT.TOP
            }
        }
        // The pointer is drawn only when both paddings are small enough for the width. At width
        // 200, half is 100, so this needs paddingRight ≤ 54 (200−146) and paddingLeft ≤ 64
        // (200−136).
        if (paddingRight + ((width / 2) + 26 + 20) <= width && paddingLeft + ((width / 2) + 26 + 10) <= width) {
            if (orientation === ORIENT.DOWN) {
                drawPath.reset()
                // The triangle's base is 52 px wide at y=35, and its apex sits 10 px above the top
                // edge, outside the view's bounds.
                drawPath.moveTo((width / 2).toFloat() - 26, 35.0f)
                drawPath.lineTo(width / 2f, -10.0f)
                drawPath.lineTo((width / 2).toFloat() + 26, 35.0f)
                canvas.drawPath(drawPath, paint)
            } else if (orientation === ORIENT.TOP) {
                drawPath.reset()
                // This mirrors the DOWN case: the base sits at height−35 and the apex 10 px below
                // the bottom edge.
                drawPath.moveTo((width / 2).toFloat() - 26, height - 35.0f)
                drawPath.lineTo(width / 2f, (height + 10).toFloat())
                drawPath.lineTo((width / 2).toFloat() + 26, height - 35.0f)
                canvas.drawPath(drawPath, paint)
            }
        }
        // Children are drawn after onDraw, so the inflated layout covers the base of the triangle.
        super.onDraw(canvas)
    }

    enum class ORIENT {
        NOT_SET,
        TOP,
        DOWN
    }
}
