/*
 * Wraps the Android system clipboard behind ClipboardHandler so the app can write, read and clear
 * text tagged with a fixed prefix. A write stores the prefix plus the caller's text as a
 * plain-text clip flagged sensitive. A read returns only text carrying that prefix, with the
 * prefix removed. The ClipboardManager is looked up once at construction and shared by all three
 * methods. Every method wraps its work in runCatching, so any exception, including access to a
 * manager not yet assigned, comes back as Result.failure instead of being thrown.
 */
package com.core.utils.helper

import android.app.Application
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import ly.img.android.R

class ClipboardHandlerImpl(app: Application) : ClipboardHandler {
    val application: Application = app
    /**
     * Assigned in init, or later on the main thread if the first lookup throws; reading it before
     * then throws, and the methods report that as a failure.
     */
    lateinit var clipboardManager: ClipboardManager

    init {
        try {
            clipboardManager =
                application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        } catch (e: RuntimeException) {
            // Retries the lookup on the main looper; until the posted block runs, clipboardManager
            // stays unassigned.
            Handler(Looper.getMainLooper()).post { // enqueue on the UI thread
                clipboardManager =
                    application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            }
        }
    }

    override fun clipboardSet(plainText: String): Result<Boolean> {
        kotlin.runCatching {
            // The prefix marks clips written here and clipboardReadData strips it off again, so
            // "abc" is stored as "allaNor_clipboard : abc" with the app name as the clip label.
            val label = "allaNor_clipboard : $plainText"
            val primaryClip = ClipData.newPlainText(application.getString(R.string.app_name), label)
            val sdk = Build.VERSION.SDK_INT
            // Both branches put the same sensitive flag in the description extras; below API 33
            // the literal key is used because the constant only exists from that level.
            if (sdk < Build.VERSION_CODES.TIRAMISU) {
                primaryClip.description.extras = PersistableBundle().apply {
                    putBoolean("android.content.extra.IS_SENSITIVE", true)
                }
            } else {
                primaryClip.description.extras = PersistableBundle().apply {
                    putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
                }
            }

            clipboardManager.setPrimaryClip(primaryClip)
        }.onFailure {
            return Result.failure(it)
        }.onSuccess {
            return Result.success(true)
        }
        return Result.success(true)
    }

    /**
     * Returns an empty string when there is no clip, when no item has non-empty text, or when that
     * item lacks the prefix.
     */
    override fun clipboardReadData(): Result<String> {
        var text = ""
        kotlin.runCatching {
            val clipData = clipboardManager.primaryClip
            val itemCount: Int = clipData?.itemCount ?: 0
            if ((itemCount != 0) && itemCount >= 0) {
                // Items with null or empty text are skipped, and the loop stops at the first item
                // with text; for items "hello" then "allaNor_clipboard : x", the result is "".
                for (i in 0 until itemCount) {
                    val item: ClipData.Item? = clipboardManager.primaryClip?.getItemAt(i)
                    if (item != null) {
                        // only the first item carrying text is considered
                        if (item.text != null && item.text.isNotEmpty()) {
                            val clipText = item.text.toString()
                            val prefix = "allaNor_clipboard : "
                            if (clipText.startsWith(prefix)) {
                                text = clipText.removePrefix(prefix)
                            }
                            break
                        }
                    }
                }
            }

        }.onFailure {
            return Result.failure(it)
        }.onSuccess {
            return Result.success(text)
        }
        return Result.success(text)
    }

    override fun clearClipboard(): Result<Boolean> {
        kotlin.runCatching {
            val sdk = Build.VERSION.SDK_INT
            // From API 28 the clip is cleared directly; older versions overwrite it with an empty
            // plain-text clip flagged sensitive.
            if (sdk >= Build.VERSION_CODES.P) clipboardManager.clearPrimaryClip()
            else {
                val primaryClip =
                    ClipData.newPlainText(application.getString(R.string.app_name), "")
                if (sdk < Build.VERSION_CODES.TIRAMISU) {
                    primaryClip.description.extras = PersistableBundle().apply {
                        putBoolean("android.content.extra.IS_SENSITIVE", true)
                    }
                } else {
                    primaryClip.description.extras = PersistableBundle().apply {
                        putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
                    }
                }

                clipboardManager.setPrimaryClip(primaryClip)
            }
        }.onFailure {
            return Result.failure(it)
        }.onSuccess {
            return Result.success(true)
        }
        return Result.success(true)
    }
}
