/*
 * Maps run-layer failures to empty-page statuses.
 */
package com.allaNor.tickets.dto
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.lorsarix.R

sealed interface RunLayerStatus {
  object PointError: RunLayerStatus
  object RunLoadingError: RunLayerStatus
}

/**
 * LayerStatus values go through their own status() call. The two error objects reuse emptyStatus.
 */
fun RunLayerStatus.status(): BaseStatus =
    when (this) {
        is LayerStatus -> this.status()
        is RunLayerStatus.PointError -> this.emptyStatus()
        is RunLayerStatus.RunLoadingError -> this.emptyStatus()
    }

/**
 * Both error objects give the same status: the error string in both text slots and the
 * processing_run drawable.
 */
fun RunLayerStatus.emptyStatus(): EmptyStatus =
    when (this) {
        is LayerStatus -> this.emptyStatus()
        is RunLayerStatus.PointError,
        is RunLayerStatus.RunLoadingError ->
            EmptyStatus(
                R.string.error,
                R.string.error,
                R.drawable.processing_run
            )
    }
