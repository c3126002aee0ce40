package com.allaNor.tickets.dto

/**
 * Failure outcomes of a layer run. Each is a singleton, so match with `is` or ==.
 */
sealed interface RunLayerStatus {
  object PointError: RunLayerStatus
  object RunLoadingError: RunLayerStatus
}
