/*
 * Copies a Uri list into a new ArrayList, the type that Intent parcelable-list extras take.
 */
@file:JvmName("MediaSelectorBuilderKt")

package com.allanor.mediaPicker

import android.net.Uri

fun List<Uri>.toArrayList(): ArrayList<Uri> {
    val list = arrayListOf<Uri>()
    list.addAll(this)
    return list

}
