/*
 * Provides a transparent overlay where the user drags a marker bitmap with red crosshair lines and
 * then confirms or cancels it through a row of two buttons. Touches move `position` by the
 * pointer's offset from `downPos`, added to `initialPosition`. Each move is accepted only if
 * validateInBounds allows it, checked against the current map viewport or, when there is none, the
 * view's own measured area. That same call rebuilds `currentOutBound`, which setNewUiLayoutPos
 * reads to place the button row near the marker. On confirm, the coordinates are shifted by the
 * tile-layer start, multiplied by the inverse scale and divided by the subclass's base size before
 * the listener is notified.
 */
package com.core.utils.tile

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources

import com.core.utils.Utils
import com.lorsarix.R

import ovh.plrapps.mapview.core.Viewport

import timber.log.Timber

abstract class PositionLayer(context: Context, withMargins:Boolean) : FixedLayout(context)
{
    init
    {
        // Alpha is 0, so the map beneath stays visible; a non-null background also keeps Android
        // from skipping onDraw for this ViewGroup.
        setBackgroundColor(Color.argb(0, 0, 0, 255))
    }

    /**
     * When true, a touch that does not continue a drag is ignored unless it falls inside the
     * button row's hit rectangle.
     */
    var moveOnlyOnInnerTouch: Boolean = false
    var centerImage: Boolean = false
    var borderThick: Float = 0.0f
    var showBitmapBorder : Boolean = false
    /**
     * Selects which of the two placement branches setNewUiLayoutPos uses.
     */
    var reMeasure : Boolean = false
    var backgroundVeil : Boolean = false
    /**
     * Subtracted from the marker coordinates before scaling when the position is confirmed.
     */
    var xTileLayerStart: Int = 0
    var yTileLayerStart: Int = 0
    /**
     * Left and top origin of the draggable area, used by the crosshair and the bound checks.
     */
    var xStart: Int = 0
    var yStart: Int = 0

    open var currentY: Float = 0f
    /**
     * When true, onTouchEvent refuses every touch, so the marker can only move through
     * setPosition.
     */
    open var isAlwaysCentred: Boolean = false

    abstract fun getBitmapToDraw(context: Context): Bitmap?
    abstract fun getBaseWidth(): Int
    abstract fun getBaseHeight(): Int

    open var listener: PositionListener? = null

    private val visibleViewportListener = VisibleViewportListenerImpl()

    private val paint: Paint = Paint()
    /**
     * `position` is the drawn point, `downPos` is the pointer at ACTION_DOWN, and
     * `initialPosition` is the marker point when the drag began.
     */
    private val position = Point()
    private val downPos = Point()
    private val initialPosition = Point()

    private var moving: Boolean = false
    /**
     * Holds the reciprocal of the value given to setScale.
     */
    private var actualScale = 1f
    private var showXYLine: Boolean = true

    /**
     * Fetched during this constructor, before any subclass property initialisers run, so
     * implementations must not rely on their own fields.
     */
    var bitmapToDraw: Bitmap? = getBitmapToDraw(context)
    var bitmapRec: RectF = RectF()
    var useAnchor: Boolean = true
    /**
     * Stays at 1 at rest; startDropAnimation drives it from 0.8 to 1, and onDraw lifts the
     * anchored bitmap while it is below 1.
     */
    private var mAnimatedValue = 1F

    /**
     * Rebuilt from empty on every validateInBounds call.
     */
    open var currentOutBound: MutableList<OutBounds> = mutableListOf()

    private val uiLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    val ok: ViewGroup
    val cancel: ViewGroup

    /**
     * Disabling hides the layer through setEnabled, then the subclass cancels and the listener is
     * told.
     */
    private val onCancelListener: View.OnClickListener
        get() = OnClickListener {
            isEnabled = false
            cancelPositioning()
            listener?.newMarkerPositioningCancel()
        }

