/*
 * Single-field state for the journal screen, whose status starts as NoStatus.
 */
package com.lorsarix.ui.journal.dto

import androidx.annotation.Keep

import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.NoStatus

@Keep
data class JournalUIState(
    val status: BaseStatus = NoStatus
)
