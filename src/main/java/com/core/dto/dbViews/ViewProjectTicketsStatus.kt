/*
 * Holds one project's ticket count for a named status; statusId may be absent.
 */
package com.core.dto.dbViews

import androidx.annotation.Keep

@Keep
data class ViewProjectTicketsStatus(
    @Keep
    val customerId: String,

    @Keep
    val projectId: String,

    @Keep
    val name: String,

    @Keep
    val statusId: String? = null,

    @Keep
    val typeCount: Int,
)
