package com.core.utils.extension

import androidx.annotation.StringRes

/**
 * One button of createMultilineButtonsDialog: its text, its place among the buttons (ascending)
 * and what it does once the dialog closed.
 */
data class DialogButton(
    @StringRes val text: Int,
    val order: Int,
    val callback: () -> Unit,
)
