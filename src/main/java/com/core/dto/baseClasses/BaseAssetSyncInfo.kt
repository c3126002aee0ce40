/*
 * Holds an asset's local id, uuid, sync flags, download state and local file together.
 */
package com.core.dto.baseClasses

import androidx.annotation.Keep

@Keep
data class BaseAssetSyncInfo (
    val localId: Long = 0,
    val uuid: String = "",
    val syncable: Boolean = true, val updated: Boolean = false,
    val downloaded: Boolean = false,
    val localFile: String? = "")
