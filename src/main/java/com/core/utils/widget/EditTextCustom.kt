/*
 * Edit text that can be set in XML to suppress the soft keyboard, and that keeps the cursor at the
 * end after text is set. It lets content beyond maxLines scroll inside a scrolling parent. It also
 * offers a change callback with the whole text, a delayed keyboard request with one retry, and a
 * disabled state that also blocks focus and the cursor.
 */
package com.core.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.core.utils.extension.isKeyboardShown
import com.core.utils.extension.showKeyboard
import com.lorsarix.R

class EditTextCustom : AppCompatEditText {
    constructor(context: Context) : super(context)

    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.EditTextCustom)
        // Reads attribute index 0 of the EditTextCustom styleable; the array is recycled after reading.
        val hideKeyboard = styledAttrs.getBoolean(0, false)
        styledAttrs.recycle()
        setHideKeyboard(hideKeyboard)
    }

    /**
     * When true, the field never raises the soft keyboard on focus and its input type becomes
     * TYPE_NULL. When false, only the keyboard flag is reset, so any inputType set in XML is kept.
     */
    private fun setHideKeyboard(hideKeyboard: Boolean) {
        if (hideKeyboard) {
            showSoftInputOnFocus = false
            inputType = InputType.TYPE_NULL
        } else {
            showSoftInputOnFocus = true
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        text?.let {
            if (it.isNotEmpty()) setSelection(length())
        }
    }

    /**
     * Each call adds another watcher that is never removed. Every change delivers the full current
     * text, not just the changed span.
     */
    fun onTextChange(textChanged: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(view: Editable) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                textChanged.invoke(text.toString())
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While the text has more lines than maxLines, the parent is told not to intercept the
        // gesture, so the field scrolls itself. ACTION_MASK strips the pointer bits so the request
        // is lifted on ACTION_UP.
        if (lineCount > maxLines) {
            parent.requestDisallowInterceptTouchEvent(true)
            if (((event?.action ?: 0) and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onTouchEvent(event)
    }

    fun requestKeyboardFocus() {
        // The first attempt runs after 100 ms. If the keyboard is still not shown, one retry
        // follows at 400 ms in total.
        Handler(Looper.getMainLooper()).postDelayed({
            showKeyboard(this)
            if (!isKeyboardShown(rootView)) {
                Handler(Looper.getMainLooper()).postDelayed({
                    showKeyboard(this)
                }, 300)
            }
        }, 100)
    }

    override fun setEnabled(enable: Boolean) {
        isFocusable = enable
        isCursorVisible = enable
        isFocusableInTouchMode = enable
        super.setEnabled(enable)
    }
}
