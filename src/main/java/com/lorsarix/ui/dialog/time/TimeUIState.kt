/*
 * Immutable state holding the single text value the dialog shows.
 */
package com.lorsarix.ui.dialog.time

data class TimeUIState(
    val value: String = ""
)
