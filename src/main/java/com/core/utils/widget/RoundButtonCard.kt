/*
 * Rounded, elevated card that acts as a button by wrapping one centered TextViewCustom built from
 * the same attributes and found later through its tag. Text, text color and start icon are applied
 * to that inner view, dimming shows the enabled state, and the delayed click listener drops repeat
 * clicks until a timer restores it.
 */
package com.core.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.core.utils.Utils
import com.lorsarix.R

class RoundButtonCard @SuppressLint("Recycle") @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Wrapper installed by setOnDelayClickListener; it is read again when the delay ends, so
     * clearing or replacing it in between decides what gets restored.
     */
    var listener: OnClickListener? = null

    // Tag used to find the inner text view
    @JvmField
    val tag = "text_view_tag"

    companion object {
        fun RoundButtonCard.setText(text: String?) {
            findViewWithTag<TextViewCustom?>(tag_2)?.text = text
        }

        fun RoundButtonCard.setTextColor(textColor: Int?) {
            textColor?.let {
                findViewWithTag<TextViewCustom?>(tag_2)?.setTextColor(ContextCompat.getColor(context, it))
            }
        }
    }

    val tag_2: String
        get() = tag

    /**
     * Does nothing when drawable is 0 or negative or the inner view is missing; color 0 keeps the
     * drawable's own colors.
     */
    fun setStartDrawable(drawable: Int, color: Int = 0) {
        val textView = findViewWithTag<TextViewCustom?>(tag)
        textView?.let {
            if (drawable > 0) {
                textView.startDrawable(drawable)
                textView.compoundDrawablePadding = Utils.dpToPx(context, 12f)

                if (color != 0) {
                    textView.setDrawableColor(ContextCompat.getColor(context, color))
                }
            }
        }
    }

    init {
        initLayout(attrs)
    }

    fun initLayout(attrs: AttributeSet?) {
        val radius = Utils.dpToPx(context, 6f)
        val padding = Utils.dpToPx(context, 8f)
        this.radius = radius.toFloat()
        cardElevation = radius.toFloat()
        maxCardElevation = radius.toFloat()

        layoutDirection = View.LAYOUT_DIRECTION_LOCALE

        // The inner view reuses the card's attributes, so XML text settings reach it; it is not
        // clickable, so taps go to the card.
        val button = TextViewCustom(context, attrs)
        button.tag = tag
        button.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        button.isClickable = false

        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        lp.setMargins(padding, 0, padding, 0)

        button.layoutParams = lp
        addView(button)
    }

    override fun setEnabled(enabled: Boolean) {
        alpha = if (enabled) 1f else 0.5f
        super.setEnabled(enabled)
    }

    fun setOnDelayClickListener(listener: ((View) -> Unit)?) {
        if (listener == null) {
            this.listener = null
            setOnClickListener(null)
        } else setOnDelayClickListener(listener, 1000L)
    }

    /**
     * Example with delay 1000: a tap removes the listener, runs the callback, and a main-looper
     * post one second later reinstalls this.listener; taps within that second do nothing.
     */
    fun setOnDelayClickListener(listener: (View) -> Unit, delay: Long) {
        // Ignore further clicks until the delay has passed
        this.listener = OnClickListener { v ->
            setOnClickListener(null)
            listener(v)
            Handler(Looper.getMainLooper()).postDelayed({
                setOnClickListener(this.listener)
            }, delay)
        }
        setOnClickListener(this.listener)
    }
}
