/*
 * Converts a stored media-type string into its enum constant, falling back to Undefine when no
 * constant's value matches.
 */
package com.core.dto.dbViews

import androidx.annotation.Keep

@Keep
enum class MediaType(val value: String) {
    Undefine("undefine"),
    Image("image_assets"),
    Video("video_assets");

    companion object {
        fun get(value: String): MediaType {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            // Unknown, empty or differently cased strings land here instead of throwing.
            return Undefine
        }
    }
}
