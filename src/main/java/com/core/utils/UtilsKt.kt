/*
 * Tells whether the host activity should show a rationale for any given permission, stopping at
 * the first match; an empty array gives false.
 */
@file:JvmName("UtilsKt")

package com.core.utils

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

fun Fragment.shouldShowRationale(permissions: Array<String>): Boolean {
    var show = false
    for (permission in permissions) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                permission
            )
        ) {
            show = true
            break
        }
    }
    return show
}
