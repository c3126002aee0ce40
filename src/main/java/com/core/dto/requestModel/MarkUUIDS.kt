/*
 * Holds a uuid and two string fields, ticket_updated_at and read_at.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

@Keep
data class MarkUUIDS(
    @Keep
    val uuid: String,
    @Keep
    val ticket_updated_at: String,
    @Keep
    val read_at: String,
)
