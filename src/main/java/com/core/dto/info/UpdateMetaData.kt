/*
 * Immutable record pairing a uuid and local id with a changed flag.
 */
package com.core.dto.info

import androidx.annotation.Keep

@Keep
data class UpdateMetaData(
    val uuid: String,
    val localId: Long,
    val has_changed: Boolean
)
