/*
 * The kind of media an item holds, with NONE meaning neither photo nor video.
 */
package com.allanor.camera.enums

enum class MediaType {
    PHOTO,
    VIDEO,
    NONE
}
