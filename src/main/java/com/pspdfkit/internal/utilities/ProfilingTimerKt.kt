@file:JvmName("ProfilingTimerKt")

package com.pspdfkit.internal.utilities

internal const val NANOSECOND_IN_ONE_MILLISECOND = 1_000_000

/** Returns the first stack frame that follows the timer's own frames, or an empty string. */
internal fun getCallingMethodName(): String {
  val stackTraceElements = Thread.currentThread().stackTrace
  var pastTimerMethod = false
  for (ste in stackTraceElements) {
    // Frames of ProfilingTimer or of any companion class count as timer frames, and the first
    // other frame after them is the caller.
    if (ste.className != ProfilingTimer::class.java.name && !ste.className.contains("\$Companion")) {
      if (pastTimerMethod) {
        return ste.toString()
      }
    } else {
      pastTimerMethod = true
    }
  }
  return ""
}
