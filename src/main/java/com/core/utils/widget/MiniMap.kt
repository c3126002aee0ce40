/*
 * Shows a shrunken snapshot of another view as a floating, draggable image and outlines on it the
 * region that a map Viewport currently shows. setMiniMap renders the view to a bitmap, scales it
 * to fit a square box of 100dp (180dp on tablets) and records the scaled size. setCalcSize must
 * come after that, because it divides the original map width by that scaled width to get the
 * factor onDraw uses to place viewport coordinates on the image. A drag ends in snapToCorner,
 * which pins the view inside the parent quadrant holding its top-left corner, and parent layout
 * changes re-run that snap through layoutChanged.
 */
package com.core.utils.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.core.utils.Utils
import com.core.utils.extension.isTablet
import com.lorsarix.R
import java.lang.ref.WeakReference
import ovh.plrapps.mapview.core.Viewport
import timber.log.Timber

class MiniMap constructor(
        context: Context): AppCompatImageView(context), OnTouchListener {

    /**
     * Quadrant picked by the last snapToCorner. It stays null until the first snap, and while it
     * is null layoutChanged does nothing.
     */
    var currentSnappingRect: LabeledRect? = null

    /**
     * Offset from the raw touch point to the view's position, taken on ACTION_DOWN so that a drag
     * moves the view without jumping it to the finger.
     */
    private var dX = 0f
    private var dY = 0f
    private val tablet = context.isTablet()
    private val borderPaint = Paint()
    private val fillPaint = Paint()


    private var bitmapWidth = 0f
    private var bitmapHeight = 0f
    private var bitmapConvertedWidth = 0f
    private var bitmapConvertedHeight = 0f

    /**
     * Source bitmap pixels per displayed pixel. For example, a 1000-pixel-wide source shown 100
     * pixels wide gives 10.
     */
    private var bitmapConvertRelation = 0f

    /**
     * Original map units per mini map pixel, set by setCalcSize. onDraw divides the stored
     * rectangle by it.
     */
    private var convertRelation = 0f
    private var origWidth = 0
    private var origHeight = 0

    /**
     * Stored viewport rectangle in original map units, truncated to Int. A value of -1 means
     * nothing has been set, and onDraw then skips the outline.
     */
    private var recX = -1
    private var recY = -1
    private var recRight = -1
    private var recBottom = -1

    private var overWrittenParentWidth = -1
    private var overWrittenParentHeight = -1

    /**
     * This block must stay below tablet and the two paints. Kotlin runs initializers in
     * declaration order, so if they were declared later, init() would still see their default
     * values.
     */
    init {
        init()
    }

    private var viewRef: WeakReference<View>? = null

    companion object

    fun init() {

        val params = RelativeLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
        )
        params.leftMargin = 30

        // Phones add 75dp to the top margin, which is the same offset snapToCorner adds for the
        // top quadrants.
        if (tablet) {
            params.topMargin = 30
        } else {
            params.topMargin = 30 + Utils.dpToPx(context, 75f)
        }
        params.bottomMargin = 30
        params.rightMargin = 30
        layoutParams = params
        setBackgroundResource(R.drawable.border)
        cropToPadding = true

        setOnTouchListener(this)

        borderPaint.color = Color.RED
        borderPaint.isAntiAlias = true
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = 2f
        borderPaint.strokeJoin = Paint.Join.ROUND
        borderPaint.strokeCap = Paint.Cap.ROUND

        fillPaint.color = Color.RED
        fillPaint.alpha = 27
        fillPaint.isAntiAlias = true
        fillPaint.strokeJoin = Paint.Join.ROUND
        fillPaint.strokeCap = Paint.Cap.ROUND
    }

    fun setCalcSize(origWidth: Int, origHeight: Int) {
        this.origWidth = origWidth
        this.origHeight = origHeight
        // This divides by bitmapConvertedWidth, which only setMiniMap(Bitmap) sets, so call that
        // first. For example, origWidth 4000 with a 200-pixel image gives 20.
        convertRelation = this.origWidth / bitmapConvertedWidth
    }

    fun setCurrentPosition(viewport: Viewport, scale: Float) {
        // An all-zero viewport is drawn as the whole original map. Otherwise each edge is divided
        // by scale, so left 200 at scale 2 becomes 100.
        if (viewport.left == 0 && viewport.bottom == 0 && viewport.right == 0 && viewport.top == 0) {
            setCurrentPosition(0f, 0f, origWidth.toFloat(), origHeight.toFloat(), scale)
        } else {
            val x1 = viewport.left
            val y1 = viewport.top
            val x2 = viewport.right
            val y2 = viewport.bottom
            setCurrentPosition(x1 / scale, y1 / scale, x2 / scale, y2 / scale, 1f / scale)
        }
    }

    fun setCurrentPosition(x1: Float, y1: Float, x2: Float, y2: Float, scale: Float) {
        // The last two values are right and bottom coordinates, not sizes. The view is redrawn
        // only when one of them changes.
        if (x1 != recX.toFloat() || y1 != recY.toFloat() || x2 != recRight.toFloat() || y2 != recBottom.toFloat()) {
            recX = x1.toInt()
            recY = y1.toInt()
            recRight = x2.toInt()
            recBottom = y2.toInt()
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The outline is drawn only once setCurrentPosition has stored a left and right edge. With
        // convertRelation 20, recX 1000 is drawn at pixel 50.
        if (recX != -1 && recRight != -1) {
            val x1 = recX / convertRelation
            val y1 = recY / (convertRelation)
            val x2 = recRight / convertRelation
            val y2 = recBottom / (convertRelation)
            canvas.drawRect(x1, y1, x2, y2, borderPaint)
            // The fill is inset by one pixel, so it stays off the inner half of the 2-pixel border
            // stroke that is centred on the edges.
            canvas.drawRect(x1 + 1, y1 + 1, x2 - 1, y2 - 1, fillPaint)
        }
    }

    fun setMiniMap(minimap: Bitmap?) {
        if (minimap != null) {
            this.bitmapWidth = minimap.width.toFloat()
            // The image is first sized to the target width, and its height follows the source
            // aspect ratio.
            this.bitmapConvertedWidth = Utils.dpToPx(context, if (tablet) 180f else 100f).toFloat()
            this.bitmapConvertRelation = (bitmapWidth / bitmapConvertedWidth)

            this.bitmapHeight = minimap.height.toFloat()

            this.bitmapConvertedHeight = bitmapHeight / bitmapConvertRelation
            // A tall source is capped by height instead. For example, a 1000x2000 source with a
            // 100-pixel box gives relation 10 and height 200. Height is then capped to 100,
            // relation becomes 20, and width becomes 50.
            if (bitmapConvertedHeight > bitmapConvertedWidth) {
                bitmapConvertedHeight = bitmapConvertedWidth
                bitmapConvertRelation = (bitmapHeight / bitmapConvertedWidth)
                bitmapConvertedWidth = bitmapWidth / bitmapConvertRelation
            }

            Timber.w(":::: WIDTH: " + bitmapConvertedWidth + "x" + bitmapConvertedHeight)
            // The scaled copy is made without filtering, and the source bitmap is recycled, so
            // callers must not use it after passing it in. A null bitmap leaves the image
            // unchanged.
            this.setImageBitmap(
                    Bitmap.createScaledBitmap(
                            minimap,
                            bitmapConvertedWidth.toInt(),
                            bitmapConvertedHeight.toInt(), false))
            minimap.recycle()
        }
    }

    fun setMiniMap(view: View) {
        // An unmeasured view is retried once, on this mini map's next global layout. If the view
        // is still zero-width then, nothing is shown and no further attempt is made.
        if (view.width > 0) {
            setMiniMap(toBitmap(view))

            this.invalidate()
            this.requestLayout()
        } else {
            // The view is held weakly, so a pending listener does not keep it alive.
            viewRef = WeakReference(view)
            viewTreeObserver.addOnGlobalLayoutListener(
                    object: OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener is removed first, so it runs for one layout pass only.
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val view = viewRef!!.get()
                            if (view != null && view.width > 0) {
                                setMiniMap(toBitmap(view))
                                requestLayout()
                                if (view.parent != null) {
                                    view.parent.requestLayout()
                                }
                            }
                        }
                    })
        }
    }

    // Renders the view on top of this mini map's own background
    fun toBitmap(view: View): Bitmap {

        Timber.e("::::: HEIGHT: " + view.height + " " + view.measuredHeight)
        Timber.e("::::: WIDTH: " + view.width + " " + view.measuredWidth)

        // The bitmap takes the view's own size. This mini map's background drawable is painted
        // under the view, and if there is no background the bitmap is left transparent.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = background
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.TRANSPARENT)
        view.draw(canvas)
        return bitmap
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The offset is measured from the view's current position, so on ACTION_MOVE the
                // raw pointer plus this offset keeps the grab point under the finger.
                dX = view.x - event.rawX
                dY = view.y - event.rawY
                true
            }
            MotionEvent.ACTION_UP -> {
                // The snap uses this view's own position, its top-left corner, and not the touch
                // coordinates.
                snapToCorner(x.toInt(), y.toInt())
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // A zero-duration animation places the view immediately on each move event.
                view.animate()
                        .x(event.rawX + dX)
                        .y(event.rawY + dY)
                        .setDuration(0)
                        .start()
                true
            }
            else -> {
                Timber.e("::::: OTHER ACTION: " + event.action)
                false
            }
        }
    }

    /**
     * Moves this view into the quadrant of the parent that contains (x, y). A non -1 xOverride or
     * yOverride replaces x or y, so -1 means "not given". If both overwritten parent sizes are set
     * they replace the parent's size. Any exception, such as a parent that is not a ViewGroup, is
     * logged and the view stays where it is.
     */
    fun snapToCorner(x: Int, y: Int, xOverride: Int = -1, yOverride: Int = -1) {
        try {
            var x = x
            var y = y
            if (xOverride != -1) {
                x = xOverride
            }
            if (yOverride != -1) {
                y = yOverride
            }
            var width = -1
            var height = -1

            if (overWrittenParentWidth != -1 && overWrittenParentHeight != -1) {
                width = overWrittenParentWidth
                height = overWrittenParentHeight
            } else {
                val p = parent as ViewGroup
                width = p.width
                height = p.height
            }
            // These are half-open quadrants of the parent. The right-hand ones are flagged end so
            // layoutChanged can keep the view on that side. For an odd width such as 1081, the
            // split is at 540, and together the quadrants still cover every pixel.
            val leftTopRect = LabeledRect(0, 0, 0 + width / 2, 0 + height / 2)

            val rightTopRect = LabeledRect(0 + width / 2, 0, 0 + width, 0 + height / 2, true)
            val leftBottomRect = LabeledRect(0, 0 + height / 2, 0 + width / 2, 0 + height)
            val rightBottomRect = LabeledRect(0 + width / 2, 0 + height / 2, 0 + width, 0 + height, true)

            var yEdited = y
            var xEdited = x
            // Clamping keeps positions that are dragged past the edges inside the nearest
            // quadrant. If the width or height is 0, every rectangle is empty and the final branch
            // only logs.
            if (y < 0) {
                yEdited = 0
            } else if (y >= height) {
                yEdited = height - 1
            }

            if (x < 0) {
                xEdited = 0
            } else if (x >= width) {
                xEdited = width - 1
            }

            // RectF.contains excludes the right and bottom edges, so the clamp above stops one
            // pixel short of width and height.
            if (leftTopRect.contains(xEdited, yEdited)) {
                currentSnappingRect = leftTopRect
                this.animate()
                        .x(30f)
                        .y(30f + if (tablet) {
                            0f
                        } else {
                            Utils.dpToPx(context, 75f).toFloat()
                        })
                        .setDuration(0)
                        .start()
            } else if (rightTopRect.contains(xEdited, yEdited)) {
                currentSnappingRect = rightTopRect
                // This takes the right margin from the parent width. For example, a 1080-wide
                // parent and a 100-pixel image give x 950.
                this.animate()
                        .x((width - bitmapConvertedWidth - 30))
                        .y(30f + if (tablet) {
                            0f
                        } else {
                            Utils.dpToPx(context, 75f).toFloat()
                        })
                        .setDuration(0)
                        .start()
            } else if (leftBottomRect.contains(xEdited, yEdited)) {
                currentSnappingRect = leftBottomRect
                this.animate()
                        .x(30f)
                        .y(height-bitmapConvertedHeight - Utils.dpToPx(context, 66f))
                        .setDuration(0)
                        .start()
            } else if (rightBottomRect.contains(xEdited, yEdited)) {
                currentSnappingRect = rightBottomRect
                this.animate()
                        .x((width - bitmapConvertedWidth) -
                                if (toggleBottomRight) {
                                    Utils.dpToPx(context, 88f)
                                } else {
                                    30
                                })
                        .y(height - bitmapConvertedHeight - 30)
                        .setDuration(0)
                        .start()
            } else {
                Timber.e(":::::::  ELLLLLSÖR: " + xEdited + " x " + yEdited + " " + rightBottomRect
                        +" " + rightTopRect + " " + currentSnappingRect + " " + rightBottomRect.contains(xEdited, yEdited)
                 +" " +rightTopRect.contains(xEdited, yEdited)+" " + currentSnappingRect?.contains(xEdited, yEdited))
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * These values tell layoutChanged whether the parent got wider, got narrower, or changed only
     * in height.
     */
    enum class LAYOUT {
        UNDEFINE,
        EXPANDED,
        SHRINKED
    }

    /**
     * The view is re-snapped to its current quadrant using that quadrant's old centre.
     */
    fun layoutChanged(layout: LAYOUT = LAYOUT.UNDEFINE) {
        if (currentSnappingRect != null) {
            when(layout) {
                LAYOUT.UNDEFINE -> {
                    snapToCorner(currentSnappingRect!!.centerXInt(), currentSnappingRect!!.centerYInt())
                }
                LAYOUT.EXPANDED -> {
                    // On a width change the x is forced to the matching edge of the new width,
                    // because the old centre can fall in the wrong half. For example, a right
                    // quadrant centred at 750 in a 1000 parent would read as left after growing to
                    // 2000, but 1999 stays right. A zero parent width gives -1, which snapToCorner
                    // treats as no override.
                    snapToCorner(currentSnappingRect!!.centerXInt(), currentSnappingRect!!.centerYInt(), if (currentSnappingRect?.end == true) getParentWidth() - 1 else 0)
                }
                LAYOUT.SHRINKED -> {
                    snapToCorner(currentSnappingRect!!.centerXInt(), currentSnappingRect!!.centerYInt(), if (currentSnappingRect?.end == true) getParentWidth() - 1  else 0)
                }
            }
        }
    }

    /**
     * This returns 0 when there is no parent or the parent is not a View.
     */
    private fun getParentWidth(): Int {
        return if (parent != null && parent is View) {
            (parent as View).width
        } else {
            0
        }
    }

    private var toggleBottomRight = true

    /**
     * This only redraws the view. The new bottom-right inset is used at the next snapToCorner.
     */
    fun setRightBottomToggle(value: Boolean) {
        toggleBottomRight = value
        invalidate()
    }

    private var listenedParent: View? = null
    private var parentLayoutListener: View.OnLayoutChangeListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is registered on the parent so that re-snapping follows the parent's size
        // changes. A change in height alone maps to UNDEFINE, and an unchanged size is ignored.
        if (parent != null && parent is View) {
            val listener = View.OnLayoutChangeListener { v, left,  top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                val rect = Rect(left, top, right, bottom)
                val oldRect = Rect(oldLeft, oldTop, oldRight, oldBottom)

                if (rect.width() > oldRect.width()) {
                    layoutChanged(LAYOUT.EXPANDED)
                } else if (rect.width() < oldRect.width()) {
                    layoutChanged(LAYOUT.SHRINKED)
                } else if (rect.width() == oldRect.width() && rect.height() == oldRect.height()) {
                    // nothing to do

                } else {
                    layoutChanged(LAYOUT.UNDEFINE)
                }
            }
            // The listener and the parent it was added to are kept, so that removal on detach
            // targets the same parent even if parent changes later.
            parentLayoutListener = listener
            listenedParent = parent as View
            (parent as View).addOnLayoutChangeListener(listener)
        }
    }

    override fun onDetachedFromWindow() {
        // The parent listener is removed before super runs, so a detached view no longer re-snaps.
        listenedParent?.removeOnLayoutChangeListener(parentLayoutListener)
        listenedParent = null
        parentLayoutListener = null
        super.onDetachedFromWindow()
    }

    fun setOnChangedSelectedArea(selected: OnChangedSelected?) {

    }

    interface OnChangedSelected

/**
 * This is a RectF built from Int edges. Its contains excludes the right and bottom edges, and end
 * marks the right-hand quadrants.
 */
class LabeledRect(left: Int, top: Int, right: Int, bottom: Int, val end: Boolean = false  ) : RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat()) {

    fun contains(x: Int, y: Int): Boolean = super.contains(x.toFloat(), y.toFloat())
    /**
     * The centre is truncated toward zero, so a centre of 270.5 becomes 270.
     */
    fun centerXInt(): Int = centerX().toInt()
    fun centerYInt(): Int = centerY().toInt()


    override fun toString(): String {
        return super.toString() + " END: " + end
    }
}

}
