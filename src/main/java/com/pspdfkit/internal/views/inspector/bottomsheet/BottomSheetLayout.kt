package com.pspdfkit.internal.views.inspector.bottomsheet

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pspdfkit.R
import com.pspdfkit.internal.utilities.MathUtils
import com.pspdfkit.internal.utilities.ViewUtils
import com.pspdfkit.internal.views.inspector.PropertyInspectorViewHelper
import kotlin.math.min

/**
 * Wraps a given view in a bottom sheet layout.
 * The layout uses the supplied view height, but limits its width to a fixed amount.
 */
internal class BottomSheetLayout<V> : FrameLayout
    where V : View, V : BottomSheetContentViewInterface {

    companion object {
        /** The layout elevation in DP. */
        private const val BOTTOM_SHEET_ELEVATION_DP = 16

        /** Default max width for a bottom sheet's contents, if not specified in styles. */
        private const val DEFAULT_MAX_WIDTH_DP = 480

        /** Default min height for a bottom sheet's contents, if not specified in styles. */
        private const val DEFAULT_MIN_HEIGHT_DP = 100

        /** Default max height for a bottom sheet's contents, if not specified in styles. */
        private const val DEFAULT_MAX_HEIGHT_DP = 400
    }

    private val animationCoordinator = BottomSheetAnimationCoordinator(this)

    private lateinit var contentView: V
    lateinit var behavior: BottomSheetBehavior<BottomSheetLayout<V>>
        private set

    private var lastContentHeight: Int = 0
    private var minBottomSheetHeight: Int = 0
    private var maxBottomSheetHeight: Int = 0
    private var bottomInset: Int = 0
    private var callback: BottomSheetVisibilityListener? = null
    private var parentHeight: Int = Int.MAX_VALUE

    // Never exceeds maxHeight, so a large inset or content minimum cannot push the minimum past
    // the maximum.
    private val minHeight: Int
        get() = Math.min(Math.max(minBottomSheetHeight + bottomInset, contentView.minimumHeight), maxHeight)

    // Capped by the height the parent offered in the last measure; Int.MAX_VALUE until the first
    // measure.
    private val maxHeight: Int
        get() = min(maxBottomSheetHeight, contentView.maximumHeight).coerceAtMost(parentHeight)

    /**
     * Listens for changes in bottom sheet visibility.
     */
    interface BottomSheetVisibilityListener {
        fun onShow(sheet: BottomSheetLayout<*>)
        fun onHide(sheet: BottomSheetLayout<*>)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, contentView: V) : this(context) {
        setContentView(contentView)
    }

    private fun init() {
        val style = PropertyInspectorViewHelper.getPropertyInspectorStyle(context)
        minBottomSheetHeight = style.getDimensionPixelSize(
            R.styleable.pspdf__PropertyInspector_pspdf__minHeight,
            ViewUtils.dpToPx(context, DEFAULT_MIN_HEIGHT_DP),
        )
        maxBottomSheetHeight = style.getDimensionPixelSize(
            R.styleable.pspdf__PropertyInspector_pspdf__maxHeight,
            ViewUtils.dpToPx(context, DEFAULT_MAX_HEIGHT_DP),
        )
        val maxWidth = style.getDimensionPixelSize(
            R.styleable.pspdf__PropertyInspector_pspdf__maxWidth,
            ViewUtils.dpToPx(context, DEFAULT_MAX_WIDTH_DP),
        )
        val backgroundColor = style.getColor(R.styleable.pspdf__PropertyInspector_pspdf__backgroundColor, Color.WHITE)
        style.recycle()

        ViewCompat.setElevation(this, ViewUtils.dpToPx(context, BOTTOM_SHEET_ELEVATION_DP).toFloat())

        val screenWidth = resources.displayMetrics.widthPixels
        // Screens narrower than the max width get a full-width sheet without rounded corners.
        if (screenWidth < maxWidth) {
            // Fullscreen, just keep background, no rounded corners needed.
            setBackgroundColor(backgroundColor)
        } else {
            // Radius grows by two pixels beyond the dimension; only the top two corners are
            // rounded, the bottom four values are 0.
            val overDraw = 2
            val cornerRadius = resources.getDimensionPixelSize(R.dimen.pspdf__inspector_corner_radius) + overDraw
            val radii = floatArrayOf(
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                0f,
                0f,
                0f,
                0f,
            )
            ViewUtils.setRoundedCornersBackground(this, backgroundColor, radii)
        }

        // Fill the width on narrow screens, and use the max width otherwise.
        val params = CoordinatorLayout.LayoutParams(
            if (screenWidth < maxWidth) ViewGroup.LayoutParams.MATCH_PARENT else maxWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        params.gravity = Gravity.CENTER_HORIZONTAL

        // Hideable with collapsed state skipped, so dragging goes straight from expanded to hidden
        // and triggers onHide.
        behavior = BottomSheetBehavior<BottomSheetLayout<V>>(context, null)

        behavior.isHideable = true
        behavior.isFitToContents = true
        behavior.skipCollapsed = true
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    onHide()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        params.behavior = behavior
        layoutParams = params
        id = R.id.pspdf__bottom_sheet_layout
    }

    /**
     * Set the content view to be displayed by this layout.
     */
    fun setContentView(contentView: V) {
        this.contentView = contentView
        removeAllViews()
        // Zero measured height makes the next measure skip the height-change animation for the new
        // content.
        resetMeasurementState()
        addView(contentView)
    }

    private fun resetMeasurementState() {
        lastContentHeight = 0
        setMeasuredDimension(0, 0)
    }

    /**
     * Set the visibility callback for this view.
     */
    fun setCallback(callback: BottomSheetVisibilityListener?) {
        this.callback = callback
    }

    /**
     * Show the bottom sheet.
     *
     * @param animate Supply true to animate the presentation, false otherwise.
     */
    fun show(animate: Boolean) {
        visibility = View.VISIBLE
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        if (animate) {
            // Waits for layout so height is known; showing from translation equal to height needs
            // a real height.
            ViewUtils.runOnceOnPreDraw(this) {
                animationCoordinator.animateShow()
                true
            }
        } else {
            // Stops any running hide animation whose end action would otherwise set the view GONE.
            animationCoordinator.cancel()
            translationY = 0f
            onShow()
        }
    }

    /**
     * Hide the bottom sheet.
     *
     * @param animate Supply true to animate the hiding, false otherwise.
     */
    fun hide(animate: Boolean) {
        // Setting STATE_HIDDEN can itself call onHide through the behavior callback.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        if (animate) {
            animationCoordinator.animateHide()
        } else {
            onHide()
        }
    }

    internal fun onShow() {
        callback?.onShow(this)
    }

    internal fun onHide() {
        visibility = View.GONE
        callback?.onHide(this)
    }

    /** Changes the bottom inset for the layout. */
    fun setBottomInset(bottomInset: Int) {
        if (this.bottomInset == bottomInset) {
            return
        }
        this.bottomInset = bottomInset
        // Clearing the last height lets the next measure animate to the height that includes the
        // new inset.
        lastContentHeight = 0
        requestLayout()
    }

    /** Forces the measured height, keeping the measured width. */
    internal fun setMeasuredHeight(measuredHeight: Int) {
        // Skips normal measuring so the view settles at the shrunk height after the animation.
        setMeasuredDimension(measuredWidth, measuredHeight)
        requestLayout()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width: Int = MeasureSpec.getSize(widthMeasureSpec)

        // Restrict our layout width to the parent's actual layout width.
        var measuredWidthSpec: Int = widthMeasureSpec
        val parentView = parent as View
        // Shrinks the width spec to the parent's laid-out width while keeping its mode.
        if (parentView.width < width) {
            measuredWidthSpec = MeasureSpec.makeMeasureSpec(
                parentView.width,
                MeasureSpec.getMode(measuredWidthSpec),
            )
        }

        // We allow the content view to measure to full height.
        parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        // First pass lets content size itself up to the parent height.
        contentView.measure(
            measuredWidthSpec,
            MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.AT_MOST),
        )
        // Still the height from the previous measure, since this view's own dimension is not set
        // yet.
        val startingHeight: Int = measuredHeight

        // We limit the content items to the new min/max heights and measure again.
        val measuredHeight = MathUtils.clamp(contentView.measuredHeight, minHeight, maxHeight)

        contentView.measure(
            measuredWidthSpec,
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY),
        )
        // Unless an animation runs, the new height is applied at once.
        var newHeight = measuredHeight

        // A starting height of 0 means there is no previous measurement to animate from.
        if (startingHeight != 0 && startingHeight != measuredHeight && behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            // When shrinking, keep the starting height; the height change is applied by the animation.
            newHeight = if (measuredHeight < startingHeight) startingHeight else measuredHeight

            // Only animate if our last height was also different.
            if (lastContentHeight != measuredHeight) {
                // Skipped if this height was already targeted, so repeated measures don't restart
                // the animation.
                animationCoordinator.animateLayoutHeightChange(startingHeight, measuredHeight)
            }
        }

        lastContentHeight = measuredHeight

        // Keep the resulting height within the available parent height.
        setMeasuredDimension(
            View.getDefaultSize(suggestedMinimumWidth, measuredWidthSpec),
            MathUtils.clamp(newHeight, suggestedMinimumHeight, parentHeight),
        )
    }
}
