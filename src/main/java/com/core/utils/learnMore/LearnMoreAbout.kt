/*
 * Full-screen dimming overlay that cuts a clear hole over a target view and shows an inflated
 * description below it. Builder creates the overlay, inflates the layout, calls init and registers
 * the overlay with the activity lifecycle; the caller then adds it with show. init waits for the
 * first global layout to measure the target, which sets the rects that onDraw reads. Any
 * touch-down runs the click or dismiss callback and removes the overlay, and activity destruction
 * removes it too.
 */
package com.core.utils.learnMore

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.core.utils.Utils

class LearnMoreAbout constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DefaultLifecycleObserver {

    // Semi-transparent black overlay
    private val backgroundColor: Int = 0x67000000
    /**
     * Fixed description width, also used to centre the description under the target.
     */
    private val viewSize: Int = Utils.dpToPx(context, 360f)
    /**
     * Used only for touch hit-testing, so taps on content taller than 105dp count as outside.
     */
    private val viewHeight: Int = Utils.dpToPx(context, 105f)

    /**
     * Set by the layout listener; onDraw throws if it runs before that listener has fired.
     */
    private lateinit var targetRect: RectF
    private lateinit var backgroundRect: Rect
    /**
     * Left and top margins of the description in this view's coordinates, reused by onTouchEvent
     * for hit-testing.
     */
    private var viewStart = 0
    private var viewTop = 0

    private val backgroundPaint = Paint()
    private val targetPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var _onListener: (() -> Unit)? = null
    private var _onDismiss: (() -> Unit)? = null

    private val clearMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun init(targetView: View, viewDescription: View) {
        // ViewGroups skip onDraw by default, and the hardware layer gives the CLEAR draw its own
        // pixels to erase.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)

        val displayMetrics = context.resources.displayMetrics
        // Throws unless the context is an Activity; Builder passes a ComponentActivity.
        val window = (context as Activity).window
        val statusBarHeight = window.statusBarHeight()
        val navBarHeight = window.navigationBarHeight()
        // Positions the description below the target once layout is done, then unregisters itself
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Uses screen coordinates, so the hole lines up only when this overlay's origin is at
            // the screen origin.
            fun View.getRectF(): RectF {
                val location = IntArray(2)
                targetView.getLocationOnScreen(location)

                val leftCoordinates = location.first().toFloat()
                val rightCoordinates = leftCoordinates + width
                val topCoordinates = location[1].toFloat()
                val bottomCoordinates = topCoordinates + height
                return RectF(
                    leftCoordinates, topCoordinates, rightCoordinates, bottomCoordinates
                )
            }
            targetRect = targetView.getRectF()
            backgroundRect = Rect(0, 0, displayMetrics.widthPixels,
                displayMetrics.heightPixels + statusBarHeight + navBarHeight)
            backgroundRect.offset(0, 0)
            viewTop = targetRect.bottom.toInt()
            // Centres the description on the target: with a 360px width, a target at x=100 and a
            // width of 200 gives 100 - (180 - 100) = 20.
            viewStart = (targetRect.left - (viewSize / 2 - targetView.width / 2)).toInt()
            // Clears any previously added description, so a repeated layout pass never adds a
            // second copy.
            removeAllViews()
            val layoutParams = LayoutParams(viewSize, LayoutParams.WRAP_CONTENT).apply {
                setMargins(viewStart, viewTop, 0, 0)
            }
            viewDescription.layoutParams = layoutParams
            addView(viewDescription)
            // Goes through the field because the lambda cannot refer to the local it is being
            // assigned to, so it runs once.
            this@LearnMoreAbout.layoutListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
        }
        // Assigned before registering so the listener finds itself when it removes itself.
        this.layoutListener = layoutListener
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun Window.statusBarHeight() = getScreenHeight("status_bar_height")

    fun Window.navigationBarHeight() = getScreenHeight("navigation_bar_height")

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun Window.getScreenHeight(name: String): Int {
        val resourceId = resources.getIdentifier(name,
            "dimen",
            "android")
        // If the resource is missing, it falls back to the top of the visible frame, and both
        // names then return that same value.
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            rect.top
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false

        val x = event.x
        val y = event.y
        // Only touch-down is handled, and it always dismisses, whether the tap lands inside the
        // description or outside it.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val insideX = x > viewStart && x < viewStart + viewSize
            val insideY = y > viewTop && y < viewTop + viewHeight
            if (insideX && insideY) {
                _onListener?.invoke()
            } else {
                _onDismiss?.invoke()
            }
            dismiss()
            return true
        }
        return false
    }

    /**
     * setTargetView and setDescription must both be called before build, because the default 0 is
     * not a layout.
     */
    class Builder(private val activity: ComponentActivity) {
        private lateinit var _showCase: LearnMoreAbout
        @LayoutRes private var _popUp: Int = 0
        private var _target: View? = null
        private var _listener: (() -> Unit)? = null
        private var _dismiss: (() -> Unit)? = null

        fun setTargetView(view: View): Builder {
            _target = view
            return this
        }

        fun setDescription(popUp: Int): Builder {
            _popUp = popUp
            return this
        }

        fun setOnViewClickListener(listener: () -> Unit): Builder {
            _listener = listener
            return this
        }

        fun build(): LearnMoreAbout {
            val targetViewFromUser = _target
                ?: throw IllegalArgumentException("you have to initial the target and View")
            _showCase = LearnMoreAbout(activity).apply {
                _onListener = _listener
                _onDismiss = _dismiss
            }

            val descriptionView =
                LayoutInflater.from(activity).inflate(_popUp, _showCase, false)
            _showCase.init(targetView = targetViewFromUser, viewDescription = descriptionView)

            // Lets onDestroy remove the overlay together with the activity.
            activity.lifecycle.addObserver(_showCase)
            return _showCase
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        dismiss()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        backgroundPaint.apply {
            isAntiAlias = true
            color = backgroundColor
            style = Paint.Style.FILL
        }
        // The background is drawn first, so the clear target rect then erases its pixels to form
        // the hole.
        canvas.drawRect(backgroundRect, backgroundPaint)

        targetPaint.apply {
            xfermode = clearMode
            isAntiAlias = true
            canvas.drawRect(targetRect, this)
        }

    }

    /**
     * Does nothing when the overlay is not attached.
     */
    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    fun show(parentViewGroup: ViewGroup) {
        layoutParams = ViewGroup.LayoutParams(
            /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
            /* height = */ ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Makes the overlay take all touches, which blocks the views beneath it.
        isClickable = true
        parentViewGroup.addView(this)
        val animation = AlphaAnimation(0f, 1f).apply {
            duration = 500L
            // Keeps the overlay at full opacity after the 500 ms fade-in ends.
            fillAfter = true
        }
        this.startAnimation(animation)
    }

}
