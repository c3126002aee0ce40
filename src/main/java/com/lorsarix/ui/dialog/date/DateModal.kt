/*
 * Carries the arguments for opening a date dialog: the target cell, the start value, the bounds,
 * and the clear and future-minimum flags.
 */
package com.lorsarix.ui.dialog.date

import androidx.annotation.Keep
import com.core.dto.CellItem
import java.util.Date

@Keep
data class DateModal(
    val item: CellItem,
    val value: Date? = null,
    val minDate: Date? = null,
    val maxDate: Date? = null,
    val canClear: Boolean = true,
    val minDateCanBeInFuture: Boolean = false
)
