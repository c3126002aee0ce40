/*
 * Holds one asset's local id, uuid, sync and download flags, and local file path.
 */
package com.core.dto

import androidx.annotation.Keep

@Keep
data class BaseAssetSyncInfo(
    val localId: Long = 0,
    val uuid: String = "",
    val syncable: Boolean = true,
    val updated: Boolean = false,
    val downloaded: Boolean = false,
    val localFile: String? = ""
)
