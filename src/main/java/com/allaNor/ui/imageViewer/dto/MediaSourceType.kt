/*
 * Numbers the media viewer's source kinds with stable integer codes so they can be stored or
 * passed as plain ints.
 */
package com.allaNor.ui.imageViewer.dto

import androidx.annotation.Keep

@Keep
enum class MediaSourceType(val value: Int) {
    Ticket(0),
    SiteReport(1),
    Media(2),
    Journal(3);

    companion object {
        // Unknown values fall back to Ticket
        fun get(value: Int): MediaSourceType {
            // For example, get(2) returns Media.
            return MediaSourceType.values().firstOrNull { it.value == value } ?: Ticket
        }
    }
}
