/*
 * Parcelable record of a status with local and server ids, a name and a closed flag.
 */
package com.core.dto.tables

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StatusTable(
    @Keep var localId: Long = 0,
    @Keep var serverId: String = "",
    @Keep var name: String = "",
    @Keep var closed: Boolean = false
) : Parcelable
