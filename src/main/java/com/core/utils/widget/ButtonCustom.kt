/*
 * Builds a compound button: a RelativeLayout that holds a non-clickable AppCompatButton for the
 * label and a centered indeterminate ProgressBar, both created in code from the same XML
 * attributes. Taps land on the layout itself, so click listeners are set on it and not on the
 * inner button. setLoading swaps the label for the spinner and switches enablement, and setEnabled
 * shows that state by dimming to half alpha. A data binding adapter sets loading, enabled state
 * and text together.
 */
package com.core.utils.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.core.utils.Utils
import com.core.utils.widget.ext.getString
import com.core.utils.widget.model.TextProvider
import com.lorsarix.R

class ButtonCustom @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    var listener: OnClickListener? = null

    /**
     * Runs initLayout before the property initializers that follow, so button and loader are
     * assigned here. The loading initializer runs afterwards and resets it to false, which is the
     * same value setLoading() sets.
     */
    init {
        initLayout(context, attrs)
    }

    lateinit var loader: ProgressBar
    lateinit var button: AppCompatButton

    private var loading: Boolean = false

    override fun setEnabled(enable: Boolean) {
        alpha = if (enable) 1f else 0.5f
        super.setEnabled(enable)
    }

    fun setText(resId: CharSequence?) {
        button.text = resId
    }

    fun getText(): CharSequence {
        return button.text
    }

    fun getTextColor(): Int {
        return button.currentTextColor
    }

    fun startDrawable(resId: Int) {
        button.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    }

    fun initLayout(context: Context, attrs: AttributeSet) {
        isClickable = true
        layoutDirection = LAYOUT_DIRECTION_LTR

        val size = Utils.dpToPx(context, 32f)

        // Setup button
        button = AppCompatButton(context, attrs)
        // Passing attrs lets the XML text and text color attributes reach the inner button. It
        // stays non-clickable, so taps fall through to this layout.
        button.apply {
            id = R.id.button_custom
            isClickable = false
            minHeight = size
            isSingleLine = true
            setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            val layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            )
            layoutParams.addRule(CENTER_HORIZONTAL, TRUE)
            this.layoutParams = layoutParams
        }
        addView(button)

        // Setup loader
        loader = ProgressBar(context)
        loader.isIndeterminate = true
        // The spinner takes the button's initial default text color, so a later setTextColor call
        // does not retint it.
        loader.indeterminateDrawable.setTint(button.textColors.defaultColor)
        val loaderLayoutParams = LayoutParams(size, size)
        loaderLayoutParams.addRule(CENTER_IN_PARENT, TRUE)
        loader.layoutParams = loaderLayoutParams
        loader.isClickable = false
        addView(loader)
        setLoading()
    }

    /**
     * Loading disables the view and shows the spinner. The label goes INVISIBLE rather than GONE,
     * so it keeps its space and the view does not shrink.
     */
    fun setLoading(loading: Boolean = false) {
        this.loading = loading
        if (loading) {
            isEnabled = false
            loader.visibility = View.VISIBLE
        } else {
            isEnabled = true
            loader.visibility = View.INVISIBLE
        }
        if (loading) {
            button.visibility = View.INVISIBLE
        } else {
            button.visibility = View.VISIBLE
        }
    }

    fun setEnableStatus(enable: Boolean) {
        isEnabled = enable
    }

    fun setTextColor(@ColorRes color: Int) {
        button.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setOnDelayClickListener(listener: ((View) -> Unit)?) {
        if (listener == null) {
            this.listener = null
            setOnClickListener(null)
        } else {
            setOnDelayClickListener(listener, 1000L)
        }
    }

    // Removes the click listener after a click and restores it once the delay has passed
    fun setOnDelayClickListener(delayListener: (View) -> Unit, delay: Long) {
        // Each tap detaches the listener, runs the callback, then re-attaches whatever
        // this.listener holds once the delay ends. With the 1000 ms default, a second tap 400 ms
        // after the first does nothing.
        this.listener = OnClickListener { view ->
            setOnClickListener(null)
            delayListener(view)
            Handler(Looper.getMainLooper()).postDelayed({ setOnClickListener(this.listener) }, delay)
        }
        setOnClickListener(this.listener)
    }

    companion object {
        @BindingAdapter(value = ["isLoading", "isEnabled", "text"], requireAll = false)
        @JvmStatic
        fun ButtonCustom.bindingShowLoading(isLoading: Boolean?, isEnabled: Boolean?, text: TextProvider?) {
            setLoading(isLoading ?: false)
            // Runs after setLoading, which re-enables the view whenever it is not loading. So
            // isEnabled=false with isLoading=false ends disabled, and loading overrides
            // isEnabled=true. Missing attributes arrive as null because requireAll is false.
            setEnableStatus((isEnabled ?: true) && isLoading != true)
            text?.let {
                setText(text.getString(context))
            }
        }
    }
}
