/*
 * Upload states of a file, which Gson reads and writes under the lowercase snake_case names given
 * in each annotation.
 */
package com.core.dto.tables

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class FileUploadStatus {

    @SerializedName("uploaded")
    UPLOADED,

    @SerializedName("not_uploaded")
    NOT_UPLOADED,

    @SerializedName("file_corrupted")
    FILE_CORRUPTED
}
