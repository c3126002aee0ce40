/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities.logging

import android.app.ActivityManager
import android.content.Context

/** The system's memory state. */
fun getMemoryInfo(context: Context): ActivityManager.MemoryInfo {
    val info = ActivityManager.MemoryInfo()
    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
    return info
}

/** One log line: available and total memory in MiB, the low-memory threshold and flag. */
fun getMemoryInfoLogMessage(info: ActivityManager.MemoryInfo): String =
    "available ${info.availMem / 1048576} MiB of ${info.totalMem / 1048576} MiB, threshold ${info.threshold / 1048576} MiB, low memory ${info.lowMemory}"
