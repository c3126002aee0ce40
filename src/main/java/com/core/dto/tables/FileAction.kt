/*
 * Lists the actions on a file. SHARE and PREVIEW count as caching actions.
 */
package com.core.dto.tables

enum class FileAction {
    OFFLINE_AVAILABLE,
    PREVIEW,
    SHARE,
    JUST_DOWNLOAD,
    DELETE_FROM_OFFLINE,
    ADD_MEDIA_FROM_CAMERA,
    ;

    val isCaching get() = this == SHARE || this == PREVIEW
}
