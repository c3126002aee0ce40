package com.pspdfkit.internal.core

import android.content.Context
import com.getkeepsafe.relinker.ReLinker

/**
 * Loads native libraries through ReLinker. Its Logger is a no-op sink for ReLinker output.
 */
internal object ReLinkerLoader {
    private const val LOG_TAG = "PSPDFKit.ReLinker"

    /**
     * Loads the given native library through ReLinker.
     */
    fun loadLibrary(context: Context?, libraryName: String) {
        // Ensure the libs are installed correctly. If they are not, ReLinker will try to
        // correct them.
        ReLinker.loadLibrary(
            context,
            libraryName,
            "2024.2.1"
        )
    }

    class Logger : ReLinker.Logger {
        override fun log(message: String) {
            // Messages are discarded.
        }
    }
}
