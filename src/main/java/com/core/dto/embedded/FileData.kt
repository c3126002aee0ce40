/*
 * Parcelable holder pairing an id and storage string with MetaData; every field has a default.
 */
package com.core.dto.embedded

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FileData(
    @Keep
    val id: String = "",
    @Keep
    val storage: String = "",
    @Keep
    val metadata: MetaData = MetaData(),
) : Parcelable
