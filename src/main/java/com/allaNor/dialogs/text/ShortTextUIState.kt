/*
 * Holds the short text dialog's title, value and two display flags.
 */
package com.allaNor.dialogs.text

data class ShortTextUIState(
    val title: String = "",
    val value: String = "",
    val editable: Boolean = false,
    val suggestion: Boolean = false
)
