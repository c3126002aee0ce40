/*
 * Builds MaterialDialog dialogs as Context extension functions, each setting a white background
 * plus a title, content or custom view, button labels and colours. Button handlers run the
 * caller's lambda and dismiss the dialog. Overloads that take resource ids resolve them with
 * getString and pass the text to a String-taking variant. Most functions show the dialog at once;
 * showRemoveCancelDialog, getCancelableIndeterminateLoadingDialog and createMultilineButtonsDialog
 * return a built, unshown dialog, and createMultipleChoosesDialog returns the builder, so the
 * caller must call show() for those.
 */
package com.core.utils.extension

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.lorsarix.R

/**
 * Shows a text input prefilled with string, limited to 0 to 250 characters, with empty input
 * allowed by the third input() argument; the callback passes the entered text to onPositive as a
 * String.
 */
fun Context.showInputDialogOkCancel(
    titleRes: Int,
    string: String?,
    overrideAccent: Boolean = false,
    onPositive: (String) -> Unit
) {
    // The themed wrapper is created on every call but only used when overrideAccent is true; the
    // background colour is still resolved from the receiver Context.
    val accentContext = ContextThemeWrapper(this, R.style.Theme_Dialog_OverrideAccent)
    MaterialDialog.Builder(if (overrideAccent) accentContext else this)
        .backgroundColor(ContextCompat.getColor(this, R.color.text_color_white))
        .title(titleRes)
        .inputRange(0, 250)
        .negativeText(R.string.dialog_cancel)
        .positiveText(R.string.dialog_ok)
        .input(null, string, true) { _, input ->
            onPositive(input.toString())
        }.build().apply {
            show()
            // Runs after show(), so the keyboard is requested for a dialog that is already
            // displayed.
            showKeyboard(view)
        }
}

/**
 * Back and outside taps are disabled, so the positive button is the only way for the user to close
 * this dialog.
 */
fun Context.showAlertDialog(
    title: String,
    content: String,
    positiveRes: Int,
    listener: View.OnClickListener?
) {
    MaterialDialog.Builder(this)
        .backgroundColor(ContextCompat.getColor(this, R.color.text_color_white))
        .title(title)
        .content(content)
        .cancelable(false)
        .canceledOnTouchOutside(false)
        .positiveText(positiveRes)
        .positiveColor(ContextCompat.getColor(this, R.color.blue_plan_radar))
        .onPositive { dialog, _ ->
            listener?.onClick(dialog.customView)
            dialog.dismiss()
        }
        .show()
}

/**
 * Resolves both resource ids to text and delegates to the String overload; with no extra arguments
 * the button reads OK and nothing is notified.
 */
fun Context.showAlertDialog(
    titleRes: Int,
    contentRes: Int,
    positiveRes: Int = R.string.dialog_ok,
    listener: View.OnClickListener? = null
) {
    val title = getString(titleRes)
    val content = getString(contentRes)
    showAlertDialog(title, content, positiveRes, listener)
}


/**
 * Mixed form: only the title is a resource id, and the content text is passed through unchanged.
 */
fun Context.showAlertDialog(
    titleRes: Int,
    content: String,
    positiveRes: Int,
    listener: View.OnClickListener? = null
) {
    val title = getString(titleRes)
    showAlertDialog(title, content, positiveRes, listener)
}

/**
 * Colour parameters are colour resource ids that are resolved with ContextCompat here, not colour
 * ints; a null onNegative makes No close the dialog without further action.
 */
fun Context.showYesOrNoDialog(
    title: Int,
    content: Int,
    positiveRes: Int = R.string.dialog_yes,
    negativeRes: Int = R.string.dialog_no,
    positiveColor: Int = R.color.blue_plan_radar,
    negativeColor: Int = R.color.red_text,
    onNegative: (() -> Unit)? = null,
    onPositive: () -> Unit = {}
) {
    MaterialDialog.Builder(this)
        .backgroundColor(ContextCompat.getColor(this, R.color.text_color_white))
        .title(title)
        .content(content)
        .cancelable(false)
        .canceledOnTouchOutside(false)
        .negativeText(negativeRes)
        .negativeColor(ContextCompat.getColor(this, negativeColor))
        .onNegative { dialog, _ ->
            onNegative?.invoke()
            dialog.dismiss()
        }
        .positiveColor(ContextCompat.getColor(this, positiveColor))
        .positiveText(positiveRes)
        .onPositive { dialog, _ ->
            onPositive()
            dialog.dismiss()
        }
        .show()
}

