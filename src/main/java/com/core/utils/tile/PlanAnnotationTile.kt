/*
 * Contract for an annotation overlay on a plan: starting it wires save, error and completion
 * callbacks, and stopping removes it.
 */
package com.core.utils.tile

import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.enums.NetworkState
import com.core.dto.tables.Plan

import java.io.File

interface PlanAnnotationTile {
    fun startPlanAnnotation(plan: Plan, marker: ViewTicketMarker?, onSaveScreenshot: (File) -> Unit, onError: (NetworkState) -> Unit, onCompleted: () -> Unit)
    fun stopPlanAnnotation()
}
