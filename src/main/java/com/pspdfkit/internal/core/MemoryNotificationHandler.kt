/*
 * Forwards Android memory-pressure callbacks to the native core. initialize registers a
 * ComponentCallbacks2 on the given context. onLowMemory always sends CRITICAL, while onTrimMemory
 * looks its level up in handledOsMemoryNotifications and forwards only entries that have a core
 * level. Each forwarded signal logs the current memory info first; trimCoreMemoryAsync then
 * notifies the core on an IO coroutine and logs memory again. Every call to initialize registers
 * one more callback, because none is kept or removed.
 */
package com.pspdfkit.internal.core

import android.content.ComponentCallbacks2
import android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
import android.content.ComponentCallbacks2.TRIM_MEMORY_COMPLETE
import android.content.ComponentCallbacks2.TRIM_MEMORY_MODERATE
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.content.Context
import android.content.res.Configuration
import com.pspdfkit.internal.jni.NativeMemoryNotificationLevel
import com.pspdfkit.internal.jni.NativeNativeServices
import com.pspdfkit.internal.utilities.ApplicationContextProvider
import com.pspdfkit.internal.utilities.logging.getMemoryInfo
import com.pspdfkit.internal.utilities.logging.getMemoryInfoLogMessage
import com.pspdfkit.utils.PdfLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This class is responsible for responding to operating system-level low-memory signals and
 * triggering appropriate memory clean-up routines in the core library.
 */
internal object MemoryNotificationHandler {

    private const val LOG_TAG = "PSDPFKitNative"

    /**
     * Pairs a trim level's name, which is used only in log text, with the core level to send; a
     * null coreLevel means the signal is dropped.
     */
    data class MemorySignal(val name: String, val coreLevel: NativeMemoryNotificationLevel?)

    /**
     * Maps Android-provided memory trim levels to:
     *
     *   - Descriptive string names.
     *   - Core's memory notification levels.
     *
     * Levels without a core memory notification level are not forwarded to the core.
     */
    private val handledOsMemoryNotifications: Map<Int, MemorySignal> = mapOf(
        TRIM_MEMORY_RUNNING_CRITICAL to MemorySignal(
            "TRIM_MEMORY_RUNNING_CRITICAL",
            NativeMemoryNotificationLevel.CRITICAL
        ),
        TRIM_MEMORY_RUNNING_LOW to MemorySignal(
            "TRIM_MEMORY_RUNNING_LOW",
            NativeMemoryNotificationLevel.WARNING
        ),
        TRIM_MEMORY_RUNNING_MODERATE to MemorySignal(
            "TRIM_MEMORY_RUNNING_MODERATE",
            NativeMemoryNotificationLevel.WARNING
        ),
        TRIM_MEMORY_COMPLETE to MemorySignal(
            "TRIM_MEMORY_COMPLETE",
            NativeMemoryNotificationLevel.WARNING
        ),
        /**
         * No memory clean-up is triggered on the core level for this and the following levels.
         */
        TRIM_MEMORY_MODERATE to MemorySignal(
            "TRIM_MEMORY_MODERATE",
            null
        ),
        TRIM_MEMORY_BACKGROUND to MemorySignal(
            "TRIM_MEMORY_BACKGROUND",
            null
        ),
        TRIM_MEMORY_UI_HIDDEN to MemorySignal(
            "TRIM_MEMORY_UI_HIDDEN",
            null
        )
    )

    /**
     * Lets Java callers invoke initialize directly on the class instead of through INSTANCE.
     */
    @JvmStatic
    fun initialize(context: Context) {
        /**
         * The anonymous callback captures context and uses it for every memory-info lookup made
         * before forwarding.
         */
        context.registerComponentCallbacks(object : ComponentCallbacks2 {
            override fun onConfigurationChanged(configuration: Configuration) {
                // Unused.
            }

            // No level lookup happens here: a low-memory signal is always treated as the most
            // severe core level.
            override fun onLowMemory() {
                val memoryInfo = getMemoryInfo(context)
                val memoryInfoLogMessage = getMemoryInfoLogMessage(memoryInfo)
                PdfLog.i(
                    LOG_TAG,
                    "`onLowMemory` signal received. $memoryInfoLogMessage"
                )

                trimCoreMemoryAsync(NativeMemoryNotificationLevel.CRITICAL)
            }

            // For example, TRIM_MEMORY_RUNNING_LOW maps to WARNING and is forwarded, while
            // TRIM_MEMORY_UI_HIDDEN maps to null and is ignored.
            override fun onTrimMemory(level: Int) {
                // Any level that is not a key in the map also yields null here, so unknown levels
                // are ignored in the same way as the null-core-level entries.
                val memorySignal = handledOsMemoryNotifications[level]
                val signalName = memorySignal?.name
                val coreMemoryNotificationLevel = memorySignal?.coreLevel

                // Returning early skips both the memory-info query and the log line for ignored
                // levels.
                if (coreMemoryNotificationLevel == null) {
                    return
                }

                val memoryInfo = getMemoryInfo(context)
                val memoryInfoLogMessage = getMemoryInfoLogMessage(memoryInfo)
                PdfLog.i(
                    LOG_TAG,
                    "OS memory trim signal received: $signalName (core level: $coreMemoryNotificationLevel). [$memoryInfoLogMessage]"
                )

                trimCoreMemoryAsync(coreMemoryNotificationLevel)
            }
        })
    }

    /**
     * Passes the given memory notification level to the core on an IO coroutine and logs the
     * memory state once the core has been notified.
     */
    private fun trimCoreMemoryAsync(coreMemoryNotificationLevel: NativeMemoryNotificationLevel) {
        // Each call builds a fresh scope that is not stored, so the native call runs on the IO
        // dispatcher rather than on the thread that delivered the callback.
        CoroutineScope(Dispatchers.IO).launch {
            NativeNativeServices.memoryNotification(coreMemoryNotificationLevel)

            // Logged only after the native call returns, so the figures show memory after the
            // trim; they are read through the provider's application context, not the registered
            // one.
            PdfLog.d(
                LOG_TAG,
                "Core memory trimmed: [${
                getMemoryInfoLogMessage(getMemoryInfo(ApplicationContextProvider.applicationContext))
                }]"
            )
        }
    }
}
