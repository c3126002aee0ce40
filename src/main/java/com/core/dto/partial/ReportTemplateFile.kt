/*
 * Parcelable record of a local report template copy: version (default 1), file path, and
 * downloaded and downloading flags.
 */
package com.core.dto.partial

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReportTemplateFile(

    var localId: Long = 0,

    @Keep var version: Int = 1,
    @Keep var localFile: String = "",
    @Keep var downloaded: Boolean = false,
    @Keep var downloading: Boolean = false
) : Parcelable
