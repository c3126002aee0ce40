/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.utils

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/** Reads a Parcelable of the given class from the bundle on every API level. */
fun <T : Parcelable> Bundle.getSupportParcelable(key: String, clazz: Class<T>): T? = BundleCompat.getParcelable(this, key, clazz)
