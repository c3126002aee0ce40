/*
 * Identifies a failed sync by customer and project, with a numeric code.
 */
package com.core.worker.syncDb.dto

import androidx.annotation.Keep

@Keep
data class SyncError(
    val customerId: String,
    val projectId: String,
    val code: Int
)
