/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities

import android.annotation.SuppressLint
import android.content.Context

/** Holds the application context the toolkit was initialised with. */
@SuppressLint("StaticFieldLeak")
object ApplicationContextProvider {
    private var context: Context? = null

    @JvmStatic
    var applicationContext: Context
        get() = context ?: throw IllegalStateException("PSPDFKit has not been initialized.")
        set(value) { context = value.applicationContext }
}
