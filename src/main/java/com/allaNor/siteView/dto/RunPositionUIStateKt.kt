/*
 * Moves the mini-map state flow into the plan, error, empty or processing state. Each function
 * uses update, which retries its copy if another writer changed the value, so fields not named in
 * the copy keep their latest values.
 */
@file:JvmName("RunPositionUIStateKt")

package com.allaNor.siteView.dto

import com.core.dto.info.SelectedLayerInfo
import com.core.dto.tables.Plan
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.tickets.dto.PositionData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun MutableStateFlow<RunPositionUIState>.plan(
    plan: Plan,
    info: SelectedLayerInfo,
    showMiniMap: Boolean,
    position: PositionData = PositionData()
) {
    // Status is Loaded for a downloaded plan and Downloading otherwise; the zeroed coordinates
    // make hasPosition false.
    update {
        it.copy(
            hasError = info.hasError(),
            plan = plan,
            status = if (plan.downloaded) LayerStatus.Loaded else LayerStatus.Downloading,
            planPosition = position,
            showMiniMap = showMiniMap,
            positionX = 0.0,
            positionY = 0.0
        )
    }
}

fun MutableStateFlow<RunPositionUIState>.error(error: Throwable) {
    // LayerStatus.Error, not hasError, carries the failure into status().
    update { it.copy(hasError = false, status = LayerStatus.Error(), showMiniMap = false) }
}

fun MutableStateFlow<RunPositionUIState>.emptyState(
    info: SelectedLayerInfo,
    permission: Boolean = false
) {
    update { it.copy(hasError = info.hasError(), status = LayerStatus.Empty(permission), showMiniMap = false) }
}

fun MutableStateFlow<RunPositionUIState>.processing(
    info: SelectedLayerInfo,
    ids: Array<String> = emptyArray()
) {
    // Drops the plan so none stays attached during processing.
    update {
        it.copy(
            hasError = info.hasError(),
            plan = null,
            status = LayerStatus.Processing(info.customerId, info.projectId, ids),
            showMiniMap = false
        )
    }
}
