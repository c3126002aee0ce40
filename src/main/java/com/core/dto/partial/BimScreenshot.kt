/*
 * Parcelable record for two screenshot views, isometric and top, each with a server URL, a local
 * file path and a download flag. It places its files in a folder per server_id.
 */
package com.core.dto.partial

import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.enums.FileType
import com.core.utils.extension.isValidUrl
import kotlinx.parcelize.Parcelize
import java.io.File

@Keep
@Parcelize
data class BimScreenshot(

    @Keep var customer_id: String = "",
    @Keep var project_id: String = "",
    @Keep var server_id: String = "",
    @Keep var uuid: String = "",

    //server urls
    @Keep var isometric: String? = "",
    @Keep var top: String? = "",

    //file paths
    @Keep var isometricFile: String? = "",
    @Keep var topFile: String? = "",

    @Keep var isometricDownload: Boolean = false,
    @Keep var topDownload: Boolean = false,

) : BaseEntity() {

    /**
     * Ends with a separator so a file name can be appended directly; for example, server_id "42"
     * gives the ScreenShots path, a separator, "42", then a separator.
     */
    override fun folder(): String {
        return "${FileType.ScreenShots.path}${File.separator}$server_id${File.separator}"
    }

    fun isoMetricFileName(): String {
        return "isometric.jpg"
    }

    fun topFileName(): String {
        return "top.jpg"
    }

    /**
     * True only when both top and isometric pass isValidUrl, so one bad view fails the whole
     * check.
     */
    fun isUrlsValid(): Boolean {
        return top.isValidUrl() && isometric.isValidUrl()
    }

    companion object {

        const val ISOMETRIC_FILE = "isometric.jpg"
        const val TOP_FILE = "top.jpg"
    }
}
