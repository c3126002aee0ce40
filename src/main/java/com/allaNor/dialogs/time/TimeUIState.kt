/*
 * Holds the dialog's time string; an empty value keeps the picker's current time.
 */
package com.allaNor.dialogs.time

data class TimeUIState(
    val value: String = "",
)
