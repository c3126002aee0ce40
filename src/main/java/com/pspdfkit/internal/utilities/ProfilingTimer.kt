/*
 * Measures elapsed time with System.nanoTime and logs it through PdfLog. logInterval logs at
 * verbose level the time since construction or the last interval, then restarts the interval.
 * logTime logs at info level the total since construction and resets nothing. Without a label, the
 * calling stack frame is used, and an optional message prefixes each line.
 */
package com.pspdfkit.internal.utilities

import com.pspdfkit.utils.PdfLog
import java.util.Locale
import java.util.concurrent.Callable

/** A class for measuring time between method invocations as well as between user-defined points in the code. */
class ProfilingTimer(val message: String? = null) {

  private val start = System.nanoTime()

  private var lastIntervalStart: Long = start

  @JvmOverloads
  fun logInterval(label: String? = null) {
    // The first call measures from construction, since lastIntervalStart starts equal to start.
    val interval = System.nanoTime() - lastIntervalStart
    PdfLog.v("Profiling", "${createMessage(label)}: ${formatDuration(interval)} ms")

    // Read after logging, so the time spent logging is left out of the next interval.
    lastIntervalStart = System.nanoTime()
  }

  @JvmOverloads
  @Throws(Exception::class)
  fun <T> logInterval(callable: Callable<T>, label: String? = null): T {
    val value = callable.call()
    logInterval(label)
    return value
  }

  @JvmOverloads
  fun logTime(label: String? = null) {
    val interval = System.nanoTime() - start
    PdfLog.i("Profiling", "${createMessage(label)}: ${formatDuration(interval)} ms (since start)")
  }

  private fun createMessage(label: String?): String {
    val callingMethodName = label ?: getCallingMethodName()
    return StringBuilder().apply {
      if (this@ProfilingTimer.message != null) {
        append(this@ProfilingTimer.message)
        append(" - ")
      }
      append(callingMethodName)
    }.toString()
  }

  private fun formatDuration(duration: Long): String = "%.3f".format(Locale.US, duration / NANOSECOND_IN_ONE_MILLISECOND.toFloat())

  companion object {
    @JvmStatic
    @Throws(Exception::class)
    fun <T> logTime(callable: Callable<T>): T {
      val timer = ProfilingTimer()
      val value = callable.call()
      timer.logInterval()
      return value
    }
  }
}
