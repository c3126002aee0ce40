/*
 * Reads Parcelable data from a Parcel through whichever overload the running Android version
 * offers, using the target class's loader for lists.
 */
@file:JvmName("ParcelExtensions")

package com.pspdfkit.utils

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

fun <T> Parcel.readSupportList(list: List<T>, clazz: Class<T>): List<T> where T : Parcelable = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> readParcelableList(list, clazz.classLoader, clazz)
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> readParcelableList(list, clazz.classLoader)
    else -> {
        // Before Android 10, readList fills the given list in place, so that same list object is
        // returned as the result.
        readList(list, clazz.classLoader)
        list
    }
}

fun <T> Parcel.readSupportParcelable(loader: ClassLoader?, clazz: Class<T>): T? where T : Parcelable = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> readParcelable(loader, clazz)
    else -> readParcelable<T>(loader)
}
