/*
 * Helpers for views: snackbar or dialog messages, showing and hiding the soft keyboard, toggling
 * visibility, a ConstraintLayout margin setter and click listeners that block repeated taps. The
 * short showMessage overloads both end in the five-argument one. The Throwable overload may show
 * an alert dialog instead. Showing the keyboard judges visibility by window frame height, while
 * hiding it reads window insets.
 */
package com.core.utils.extension

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import com.core.utils.exception.BaseException
import com.core.utils.exception.message
import com.lorsarix.R
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber

/**
 * An id missing from the menu changes no item, but the toolbar is still invalidated.
 */
fun Toolbar.isVisible(id: Int, visible: Boolean) {
    menu.findItem(id)?.isVisible = visible
    invalidate()
}

fun View.showMessage(msg: String, actionRes: Int = 0, listener: View.OnClickListener? = null) {
    showMessage(msg, actionRes, false, 1, listener)
}

fun View.showMessage(
    msg: String,
    actionRes: Int,
    indefinite: Boolean,
    maxLines: Int,
    listener: View.OnClickListener?
) {
    val snackBar = Snackbar.make(this, msg, Snackbar.LENGTH_LONG)
    snackBar.setTextColor(ContextCompat.getColor(context, R.color.white))
    listener?.let {
        snackBar.setAction(actionRes, it)
    }
    // This replaces the duration given to make, so the indefinite flag decides it.
    snackBar.duration = if (indefinite) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
    // The line limit is set only above 1, so 1 or less keeps the snackbar's default.
    if (maxLines > 1)
        (snackBar.view.findViewById<View>(com.pspdfkit.R.id.snackbar_text) as TextView).maxLines =
            maxLines
    snackBar.show()
}

fun View.showMessage(
    obj: Throwable,
    actionRes: Int = R.string.dialog_ok,
    indefinite: Boolean = false,
    maxLines: Int = 1,
    listener: View.OnClickListener? = null) {
    val ctx = context
    val msg: String = obj.message(ctx)
    // A BaseException with showDialog set goes to an alert dialog with its title and shows no
    // snackbar. Anything else shows a snackbar, and only when its message is not empty.
    if (obj is BaseException) {
        if (obj.showDialog) {
            ctx.showAlertDialog(obj.title, msg, actionRes, listener)
            return
        }
    }
    if (msg.isNotEmpty()) showMessage(msg, actionRes, indefinite, maxLines, listener)
}

/**
 * A null view, or one whose root has no window insets yet, counts as hidden.
 */
fun isKeyboardShown(rootView: View?): Boolean {
    return if (rootView != null && rootView.rootWindowInsets != null) {
        val insets: WindowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(rootView.rootWindowInsets)
        insets.isVisible(WindowInsetsCompat.Type.ime())
    } else {
        false
    }
}

fun showKeyboard(view: View?) {
    if (view == null)
        return

    if (!isKeyboardVisible(view)) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.isFocusableInTouchMode = true
        view.requestFocus()
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        Timber.d("::::::: KEYBOARD SHOW:::::: Keyboard requested to show.")
    } else {
        Timber.d("::::::: KEYBOARD SHOW:::::: Keyboard is already visible.")
    }
}

// The keyboard counts as visible when it covers more than 15% of the root view height
private fun isKeyboardVisible(view: View?): Boolean {
    // Example: root height 2000 and frame bottom 1400 give 600, which is above 300, so the result
    // is true.
    val r = Rect()
    view?.getWindowVisibleDisplayFrame(r)
    val screenHeight = view?.rootView?.height ?: 0
    val keypadHeight = screenHeight - r.bottom
    return keypadHeight > screenHeight * 0.15
}

@JvmOverloads
fun hideKeyboard(view: View?, force: Boolean = false) {
    if (view == null) return
    Timber.e("::::::: KEYBOARD HIDE:::::: ${isKeyboardShown(view)} $force")
    // force skips both the inset check and the isAcceptingText check.
    if (force || isKeyboardShown(view)) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (force || inputMethodManager.isAcceptingText) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}

fun swapVisibility(it: View?) {
    if (null != it) {
        // VISIBLE becomes INVISIBLE, not GONE, so the view keeps its layout space. GONE and
        // INVISIBLE both become VISIBLE.
        if (it.visibility == View.VISIBLE) {
            it.visibility = View.INVISIBLE
        } else if (it.visibility == View.INVISIBLE || it.visibility == View.GONE) {
            it.visibility = View.VISIBLE
        }
    }
}

fun View.addPadding(multiplier:Int) {
    if (this.layoutParams !is ConstraintLayout.LayoutParams) {
        throw IllegalArgumentException("this is only works for ConstraintLayout")
    }
    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
    // Example: a dimen_12 of 12.0 px with multiplier 3 gives 36. Reassigning layoutParams below
    // applies both margins.
    layoutParams.marginStart =  (multiplier * this.resources.getDimension(R.dimen.dimen_12)).toInt()
    layoutParams.marginEnd =  this.resources.getDimension(R.dimen.dimen_null).toInt()
    this.layoutParams = layoutParams
}

@JvmOverloads
fun View.setOnDelayClickListener(function: ((View) -> Unit)?, delay: Long = 1000L) {
    setOnClickListener {
        // Clicks stay disabled until the postDelay block runs after delay, so taps in that window
        // are dropped. A null function still blocks them.
        isClickable = false
        function?.invoke(this)
        postDelay(delay) {
            isClickable = true
        }
    }
}

/** The same with the listener last, as the callers' trailing lambdas pass it. */
fun View.setOnDelayClickListener(delay: Long = 1000L, function: (View) -> Unit) = setOnDelayClickListener(function, delay)

fun View.setSingleClickListener(l: View.OnClickListener?) {
    // A null listener clears the click listener instead of being wrapped.
    if (null != l)
        setOnClickListener(object : com.core.utils.OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                l.onClick(v)
            }
        })
    else
        setOnClickListener(null)
}