/**
 * Same layout as the configurable yes/no dialog, but with String title and content and both
 * callbacks required; content defaults to an empty string.
 */
fun Context.showPositiveOrNegativeDialog(
    title: String,
    content: String = "",
    positiveRes: Int = R.string.dialog_yes,
    negativeRes: Int = R.string.dialog_no,
    onPositive: () -> Unit,
    onNegative: () -> Unit
) {
    MaterialDialog.Builder(this)
        .backgroundColor(ContextCompat.getColor(this, R.color.text_color_white))
        .title(title)
        .content(content)
        .cancelable(false)
        .canceledOnTouchOutside(false)
        .negativeText(negativeRes)
        .negativeColor(ContextCompat.getColor(this, R.color.red_text))
        .onNegative { dialog, _ ->
            onNegative()
            dialog.dismiss()
        }
        .positiveColor(ContextCompat.getColor(this, R.color.blue_plan_radar))
        .positiveText(positiveRes)
        .onPositive { dialog, _ ->
            onPositive()
            dialog.dismiss()
        }
        .show()
}

/**
 * The arguments are Int, String and lambda, so the call resolves to the String-content overload
 * below, not the fully configurable one.
 */
fun Context.showYesOrNoDialog(
    title: Int,
    contentRes: Int,
    onPositive: () -> Unit
) {
    val content = getString(contentRes)
    showYesOrNoDialog(title, content, onPositive)
}

/**
 * No only dismisses the dialog; Yes runs onPositive first and then dismisses.
 */
fun Context.showYesOrNoDialog(
    title: Int,
    content: String,
    onPositive: () -> Unit
) {
    MaterialDialog.Builder(this)
        .backgroundColor(ContextCompat.getColor(this, R.color.text_color_white))
        .title(title)
        .content(content)
        .cancelable(false)
        .canceledOnTouchOutside(false)
        .negativeText(R.string.dialog_no)
        .negativeColor(ContextCompat.getColor(this, R.color.red_text))
        .onNegative { dialog, _ ->
            dialog.dismiss()
        }
        .positiveColor(ContextCompat.getColor(this, R.color.blue_plan_radar))
        .positiveText(R.string.dialog_yes)
        .onPositive { dialog, _ ->
            onPositive()
            dialog.dismiss()
        }
        .show()
}

/**
 * Unlike the other dialogs here, Yes dismisses before calling onPositive, so the callback runs
 * after the dialog has closed; both buttons use blue_text.
 */
fun Context.showOperateOrCancelDialog(
    titleRes: Int,
    contentRes: Int,
    positiveRes: Int,
    onPositive: () -> Unit
) {
    MaterialDialog.Builder(this)
        .backgroundColor(ContextCompat.getColor(this, R.color.text_color_white))
        .title(titleRes)
        .content(contentRes)
        .cancelable(false)
        .canceledOnTouchOutside(false)
        .negativeText(R.string.dialog_cancel)
        .negativeColor(ContextCompat.getColor(this, R.color.blue_text))
        .onNegative { dialog, _ ->
            dialog.dismiss()
        }
        .positiveColor(ContextCompat.getColor(this, R.color.blue_text))
        .positiveText(positiveRes)
        .onPositive { dialog, _ ->
            dialog.dismiss()
            onPositive()
        }
        .build()
        .show()
}

/**
 * Returns the built dialog without showing it; the caller decides when to call show(). The
 * destructive action is red and is labelled Delete by default.
 */
fun Context.showRemoveCancelDialog(
    titleRes: Int,
    content: String,
    positiveRes: Int = R.string.delete,
    onPositive: () -> Unit
): MaterialDialog {
    return MaterialDialog.Builder(this)
        .backgroundColor(ContextCompat.getColor(this, R.color.text_color_white))
        .title(titleRes)
        .content(content)
        .cancelable(false)
        .canceledOnTouchOutside(false)
        .negativeText(R.string.dialog_cancel)
        .negativeColor(ContextCompat.getColor(this, R.color.blue_text))
        .onNegative { dialog, _ ->
            dialog.dismiss()
        }
        .positiveColor(ContextCompat.getColor(this, R.color.red_text))
        .positiveText(positiveRes)
        .onPositive { dialog, _ ->
            onPositive()
            dialog.dismiss()
        }
        .build()
}

/**
 * No title or content is set; the caller's view is the only body and is not wrapped in a scroll
 * view. Any values must be read from customView inside onPositive.
 */
