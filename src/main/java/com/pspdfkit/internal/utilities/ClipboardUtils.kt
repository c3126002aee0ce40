/*
 * Copies data to the system clipboard, reports success as a boolean and can show a toast.
 * setClipboardText turns non-empty text into a plain-text ClipData and passes it to
 * setClipboardData. A toast appears only when a context is given, the call runs on the main thread
 * and the matching message resource is nonzero.
 */
package com.pspdfkit.internal.utilities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.pspdfkit.utils.PdfLog

internal object ClipboardUtils {
    @JvmStatic
    @JvmOverloads
    fun setClipboardData(
        data: ClipData,
        context: Context? = null,
        @StringRes successMessageRes: Int = 0,
        @StringRes failureMessageRes: Int = 0,
        toastDuration: Int = Toast.LENGTH_SHORT,
    ): Boolean {
        // Without a context, the application context is used to look up the service, but no toast
        // can follow.
        val clipboardManager =
            ContextCompat.getSystemService((context ?: ApplicationContextProvider.applicationContext), ClipboardManager::class.java)
        if (clipboardManager == null) {
            return false
        }
        var successful = true
        // Any Throwable from setPrimaryClip is logged and turned into a false result instead of
        // being thrown.
        try {
            clipboardManager.setPrimaryClip(data)
        } catch (e: Throwable) {
            PdfLog.w("PSPDFKit.Text", e, "Error on setPrimaryClip")
            successful = false
        }

        // From a background thread the result is still returned, just without a toast.
        if (null != context && Looper.myLooper() == Looper.getMainLooper()) {
            val message = when {
                successful && successMessageRes > 0 -> context.getString(successMessageRes)
                !successful && failureMessageRes > 0 -> context.getString(failureMessageRes)
                else -> null
            }

            message?.let {
                Toast.makeText(context, it, toastDuration).show()
            }
        }

        return successful
    }

    @JvmStatic
    @JvmOverloads
    fun setClipboardText(
        text: CharSequence?,
        label: CharSequence? = "",
        context: Context? = null,
        @StringRes successMessageRes: Int = 0,
        @StringRes failureMessageRes: Int = 0,
        toastDuration: Int = Toast.LENGTH_SHORT,
    ): Boolean {
        // Null and empty text both reach the final false return without touching the clipboard.
        val safeText = if (text.isNullOrEmpty()) {
            null
        } else {
            text
        }

        if (safeText != null) {
            val clipData = ClipData.newPlainText(label, safeText)
            return setClipboardData(
                data = clipData,
                context = context,
                successMessageRes = successMessageRes,
                failureMessageRes = failureMessageRes,
                toastDuration = toastDuration,
            )
        }
        return false
    }
}
