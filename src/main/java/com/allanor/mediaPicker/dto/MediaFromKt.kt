/*
 * Parses a nullable source string into MediaFrom, mapping null to INTERNAL_CAMERA.
 */
@file:JvmName("MediaFromKt")

package com.allanor.mediaPicker.dto

internal fun String?.toImageFrom(): MediaFrom {
    return if (this == null) MediaFrom.INTERNAL_CAMERA else MediaFrom.get(this)
}
