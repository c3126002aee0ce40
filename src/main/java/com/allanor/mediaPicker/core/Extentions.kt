/*
 * Extension helpers for a media picker: a blocking read of a LiveData value, user messages shown
 * as a Snackbar or a MaterialDialog, an MD5 hex digest of a string, and checks of a picked video's
 * byte size and duration against limits. The BaseException overload of showMessage resolves string
 * resources and then either opens the non-cancelable dialog or passes on to the String overload's
 * snackbar. Both video checks open and release their own resources and report false when anything
 * fails.
 */
package com.allanor.mediaPicker.core

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.allanor.mediaPicker.R
import com.allanor.mediaPicker.core.utils.BaseException
import java.nio.charset.StandardCharsets
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import timber.log.Timber

const val VIDEO_MAX_DURATION = 30000L // Max duration in milliseconds (30 seconds)
const val VIDEO_MAX_LENGTH = (150 * 1024 * 1024).toLong() //150MB

/**
 * Waits up to two seconds for the first emission, or returns at once if a value is already set,
 * since observeForever delivers it straight away. Returns null on timeout and also when the
 * emitted value is itself null.
 */
fun <T> LiveData<T>.blockingObserver(): T? {
    var value: T? = null
    val latch = CountDownLatch(1)

    observeForever { it ->
        value = it
        latch.countDown()
    }

    latch.await(2, TimeUnit.SECONDS)

    return value
}

fun View.showMessage(
    throwable: BaseException,
    actionText: Int = R.string.dialog_ok,
    indefinite: Boolean = false,
    maxLines: Int = 1,
    listener: View.OnClickListener? = null
) {
    // title and description are string resource ids. showDialog picks the dialog path, which
    // ignores indefinite and maxLines.
    val title = context.getString(throwable.title)
    val description = context.getString(throwable.description)
    if (throwable.showDialog)
        context.showAlertDialog(title, description, actionText, listener)
    else
        showMessage(title, actionText, indefinite, maxLines, listener)
}

fun View.showMessage(
    msg: String,
    actionText: Int = R.string.dialog_ok,
    indefinite: Boolean = false,
    maxLines: Int = 1,
    listener: View.OnClickListener? = null
) {
    // The LENGTH_LONG given here is replaced by the setDuration call below.
    val snackbar = Snackbar.make(this, msg, Snackbar.LENGTH_LONG)
        .setTextColor(ContextCompat.getColor(context, android.R.color.white))
    // Without a listener no action button is added, so actionText has no effect.
    listener?.let {
        snackbar.setAction(actionText, it)
    }
    snackbar.setDuration(if (indefinite) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG)
    // A maxLines of 1 or less leaves the library's default line limit unchanged.
    if (maxLines > 1) {
        val textView = snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        textView.setMaxLines(maxLines)
    }
    snackbar.show()

}

fun Context.showAlertDialog(
    title: String,
    content: String,
    actionText: Int,
    listener: View.OnClickListener? = null
) {
    // Only the positive button can close this dialog. The listener gets the dialog's custom view,
    // and this builder never sets one.
    MaterialDialog.Builder(this)
        .title(title)
        .content(content)
        .cancelable(false)
        .canceledOnTouchOutside(false)
        .positiveText(actionText)
        .positiveColor(ContextCompat.getColor(this, R.color.blue_plan_radar))
        .onPositive { dialog, _ ->
            listener?.onClick(dialog.customView)
            dialog.dismiss()
        }
        .show()
}

/**
 * Unlike the String overload, the back key can dismiss this dialog, but touching outside it
 * cannot.
 */
fun Context.showAlertDialog(title: Int, content: Int, actionText: Int) {
    MaterialDialog.Builder(this)
        .title(title)
        .content(content)
        .cancelable(true)
        .positiveText(actionText)
        .canceledOnTouchOutside(false)
        .onPositive { dialog, _ ->
            dialog.dismiss()
        }
        .show()
}

fun Context.showYesOrNoDialog(
    title: Int,
    content: Int,
    positiveText: Int = R.string.dialog_yes,
    negativeText: Int = R.string.dialog_no,
    onPositive: () -> Unit
) {
    // onPositive runs before the dialog is dismissed. The negative button only dismisses it.
    MaterialDialog.Builder(this)
        .title(title)
        .content(content)
        .cancelable(false)
        .canceledOnTouchOutside(false)
        .negativeText(negativeText)
        .onNegative { dialog, _ ->
            dialog.dismiss()
        }
        .positiveText(positiveText)
        .onPositive { dialog, _ ->
            onPositive.invoke()
            dialog.dismiss()
        }
        .show()
}

/**
 * Returns 32 lowercase hex characters from the UTF-8 bytes, or the input unchanged if anything
 * throws.
 */
fun String.toMD5(): String {
    return try {
        // Create MD5 Hash
        val digest = java.security.MessageDigest
            .getInstance("MD5")
        digest.update(toByteArray(StandardCharsets.UTF_8))
        val messageDigest = digest.digest()

        // Create Hex String
        val hexString = StringBuilder()
        messageDigest.forEach {
            // %02x treats a negative byte as unsigned, so -1 becomes "ff" and 10 becomes "0a".
            hexString.append(String.format("%02x", it))
        }
        hexString.toString()
    } catch (e: Exception) {
        this
    }
}

fun Context.isVideoTooBig(uri: Uri, maxLength: Long = VIDEO_MAX_LENGTH): Boolean {
    var result = false
    var fd: ParcelFileDescriptor? = null
    try {
        fd = contentResolver.openFileDescriptor(uri, "r")
        // statSize is -1 when the size is unknown, so unknown sizes and failures both count as not
        // too big. A file of exactly 157286400 bytes (150 MB) still passes.
        val length = fd?.statSize ?: 0L
        Timber.d("MediaPickerVIDEO: LENGTH: $length")
        if (length > maxLength) {
            result = true
        }
    } catch (e: Exception) {
        Timber.e(e.message)
    } finally {
        fd?.close()
    }
    return result
}

fun Context.isVideoTooLong(uri: Uri, maxDuration: Long = VIDEO_MAX_DURATION): Boolean {
    val retriever = MediaMetadataRetriever()
    var result = false
    try {
        retriever.setDataSource(this, uri)
        val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // Missing duration metadata counts as 0. A non-numeric value throws and is caught, giving
        // false. 30000 ms passes and 30001 ms is too long.
        val durationMs = durationStr?.toLong() ?: 0L
        Timber.d("MediaPickerVIDEO Video duration: $durationMs ms")
        if (durationMs > maxDuration) {
            result = true
        }
    } catch (e: Exception) {
        Timber.e(e, "MediaPickerVIDEO: Error retrieving video metadata: ${e.message}")
    } finally {
        // release runs whether or not setDataSource succeeded.
        retriever.release()
    }
    return result
}
