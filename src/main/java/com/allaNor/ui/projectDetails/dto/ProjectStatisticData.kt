/*
 * Holds per-project totals of amount, users, images, documents and voice items, keyed by project
 * id, with every field marked @Keep.
 */
package com.allaNor.ui.projectDetails.dto

import androidx.annotation.Keep

@Keep
data class ProjectStatisticData(
    @Keep
    val projectId: String,
    @Keep
    var totalAmount: Long = 0,
    @Keep
    var userCount : Long,
    @Keep
    var imgCount : Long,
    @Keep
    var docCount: Long,
    @Keep
    var voiceCount: Long
)