fun Context.showCancelOkDialog(
    customView: View,
    onPositive: () -> Unit
) {
    MaterialDialog.Builder(this)
        .backgroundColor(ContextCompat.getColor(this, R.color.text_color_white))
        .cancelable(false)
        .canceledOnTouchOutside(false)
        .customView(customView, false)
        .negativeText(R.string.dialog_cancel)
        .onNegative { dialog, _ ->
            dialog.dismiss()
        }
        .positiveText(R.string.dialog_ok)
        .onPositive { dialog, _ ->
            onPositive()
            dialog.dismiss()
        }
        .show()
}

/**
 * Inflates the loading layout and sets its text before building. There is no positive button, and
 * back and outside taps are disabled, so the dialog closes only through Cancel or when the caller
 * dismisses the returned dialog.
 */
fun Context.getCancelableIndeterminateLoadingDialog(
    contentRes: Int,
    onNegative: (() -> Unit)? = null
): MaterialDialog {
    val iconColor = ContextCompat.getColor(this, R.color.blue_idle)
    val customView = View.inflate(this, R.layout.dialog_indeterminate_loading, null)
    customView.findViewById<TextView>(R.id.dialog_indeterminate_content_text).text =
        getString(contentRes)

    return MaterialDialog.Builder(this)
        .backgroundColor(ContextCompat.getColor(this, R.color.text_color_white))
        .customView(customView, false)
        .negativeColor(iconColor)
        .negativeText(R.string.dialog_cancel)
        .onNegative { dialog, _ ->
            onNegative?.invoke()
            dialog.dismiss()
        }
        .cancelable(false)
        .canceledOnTouchOutside(false)
        .build()
}

/**
 * A contentRes of 0 means no content; also() works here because the builder methods change the
 * same builder instance they return.
 */
fun Context.showCancelOkDialog(
    titleRes: Int,
    contentRes: Int = 0,
    onPositive: () -> Unit,
    onNegative: (() -> Unit)? = null
) {
    MaterialDialog.Builder(this)
        .backgroundColor(ContextCompat.getColor(this, R.color.text_color_white))
        .cancelable(false)
        .canceledOnTouchOutside(false)
        .title(titleRes)
        .also { if (contentRes != 0) it.content(contentRes) }
        .negativeColor(ContextCompat.getColor(this, R.color.blue_text))
        .positiveColor(ContextCompat.getColor(this, R.color.blue_text))
        .negativeText(R.string.dialog_cancel)
        .onNegative { dialog, _ ->
            onNegative?.invoke()
            dialog.dismiss()
        }
        .positiveText(R.string.dialog_ok)
        .onPositive { dialog, _ ->
            onPositive()
            dialog.dismiss()
        }.show()
}

/**
 * The roles are swapped: the negative button, red by default and labelled with negativeRes, runs
 * onAction, while the positive button is labelled Cancel and only dismisses. Back and outside taps
 * close the dialog without running onAction.
 */
fun Context.showDiscardDialog(
    titleRes: Int,
    contentRes: Int,
    negativeRes: Int,
    negativeColor: Int = R.color.red_text,
    onAction: () -> Unit
) {
    MaterialDialog.Builder(this)
        .backgroundColor(ContextCompat.getColor(this, R.color.text_color_white))
        .title(titleRes)
        .content(contentRes)
        .cancelable(true)
        .canceledOnTouchOutside(true)
        .negativeText(negativeRes)
        .negativeColor(ContextCompat.getColor(this, negativeColor))
        .onNegative { dialog, _ ->
            onAction()
            dialog.dismiss()
        }
        .positiveColor(ContextCompat.getColor(this, R.color.blue_plan_radar))
        .positiveText(R.string.dialog_cancel)
        .onPositive { dialog, _ ->
            dialog.dismiss()
        }.show()
}

/**
 * Same behaviour as the resource-title variant above, with a String title.
 */
fun Context.showDiscardDialog(
    title: String,
    contentRes: Int,
    negativeRes: Int,
    negativeColor: Int = R.color.red_text,
    onAction: () -> Unit
) {
    MaterialDialog.Builder(this)
        .backgroundColor(ContextCompat.getColor(this, R.color.text_color_white))
        .title(title)
        .content(contentRes)
        .cancelable(true)
        .canceledOnTouchOutside(true)
        .negativeText(negativeRes)
        .negativeColor(ContextCompat.getColor(this, negativeColor))
        .onNegative { dialog, _ ->
            onAction()
            dialog.dismiss()
        }
        .positiveColor(ContextCompat.getColor(this, R.color.blue_plan_radar))
        .positiveText(R.string.dialog_cancel)
        .onPositive { dialog, _ ->
            dialog.dismiss()
        }.show()
}

