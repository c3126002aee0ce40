/*
 * Pairs a record's uuid and local id with whether it has changed.
 */
package com.core.dto

import androidx.annotation.Keep

@Keep
data class UpdateMetaData(
    val uuid: String,
    val localId: Long,
    val has_changed: Boolean,
)