    init {
        val dim = context.resources.getDimensionPixelSize(R.dimen.map_place_marker_button_radius)
        val commonPadding = Utils.dpToPx(context, 15f)
        val bottomPadding = Utils.dpToPx(context, 65f)

        // The ok button gets its click handler only in setOnPositionListener.
        ok = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(dim, dim).apply {
                if (withMargins) {
                    setMarginStart(commonPadding)
                }
            }
        }.also {
            val iv = ImageView(context)
            iv.contentDescription = "ok_button"
            iv.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.confirm))
            it.addView(iv)
        }

        cancel = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(dim, dim).apply {
                if (withMargins) {
                    setMarginEnd(commonPadding)
                }
            }
            setOnClickListener(onCancelListener)
        }.also {
            val iv = ImageView(context)
            iv.contentDescription = "cancel_button"
            iv.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.cancel))
            it.addView(iv)
        }
        // Cancel is added first, so it sits to the left of ok in the horizontal row.
        uiLayout.addView(cancel)
        uiLayout.addView(ok)

        uiLayout.visibility = VISIBLE

        if (withMargins) {
            // This is top padding: it pushes the buttons 65dp below the point where the row is
            // placed.
            uiLayout.setPadding(0, bottomPadding, 0, 0)
        }
        addView(uiLayout)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // With no listener the layer stays invisible, and the start notification is sent only when
        // the layer is shown.
        val allowed = enabled && listener?.newMarkerPositioningAllowed() == true
        visibility = if (allowed) VISIBLE else INVISIBLE

        if (allowed) listener?.newMarkerPositioningStarted()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false

        if(isAlwaysCentred) return false
        val viewRect = Rect()
        uiLayout.getHitRect(viewRect)
        return when {
            // Ending a drag shows the buttons again and copies `position` into `initialPosition`,
            // so the next drag continues from the dropped point.
            event.action == MotionEvent.ACTION_UP && moving -> {
                setNewUiLayoutPos(position.x, position.y)
                uiLayout.visibility = VISIBLE
                ok.visibility = when {
                    isPositionValid() -> VISIBLE
                    else -> INVISIBLE
                }

                initialPosition.set(position.x, position.y)

                startDropAnimation()
                moving = false
                true
            }
            event.action == MotionEvent.ACTION_MOVE && moving -> {
                // Example: initialPosition (100,200), down at (50,50) and pointer at (80,40) give
                // (130,190). A rejected point leaves the marker at the last accepted spot.
                val newX = initialPosition.x + (event.x - downPos.x).toInt()
                val newY = initialPosition.y + (event.y - downPos.y).toInt()

                if(validateInBounds(newX, newY)) {
                    position.set(newX , newY)
                }
                uiLayout.visibility = INVISIBLE
                Timber.w(" ::::: Inside the Limits ${bitmapRec.contains(event.x, event.y)} ::::: ")
                invalidate()
                true
            }
            moveOnlyOnInnerTouch && !viewRect.contains(event.x.toInt(), event.y.toInt()) -> false
            else -> {
                // Any other event starts a drag, but only ACTION_DOWN resets the reference point
                // for the delta.
                if (event.action == MotionEvent.ACTION_DOWN)
                    downPos.set(event.x.toInt(),  event.y.toInt() )
                moving = true
                invalidate()
                true
            }
        }
    }


    enum class OutBounds
    {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
        NONE
    }

    /**
     * Returns whether (x,y) lies in the allowed rectangle and, as a side effect, records which
     * edge margins it crosses. The margins are half the button row's width at left and right, its
     * full height at top and half its height at bottom.
     */
    fun validateInBounds(x : Int, y : Int) : Boolean{
        val currentVisibleViewport = getCurrentViewport() ?: run {
            currentOutBound.clear()
            val actualRect = RectF(xStart.toFloat(), yStart.toFloat(), measuredWidth.toFloat(), measuredHeight.toFloat())
            when {
                // Without a viewport, `when` records at most one side, checked in the order left,
                // right, top, bottom.
                x  < xStart + (uiLayout.measuredWidth.div(2)) -> currentOutBound.add(OutBounds.LEFT)
                x > measuredWidth - (uiLayout.measuredWidth.div(2)) -> currentOutBound.add(OutBounds.RIGHT)
                y < yStart + (uiLayout.measuredHeight) -> currentOutBound.add(OutBounds.TOP)
                y > measuredHeight - (uiLayout.measuredHeight.div(2)) -> currentOutBound.add(OutBounds.BOTTOM)
            }
            return actualRect.contains(x.toFloat(), y.toFloat())
        }
        Timber.d("::::: currentVisibleViewport -- TOP ${currentVisibleViewport.top} \t BOTTOM ${currentVisibleViewport.bottom}" +
                " \t LEFT ${currentVisibleViewport.left} \t RIGHT ${currentVisibleViewport.right}")
        Timber.d("::::: currentVisibleViewport -- NewX $x \t NewY $y")



        // The rectangle is the viewport clipped to the view, with the top clamped to 0 rather than
        // yStart. Each side is tested separately, so a corner can record two entries. Example:
        // viewport left 0, xStart 10 and row width 200 flag LEFT for any x below 110.
        val actualRect = RectF(Math.max(currentVisibleViewport.left , xStart).toFloat(), Math.max(0F, currentVisibleViewport.top.toFloat()),
            Math.min(currentVisibleViewport.right, measuredWidth).toFloat(), Math.min(height.toFloat(), currentVisibleViewport.bottom.toFloat())).apply {
            currentOutBound.clear()
            if (x < Math.max(currentVisibleViewport.left , xStart) + (uiLayout.measuredWidth.div(2))) currentOutBound.add(OutBounds.LEFT)
            if (x > Math.min(currentVisibleViewport.right , measuredWidth) - (uiLayout.measuredWidth.div(2))) currentOutBound.add(OutBounds.RIGHT)
            if (y < Math.max(0F, currentVisibleViewport.top.toFloat()) + (uiLayout.measuredHeight)) currentOutBound.add(OutBounds.TOP)
            if (y > Math.min(height.toFloat(), currentVisibleViewport.bottom.toFloat()) - (uiLayout.measuredHeight.div(2))) currentOutBound.add(OutBounds.BOTTOM)
        }
        Timber.d("::::: currentVisibleViewport -- currentOutBound $currentOutBound")
        return actualRect.contains(x.toFloat(), y.toFloat())
    }

    fun setNewUiLayoutPos(x: Int, y: Int) {
        Timber.w(":::: UILAYOUT reMeasure: %s", reMeasure)
        val currentViewport = getCurrentViewport()
        // Refreshes currentOutBound for the checks below
        validateInBounds(x, y)
        val newX: Int
        val newY: Int
        if (reMeasure) {
            // Measuring with spec 0 (UNSPECIFIED) makes sure measuredWidth is filled before the
            // offsets below use it.
            if (measuredWidth == 0) measure(0, 0)

            if (currentOutBound.contains(OutBounds.LEFT)) {
                // Near the left edge, the row's left side goes to the marker x or to the visible
                // left limit, whichever is smaller.
                newX = if (currentViewport != null) Math.min(Math.max(xStart, currentViewport.left), x)
                else Math.min(xStart, x)
            } else if (currentOutBound.contains(OutBounds.RIGHT)) {
                // Near the right edge, the row's right side is aligned with the visible right
                // limit; a view exactly as wide as the row centres it on x instead.
                newX = if (currentViewport != null) Math.min(currentViewport.right, measuredWidth) - uiLayout.measuredWidth
                else if (measuredWidth == uiLayout.measuredWidth) x - (uiLayout.measuredWidth.div(2))
                else measuredWidth - uiLayout.measuredWidth
            } else if (currentOutBound.isEmpty()) {
                // Example: x=300 and row width 200 put the row at 200, but never left of xStart.
                newX = Math.max(xStart, x - uiLayout.measuredWidth / 2)
            } else {
                newX = xStart + x - (uiLayout.measuredWidth.div(2))
            }


            if (currentOutBound.contains(OutBounds.BOTTOM)){

                // Near the bottom, the row's bottom goes to the visible bottom unless y already
                // lies below it.
                newY = if (currentViewport != null) Math.max(y, Math.min(measuredHeight, Math.min(height, currentViewport.bottom))) - uiLayout.measuredHeight
                else Math.max(y, measuredHeight) - uiLayout.measuredHeight

            } else {
                newY = yStart +(y) - (uiLayout.measuredHeight.div(2))
            }
            uiLayout.measure(0, 0)

        } else {
            // The row stays inside [xStart, xStart+measuredWidth−rowWidth]. Example: width 1000,
            // row 200, xStart 0 and x=950 give min(850, 800) = 800.
            newX = Math.min(Math.max(xStart, x - uiLayout.measuredWidth.div(2)), measuredWidth - uiLayout.measuredWidth + xStart)
            newY = Math.min(Math.max(yStart, y), measuredHeight - (uiLayout.measuredHeight) + yStart)
        }

        Timber.w(":::: UILAYOUT WIDTH: ${uiLayout.width} ${uiLayout.measuredHeight} $newX $newY")
        uiLayout.layoutParams = FixedLayout.LayoutParams(uiLayout.measuredWidth, uiLayout.measuredHeight, newX, newY)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val imgW = bitmapToDraw?.width ?: 0
        val imgH = bitmapToDraw?.height ?: 0
        val x = position.x
        val y = position.y

        if (useAnchor) {
             bitmapRec.apply {
                 // Anchored: centred on x with 85% of the height above y. Example: 40×100 bitmap
                 // at (200,300) gives rect (180,215,220,315).
                 left = (x - imgW * DEFAULT_MARKER_ANCHOR.x)
                 top = (y - imgH * DEFAULT_MARKER_ANCHOR.y)
                 right = (x + imgW * DEFAULT_MARKER_ANCHOR.x)
                 bottom = (y - imgH * DEFAULT_MARKER_ANCHOR.y) + imgH
             }
        } else {
            if(centerImage)
            {
                bitmapRec.apply {
                    // The width spans x−w/2 to x+w/4 and the height y−h/2 to y+h/4, while the
                    // bitmap itself is drawn centred.
                    left = (x - (imgW * 0.5f))
                    top = (y - (imgH * 0.5f))
                    right = ((x + (imgW * 0.5f)) - (imgW * 0.25f))
                    bottom = ((y + (imgH * 0.5f)) - (imgH * 0.25f))
                }
            }
            else{
                bitmapRec.apply {
                    // This rectangle spans from y−imgH/2 down to y.
                    left = (x - (imgW * 0.5f))
                    top = (y - (imgH * 0.5f))
                    right = (x + (imgW * 0.5f))
                    bottom = (y - (imgH * 0.5f)) + (imgH * 0.5f)
                }
            }

        }

        if(backgroundVeil)
        {
            // calculateVeils returns null only if it throws; in that case the whole view is veiled
            // and XOR then clears the marker rectangle.
            veilPaint.reset()
            veilPaint.setARGB(128, 128, 128, 128)
            val veils = calculateVeils(bitmapRec, width, height)
            if(veils != null && veils.isNotEmpty())
            {
                for(rect in veils){
                    canvas.drawRect(rect!!, veilPaint)
                }
            }
            else
            {
                canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), veilPaint)
                veilPaint.xfermode = porterDuffXfermode
                canvas.drawRect(bitmapRec, veilPaint)
            }
        }

        // This paint also draws the bitmap when it is not anchored.
        paint.strokeWidth = Utils.dpToPx(context, 2f).toFloat()
        paint.color = resources.getColor(R.color.signal_red, context.theme)

        val xEnd = xStart + measuredWidth
        val yEnd = yStart + measuredHeight

        if (showXYLine) {
            canvas.drawLine(xStart.toFloat(), y.toFloat(), xEnd.toFloat(), y.toFloat(), paint) // NOTE: Horizontal Height Line
            canvas.drawLine(x.toFloat(), yStart.toFloat(), x.toFloat(), yEnd.toFloat(), paint) // NOTE: Vertical Width Line
        }


        bitmapToDraw?.let { bitmapToDraw ->
                if(!bitmapToDraw.isRecycled) {
                    markerPaint.reset()

                        // Recomputed on every draw, whatever the anchoring mode.
                        currentY = y - imgH * DEFAULT_MARKER_ANCHOR.y

                    if (useAnchor)
                        // While animating, the bitmap is drawn mAnimatedValue×90 px above currentY
                        // (72 px at the start); at exactly 1 it is drawn at currentY.
                        canvas.drawBitmap(bitmapToDraw, x - imgW * DEFAULT_MARKER_ANCHOR.x,
                        if (mAnimatedValue == 1F) (currentY.times(mAnimatedValue))
                        else (currentY - (mAnimatedValue.times(90))),
                            markerPaint
                        )
                    else
                        if(centerImage)
                        {
                            canvas.drawBitmap(bitmapToDraw, x - (imgW * 0.5f), y - (imgH * 0.5f), paint)
                        }
                        else canvas.drawBitmap(bitmapToDraw, x - (imgW * 0.5f), (y - imgH).toFloat(), paint)

                    if(showBitmapBorder){
                    bitmapRecPaint.reset()
                    bitmapRecPaint.strokeWidth = borderThick
                    bitmapRecPaint.setARGB(255, 255, 0, 0)
                    bitmapRecPaint.style = Paint.Style.STROKE
                    bitmapRecPaint.pathEffect = bitmapRecDashPathEffect
                    canvas.drawRect(bitmapRec, bitmapRecPaint)
                    }
                }
        }
    }

    /**
     * Splits the view into four strips around rect: a full-height strip on each side, plus strips
     * above and below that are as wide as rect. Example: rect (100,200,140,300) in 500×800 gives
     * (0,0,100,800), (100,0,140,200), (100,300,140,800) and (140,0,500,800).
     */
    fun calculateVeils(rect : RectF, width : Int, height : Int) : Array<out RectF?>? {
        try {
            return arrayOf(
                RectF(0f, 0f, rect.left, height.toFloat()),
                RectF(rect.left, 0f, rect.right, rect.top),
                RectF(rect.left, rect.bottom, rect.right, height.toFloat()),
                RectF(rect.right, 0f, width.toFloat(), height.toFloat())
            )
        }
        catch (ex : Exception){
            Timber.e(ex)
            return null
        }
    }
    /**
     * These paints are shared across draws and reset before each use.
     */
    private val porterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
    private val veilPaint = Paint()
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapRecPaint = Paint()
    private val bitmapRecDashPathEffect = DashPathEffect(floatArrayOf(20f, 20f), 0f)

    fun setPosition(x: Int, y: Int) {
        Timber.w(":::: THE POSITION IS NOW: $x $y")
        // Setting both points makes the next drag start from here.
        initialPosition.set(x, y)
        position.set(x, y)
        setNewUiLayoutPos(x, y)
            invalidate()
            uiLayout.visibility = View.VISIBLE
    }

    fun setAlwaysBeCentred(isAlwaysCentred : Boolean)
    {
        this.isAlwaysCentred = isAlwaysCentred
    }

    fun setOnPositionListener(l: PositionListener?) {
        listener = l
        if (l == null)
            ok.setOnClickListener(null)
        else
            ok.setOnClickListener {
                val XY = getUnscaledXY()
                val x = XY.x
                val y = XY.y

                // Normalised fraction. Example: x=500, xTileLayerStart 100, actualScale 0.5 and
                // base width 1000 give 0.2.
                l.newMarkerPositioned(((x - xTileLayerStart) * actualScale).toDouble() / getBaseWidth(), ((y - yTileLayerStart) * actualScale).toDouble() / getBaseHeight())
                // The raw-coordinate overload is called only at scale 1; if it returns false,
                // positioning stays open, otherwise the subclass cancels.
                if ((actualScale == 1f) && !l.newMarkerPositioned(position.x, position.y)) {

                    ok.visibility = when {
                        isPositionValid() -> View.VISIBLE
                        else -> View.INVISIBLE
                    }
                    invalidate()
                } else cancelPositioning()
            }
    }

    fun isPositionValid() : Boolean{
        // Returns true in every case, so ok is shown after each drag.
        return true
    }

    private fun getXY(): XPoint {
        val pt = XPoint()
        pt.setXY(scale(position.x), scale(position.y))
        return pt
    }

    private fun getUnscaledXY(): XPoint {
        return XPoint(position.x, position.y)
    }

    fun scale(xy: Int): Int {
        // The scaled value is truncated toward zero.
        return (xy * actualScale).toInt()
    }

    fun setScale(scale: Float) {
        // Example: 2 stores 0.5.
        actualScale = 1f / scale
    }

    open fun startDropAnimation() {
        // Each call starts a new 300 ms linear animator.
        ValueAnimator.ofFloat(.8f, 1f).apply {
            duration = 300L
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                mAnimatedValue = animation.animatedValue as Float
                postInvalidateOnAnimation()
            }
        }.start()
    }

    abstract fun cancelPositioning()

    open fun onVisibleViewportChanged(viewport: Viewport) {
        visibleViewportListener.onVisibleViewportChanged(viewport)
    }

    /**
     * validateInBounds and setNewUiLayoutPos fall back to the view's own bounds when this returns
     * null.
     */
    open fun getCurrentViewport(): Viewport? {
        return visibleViewportListener.getCurrentViewport()
    }

    companion object {

        /**
         * Horizontal centre and 85% down the bitmap mark the point that sits on the position.
         */
        val DEFAULT_MARKER_ANCHOR = PointF(.5f, .85f)
    }
}
