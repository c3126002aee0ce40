/*
 * Builds a rounded floating button. It is a RelativeLayout with a transparent background that
 * holds a raised CardView, and the CardView wraps a non-clickable AppCompatButton, so clicks land
 * on this layout. Text, color, background and icon are read from custom attributes in init and
 * applied once by initLayout, so changing those fields later does not update the shown button.
 * setOnDelayClickListener blocks repeat clicks for a delay after each click.
 */
package com.core.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.core.utils.Utils
import com.lorsarix.R

class FabButtonCustom @SuppressLint("Recycle") @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  defStyle: Int = -1
) : RelativeLayout(context, attrs, defStyle) {

    var text: String = ""
    var textColor: Int = R.color.black
    var bg: Drawable? = null
    var icon: Drawable? = null
    var textAllCaps: Boolean = false

    var listener: OnClickListener? = null

    init {
        // The getters use positional indices into R.styleable.FabButtonCustom, so they must follow
        // the order of the attributes declared there.
        val array = context.obtainStyledAttributes(attrs, R.styleable.FabButtonCustom)
        bg = array.getDrawable(2)
        icon = array.getDrawable(0)
        text = array.getString(3) ?: ""
        // Until this line textColor holds a color resource id; from here on it holds a resolved
        // color int, which the button text and the icon tint use.
        textColor = array.getColor(1, ContextCompat.getColor(context, textColor))
        textAllCaps = array.getBoolean(4, textAllCaps)
        array.recycle()

        initLayout(attrs)
    }

    /**
     * With no text, the height spec is also used for the width, so an icon-only button is bounded
     * by the same limit both ways.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(if (text.isEmpty()) heightMeasureSpec else widthMeasureSpec, heightMeasureSpec)
    }

    fun initLayout(attrs: AttributeSet) {
        val parentView = CardView(context)
        parentView.radius = resources.getDimension(R.dimen.dimen_28)
        parentView.cardElevation = resources.getDimension(R.dimen.dimen_4)
        parentView.maxCardElevation = resources.getDimension(R.dimen.dimen_4)
        parentView.isClickable = false
        parentView.isFocusable = false

        val left_right_padding =
            Utils.dpToPx(context, 16f)
        val top_bottom_padding =
            Utils.dpToPx(context, 6f)

        // The button is built with this view's own attrs, so standard attributes set in the layout
        // XML also reach it.
        val view = AppCompatButton(context, attrs)
        view.isAllCaps = textAllCaps
        view.text = view.text
        view.isClickable = false
        view.isFocusable = false
        bg?.let {
            view.background = bg
        }
        // The text from the custom attribute replaces any text set above.
        view.text = text
        view.setTextColor(textColor)
        view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        view.compoundDrawablePadding = Utils.dpToPx(view.context, 8f)
        // Each compound drawable is tinted with the text color using SRC_IN, which keeps its shape
        // and replaces its colors.
        icon?.let {
            for(drawableByReference in view.compoundDrawables) {
                drawableByReference?.colorFilter = PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN)
            }

        }

        view.setPadding(left_right_padding,top_bottom_padding,left_right_padding,top_bottom_padding)
        val cardParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        val margin = Utils.dpToPx(context, 2f)
        cardParams.setMargins(margin, margin, margin, margin)
        parentView.layoutParams = cardParams
        parentView.addView(view)

        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))

        addView(parentView)

    }

    override fun setEnabled(enabled: Boolean) {
        // A disabled button is drawn at half opacity.
        this.setAlpha(if (enabled) 1f else 0.5f)
        super.setEnabled(enabled)
    }

    fun setOnDelayClickListener(listener: ((View) -> Unit)?) {
        if (listener == null) {
            this.listener = null
            setOnClickListener(null)
        } else {
            // The default delay is 1000 ms.
            setOnDelayClickListener(listener, 1000)
        }
    }

    fun setOnDelayClickListener(delayListener: (View) -> Unit, delay: Long) {
        listener = DelayClickListener(delay ,delayListener = delayListener)
        setOnClickListener(listener)
    }


    // Disables clicks until the delay has passed, then restores the stored listener
    private inner class DelayClickListener(
        val delay: Long,
        val delayListener: (View) -> Unit
    ) : OnClickListener {
        /**
         * The click listener is removed before the callback runs. After the delay, on the main
         * thread, it is set back to whatever the listener field holds then, so if
         * setOnDelayClickListener(null) ran in the meantime, clicks stay off. If the callback
         * throws, no restore is posted.
         */
        override fun onClick(view: View) {
            setOnClickListener(null)
            delayListener.invoke(view)
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    setOnClickListener(listener)
                },
                delay
            )
        }
    }
}
