package com.pspdfkit.internal.utilities

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.pspdfkit.R
import com.pspdfkit.utils.PdfLog
import com.pspdfkit.utils.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ViewUtils {

    private const val LOG_TAG = "PSPDFKit.Internal.ViewUtils"
    private const val TOUCH_RECT_SIZE_INCREASE_DP = 10

    /**
     * Takes a rectangle and returns an inflated copy of it suitable for usage as touchable bounds.
     */
    @JvmStatic
    fun ensureTouchableRect(ctx: Context, rect: RectF): Rect {
        // The float rect is rounded outward first so the touch area never ends up smaller than the
        // drawn bounds; e.g. 10dp at density 2.0 adds 20px on every side.
        val newRect = Rect()

        val inflateDelta = dpToPx(ctx, TOUCH_RECT_SIZE_INCREASE_DP)
        rect.roundOut(newRect)
        newRect.left -= inflateDelta
        newRect.right += inflateDelta
        newRect.top -= inflateDelta
        newRect.bottom += inflateDelta

        return newRect
    }

    /**
     * Takes a rectangle and ensures that it is at least `minimumSize` big, expanding it as needed while preserving its center.
     */
    @JvmStatic
    fun ensureMinimumSize(rect: RectF, minimumSize: Size) {
        // Each side grows by half the shortfall, keeping the center fixed; e.g. width 30 with
        // minimum 50 moves left by -10 and right by +10. A rect already large enough is left
        // unchanged.
        val widthDelta = minimumSize.width - rect.width()
        if (widthDelta > 0) {
            rect.left -= (widthDelta / 2)
            rect.right += (widthDelta / 2)
        }
        val heightDelta = minimumSize.height - rect.height()
        if (heightDelta > 0) {
            rect.top -= (heightDelta / 2)
            rect.bottom += (heightDelta / 2)
        }
    }

    @JvmStatic
    fun dpToPx(ctx: Context, dp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), ctx.resources.displayMetrics).toInt()

    @JvmStatic
    fun dpToPx(ctx: Context, dp: Float): Float = dpToPx(ctx.resources.displayMetrics, dp)

    @JvmStatic
    fun spToPx(context: Context, sp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt()
    }

    fun dpToPx(displayMetrics: DisplayMetrics, dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
    }

    fun pxToDp(px: Float, context: Context): Float {
        // Density is densityDpi relative to the 160 dpi baseline, so 320 dpi gives a factor of 2
        // and 100px becomes 50dp.
        return px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    fun pxToSp(px: Float, context: Context): Float {
        // scaledDensity includes the user's font scale, so this result changes with the system
        // font size setting.
        return px / context.resources.displayMetrics.scaledDensity
    }

    @JvmStatic
    fun setLayoutDirectionLtr(v: View) {
        v.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    @JvmStatic
    fun isLayoutDirectionRtl(context: Context?): Boolean {
        // A null context is treated as left-to-right.
        return context != null && context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    @JvmStatic
    fun runOnceOnPreDraw(view: View, listener: ViewTreeObserver.OnPreDrawListener) {
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The wrapper removes itself before delegating, so the listener runs at most once
                // even if it triggers another draw. Its return value still decides whether the
                // current frame is drawn.
                view.viewTreeObserver.removeOnPreDrawListener(this)
                return listener.onPreDraw()
            }
        })
    }

    @JvmStatic
    fun runOnceOnGlobalLayout(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed before delegating so a layout triggered by the listener does not call it
                // again.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                listener.onGlobalLayout()
            }
        })
    }

    /**
     * Animate from the current background of the view to the new one using a cross-fade effect.
     *
     * @param view Target view.
     * @param background Drawable to display at the end of the animation.
     * @param durationInMilliseconds Cross-fade animation duration in milliseconds.
     */
    @JvmStatic
    fun animateBackgroundChange(
        view: View,
        background: Drawable,
        @IntRange(from = 0) durationInMilliseconds: Int
    ) {
        // A view without a background fades in from transparent, because TransitionDrawable needs
        // two layers.
        val currentBackground = view.background ?: ColorDrawable(Color.TRANSPARENT)
        val newBackground = TransitionDrawable(arrayOf(currentBackground, background))
        newBackground.startTransition(durationInMilliseconds)
        // The transition is started before it is attached, so the cross-fade runs from the moment
        // the background is set.
        ViewCompat.setBackground(view, newBackground)
    }

    @JvmStatic
    fun getViewShadowDrawable(orientation: GradientDrawable.Orientation?): GradientDrawable {
        // Shadow fades from a translucent grey, alpha 70 of 255, to fully transparent along the
        // given orientation.
        return GradientDrawable(orientation, intArrayOf(Color.argb(70, 80, 80, 80), Color.TRANSPARENT))
    }

    @JvmStatic
    fun setRoundedCornersBackground(view: View, @ColorInt color: Int, cornerRadii: FloatArray) {
        val background = GradientDrawable()
        background.shape = GradientDrawable.RECTANGLE
        background.cornerRadii = cornerRadii
        background.setColor(color)
        ViewCompat.setBackground(view, background)
    }

    @JvmStatic
    fun setAlertDialogBackground(dialog: Dialog, @ColorInt color: Int, cornerRadius: Float) {
        // A dialog without a window cannot take a background, so nothing is done.
        if (dialog.window == null) {
            return
        }

        val insetPx = dialog.context.resources.getDimensionPixelOffset(R.dimen.pspdf__alert_dialog_inset)

        val drawable = GradientDrawable().apply {
            setColor(color)
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
        }

        // The inset keeps the colored rounded area away from the window edges by the dimension
        // resource on every side.
        val inset = InsetDrawable(drawable, insetPx, insetPx, insetPx, insetPx)

        dialog.window!!.setBackgroundDrawable(inset)
    }

    @JvmStatic
    fun getDrawable(context: Context?, @DrawableRes drawableRes: Int): Drawable? {
        // Resource id 0 means no drawable, so null is returned before the context is touched. Any
        // other id requires a non-null context.
        if (drawableRes == 0) {
            return null
        }

        val drawable = AppCompatResources.getDrawable(context!!, drawableRes) ?: return null

        // mutate() keeps later tinting from affecting other drawables loaded from the same
        // resource.
        return DrawableCompat.wrap(drawable.mutate())
    }

    @JvmStatic
    fun getDrawable(context: Context?, @DrawableRes drawableRes: Int, @ColorInt tintColor: Int): Drawable? {
        if (drawableRes == 0) {
            return null
        }

        val drawable = AppCompatResources.getDrawable(context!!, drawableRes) ?: return null

        return tintDrawable(drawable.mutate(), tintColor)
    }

    @JvmStatic
    fun tintDrawable(drawable: Drawable, @ColorInt color: Int): Drawable {
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, color)
        return wrappedDrawable
    }

    @JvmStatic
    fun tintDrawable(drawable: Drawable, colors: ColorStateList?): Drawable {
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        // Unlike the color overload, the tint list is set on the unwrapped drawable while the
        // wrapper is returned.
        DrawableCompat.setTintList(drawable, colors)
        return wrappedDrawable
    }

    @JvmStatic
    fun tintDrawable(drawable: Drawable, @ColorInt color: Int, mode: PorterDuff.Mode?): Drawable {
        // The color is applied first and the mode is set on the same wrapper, so both take effect
        // together.
        val wrappedDrawable = tintDrawable(drawable, color)
        DrawableCompat.setTintMode(wrappedDrawable, mode)
        return wrappedDrawable
    }

    @JvmStatic
    fun tintView(view: View, @ColorInt tint: Int) {
        val background = view.background
        // The view must already have a background, since tintDrawable takes a non-null drawable.
        ViewCompat.setBackground(view, tintDrawable(background, tint))
    }

    fun tintViewDrawable(view: ImageView, @ColorInt tint: Int) {
        val drawable = view.drawable
        // The tinted image drawable replaces the view's image content.
        view.setImageDrawable(tintDrawable(drawable, tint))
    }

    @JvmStatic
    fun tintCompoundDrawablesWithIntrinsicBounds(textView: TextView, @ColorInt color: Int) {
        val drawables = TextViewCompat.getCompoundDrawablesRelative(textView)
        // The four slots are start, top, end and bottom; empty slots stay null so no drawable is
        // added there.
        for (i in 0..3) {
            if (drawables[i] != null) {
                drawables[i] = tintDrawable(drawables[i], color)
            }
        }
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, drawables[0], drawables[1], drawables[2], drawables[3])
    }

    fun setPadding(view: View, context: Context, @DimenRes dimenRes: Int) {
        val padding = context.resources.getDimensionPixelOffset(dimenRes)
        view.setPadding(padding, padding, padding, padding)
    }

    /**
     * Checks if there is enough deviation to exceed the touch slop and count as a drag.
     *
     * @param c the context, needed to get the view configuration.
     * @param p1 the start point.
     * @param p2 the end point.
     * @return true if there would be a drag, false otherwise.
     * @see ViewConfiguration.getScaledTouchSlop
     * @see .slopThresholdHit
     */
    @JvmStatic
    fun slopThresholdHit(c: Context, p1: Point, p2: Point) = slopThresholdHit(c, p1.x, p1.y, p2.x, p2.y)

    /**
     * Checks if there is enough deviation to exceed the touch slop and count as a drag.
     *
     * @param c the context, needed to get the view configuration.
     * @param x1 x-coordinate of the start point.
     * @param y1 y-coordinate of the start point.
     * @param x2 x-coordinate of the end point.
     * @param y2 y-coordinate of the end point.
     * @return true if there would be a drag, false otherwise.
     * @see ViewConfiguration.getScaledTouchSlop
     * @see .slopThresholdHit
     */
    @JvmStatic
    fun slopThresholdHit(c: Context, x1: Int, y1: Int, x2: Int, y2: Int): Boolean {
        // Uses the Euclidean distance, so a diagonal move of 3 by 4 px counts as 5px. Only a
        // distance strictly greater than the slop counts as a drag.
        return Math.sqrt(Math.pow((y2 - y1).toDouble(), 2.0) + Math.pow((x2 - x1).toDouble(), 2.0)) >
            ViewConfiguration.get(c).scaledTouchSlop
    }

    /**
     * Adds a footer view to the list view. A non-selectable footer is preceded by an empty,
     * selectable ghost footer.
     *
     * @param listView The list view to add the view to.
     * @param footerView The footer view.
     * @param isSelectable If the footer view is selectable.
     */
    @JvmStatic
    fun addListViewFooter(listView: ListView, footerView: View, isSelectable: Boolean) {
        // The zero-height selectable ghost footer is added before the non-selectable footer.
        if (!isSelectable) {
            val ghostView = View(listView.context)
            ghostView.layoutParams = AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                0
            )
            listView.addFooterView(ghostView, null, true)
        }
        // A null data object is passed, so the footer carries no item data.
        listView.addFooterView(footerView, null, isSelectable)
    }

    @JvmStatic
    fun getActivity(context: Context): Activity? {
        var currentContext = context
        // Walks down through ContextWrapper layers until an Activity is found. A non-wrapper base
        // ends the search with null.
        while (currentContext is ContextWrapper) {
            if (currentContext is Activity) {
                return currentContext
            }
            currentContext = currentContext.baseContext
        }
        return null
    }

    @JvmStatic
    fun getFragmentManager(context: Context): FragmentManager? {
        val activity = getActivity(context)
        return if (activity is FragmentActivity) {
            activity.supportFragmentManager
        } else {
            null
        }
    }

    fun requireFragmentManager(view: View): FragmentManager {
        val activity = getActivity(view.context)
        // Fragment managers are only available from a FragmentActivity; any other host is rejected
        // with an exception.
        if (activity !is FragmentActivity) {
            throw IllegalStateException("Can't retrieve fragment manager from view context.")
        }
        return activity.supportFragmentManager
    }

    @JvmStatic
    fun getActivity(view: View): Activity {
        var currentContext = view.context
        while (currentContext is ContextWrapper) {
            if (currentContext is Activity) {
                return currentContext
            }
            currentContext = currentContext.baseContext
        }
        // Same search as getActivity(Context), but a missing Activity throws instead of returning
        // null.
        throw IllegalStateException("Can't retrieve activity from view context.")
    }

    @SuppressLint("Recycle")
    @JvmStatic
    fun getDefaultValueAnimatorDuration(): Long {
        // Reads the default from a freshly created animator, which is never started.
        return ValueAnimator().duration
    }

    @JvmStatic
    fun isInView(view: View, e: MotionEvent): Boolean {
        val x = e.x
        val y = e.y
        // Compares raw event coordinates against the view's bounds in its parent, so the event
        // must already be in the parent's coordinate space. The right and bottom edges are
        // exclusive.
        return (x >= view.left && x < view.right && y >= view.top && y < view.bottom)
    }

    /**
     * Tries to dispatch a touch event to the given child view while transforming its coordinates
     * into the child view's coordinates.
     *
     * @param view The child to dispatch the event to.
     * @param ev The event to dispatch.
     *
     * @return Whether the child view was able to handle the event.
     */
    @JvmStatic
    fun dispatchTouchToChildView(view: View, ev: MotionEvent): Boolean {
        // Check if the child is in the right place in the hierarchy.
        if (view.parent == null) {
            // A detached view has no parent to block interception and its left/top offsets are
            // meaningless, so the event is not delivered.
            return false
        }
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // Prevent the parent from intercepting the rest of this gesture.
            view.parent.requestDisallowInterceptTouchEvent(true)
        }
        // Locally transform the coordinate of the motion event into the child's coordinates.
        val offsetX = -view.left.toFloat()
        // Moving the event by minus the child's position turns parent coordinates into child
        // coordinates; e.g. x 120 over a child at left 100 becomes 20.
        val offsetY = -view.top.toFloat()
        ev.offsetLocation(offsetX, offsetY)
        val handled = view.dispatchTouchEvent(ev)
        // Revert our local transformation of the motion event.
        ev.offsetLocation(-offsetX, -offsetY)
        return handled
    }

    // Clears the focus of the currently focused view on the main thread.
    suspend fun clearCurrentFocus(view: View): Boolean {
        // Focus changes must happen on the main thread, so the work is switched to
        // Dispatchers.Main whatever thread the caller uses.
        return withContext(Dispatchers.Main) {
            var cleared = false

            try {
                // getActivity throws when the view has no Activity. That exception is logged and
                // the call returns false.
                val activity = getActivity(view)
                val focusedView = activity.currentFocus
                if (focusedView != null) {
                    focusedView.clearFocus()
                    cleared = true
                }
            } catch (e: Exception) {
                PdfLog.i(LOG_TAG, "Awaiting for safe closing failed and the exception was ignored.")
            }

            return@withContext cleared
        }
    }
}
