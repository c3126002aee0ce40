/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities

import android.os.StrictMode

/** Runs work that reads the disk (preferences) without tripping a disk-read StrictMode policy. */
object StrictModeUtils {
    @JvmStatic
    fun <T> ignoreDiskReadsStrictModeViolation(block: () -> T): T {
        val policy = StrictMode.allowThreadDiskReads()
        try {
            return block()
        } finally {
            StrictMode.setThreadPolicy(policy)
        }
    }
}
