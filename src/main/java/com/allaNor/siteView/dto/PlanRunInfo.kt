/*
 * Pairs a run with its layer name and an optional plan; hasPlanPosition asks the run.
 */
package com.allaNor.siteView.dto

import androidx.annotation.Keep
import com.core.dto.tables.Plan
import com.core.dto.tables.Run

@Keep
data class PlanRunInfo(
    val layerName: String,
    val hasPosition: Boolean,
    val run: Run,
    val plan: Plan?
) {
    fun hasPlanPosition(): Boolean = run.hasPlanPosition()
}