/**
 * A titleRes of 0 leaves the dialog without a title; back and outside taps close it without
 * calling onPositive.
 */
fun Context.showInfoDialog(
    contentRes: Int,
    titleRes: Int = 0,
    positiveRes: Int = R.string.dialog_ok,
    positiveColor: Int = R.color.blue_plan_radar,
    onPositive: (() -> Unit)? = null
) {
    val builder =
        MaterialDialog.Builder(this)
            .backgroundColor(ContextCompat.getColor(this, R.color.text_color_white))
            .content(contentRes)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .positiveText(positiveRes)
            .positiveColor(ContextCompat.getColor(this, positiveColor))
            .onPositive { dialog, _ ->
                onPositive?.invoke()
                dialog.dismiss()
            }

    // The title can be added after the other settings because the dialog is only built when show()
    // is called.
    if (titleRes != 0) {
        builder.title(titleRes)
    }
    builder.show()
}

/**
 * Returns the builder so the caller can change it further before showing. All three buttons use
 * blue_plan_radar, and cancelability is left at the library default.
 */
fun Context.createMultipleChoosesDialog(
    titleRes: Int,
    contentRes: Int,
    positiveRes: Int,
    neutralRes: Int,
    negativeRes: Int,
    onPositive: () -> Unit,
    onNeutral: () -> Unit,
    onNegative: () -> Unit
): MaterialDialog.Builder {
    return MaterialDialog.Builder(this)
        .backgroundColor(ContextCompat.getColor(this, R.color.text_color_white))
        .title(getString(titleRes))
        .content(getString(contentRes))
        .positiveText(getString(positiveRes))
        .onPositive { dialog, _ ->
            onPositive()
            dialog.dismiss()
        }
        .neutralText(getString(neutralRes))
        .onNeutral { dialog, _ ->
            onNeutral()
            dialog.dismiss()
        }
        .negativeText(getString(negativeRes))
        .onNegative { dialog, _ ->
            onNegative()
            dialog.dismiss()
        }
        .positiveColor((ContextCompat.getColor(this, R.color.blue_plan_radar)))
        .neutralColor((ContextCompat.getColor(this, R.color.blue_plan_radar)))
        .negativeColor((ContextCompat.getColor(this, R.color.blue_plan_radar)))
}

/**
 * Builds a dialog whose title, content and one button per DialogButton come from a custom layout;
 * each button closes the dialog and then runs its callback.
 */
fun Context.createMultilineButtonsDialog(
    titleRes: Int,
    contentRes: Int,
    buttons: List<DialogButton>
): MaterialDialog {
    val inflater = LayoutInflater.from(this)
    // Stays null until the dialog is built below; the click listeners read it when a button is
    // clicked, not when they are created.
    var dialog: MaterialDialog? = null

    val builder =
        MaterialDialog.Builder(this)
            .backgroundColor(ContextCompat.getColor(this, R.color.text_color_white))
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .customView(
                View.inflate(this, R.layout.dialog_multiline_buttons, null).apply {
                    findViewById<TextView>(R.id.dialog_title).text = getString(titleRes)
                    findViewById<TextView>(R.id.dialog_content).text = getString(contentRes)

                    val container = findViewById<LinearLayout>(R.id.button_container)
                    // sortedBy is stable, so buttons with equal order keep their list order; for
                    // example, orders 2, 0 and 1 are laid out top to bottom as 0, 1, 2.
                    buttons.sortedBy { it.order }.forEach { b ->
                        inflater.inflate(
                            R.layout.dialog_multiline_button,
                            container,
                            false
                        ).apply {
                            this.findViewById<Button>(R.id.button).text = getString(b.text)
                            this.findViewById<Button>(R.id.button).setOnClickListener {
                                // Dismisses only when the dialog is showing and already assigned,
                                // and does this before the callback, so the callback runs after
                                // the dialog has closed.
                                dialog?.takeIf {
                                    it.isShowing
                                }?.dismiss()
                                b.callback()
                            }
                            container.addView(this)
                        }
                    }
                },
                false
            )

    // Stores the built dialog in the variable the button listeners capture, so their dismiss calls
    // reach this dialog instance.
    return with(builder.build()) {
        dialog = this
        this
    }
}
