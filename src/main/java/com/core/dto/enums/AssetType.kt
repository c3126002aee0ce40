/*
 * Gives each asset kind a numeric code and a path string; UNDEFINE is code 0 with path temp, and
 * the empty companion only serves as a target for extensions.
 */
package com.core.dto.enums

import androidx.annotation.Keep

@Keep
enum class AssetType(val value: Int, val path: String) {
    UNDEFINE(0, "temp"),
    Image(1, "images"),
    Audio(2, "audios"),
    Document(3, "documents"),
    Video(4, "videos"),
    Plans(5, "plans"),
    ReportPhoto(6, "reportPhoto"),
    BIM(7, "bims"),
    SiteReport(8, "site_report"),
    COMPONENT(9, "component"),
    SiteViewVideo(10, "site_view_video"),
    Signatures(11, "signatures");

    companion object
}
