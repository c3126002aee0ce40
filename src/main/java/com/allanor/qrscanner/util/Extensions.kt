/*
 * Shared scanner constants plus small helpers that build scanner errors, resolve a TextProvider
 * into a String through a Context, and set TextView text and View visibility. TextView.setText
 * delegates to TextProvider.getString, so both follow the same zero-resource rule.
 */
package com.allanor.qrscanner.util

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.allanor.qrscanner.R
import com.allanor.qrscanner.entity.QrCodeScannerError

internal const val BUNDLE_CALLBACK_KEY = "bundle_callback_key"
internal const val REQUEST_LINKED_QR_CODE_KEY = "request_linked_qr_code_key"
internal const val SCANNER_TAG = "ScannerDialog"
internal const val STATE_DELAY_TIME = 1800L
internal const val URL_RECEIVED_TAG = "URL RESULT: "
internal const val UUID_TAG = "UUID: "
internal const val BARCODE_TAG = "barcode Size "
internal const val UUID_RECEIVED_TAG = "UUID RECEIVED: "
/**
 * Group 1 captures a lowercase hex UUID after the codeuuid path segment, so uppercase hex digits
 * do not match.
 */
internal const val UUID_LOWERCASE_PATTERN =
    "/www.codehost.example/qr/codeuuid/([0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12})"

fun qrCodeNotSupported() = QrCodeScannerError()

fun qrCodeIsNotLinked() = QrCodeScannerError(
    QrCodeScannerError.BarcodeFailType.IS_NOT_LINKED,
    TextProvider.ResText(R.string.code_not_linked),
    null
)

/**
 * A zero resource id returns an empty string instead of a lookup, so a default ResText or
 * FormatResText yields "".
 */
fun TextProvider.getString(context: Context): String =
    when (this) {
        is TextProvider.ResText -> if (text != 0) context.getString(text) else ""
        is TextProvider.FormatResText -> if (res != 0) context.getString(res, text) else ""
        is TextProvider.Text -> text
    }

/**
 * A null provider leaves the current text unchanged rather than clearing it.
 */
fun TextView.setText(provider: TextProvider?) {
    if (provider != null) {
        text = provider.getString(context)
    }
}

internal fun FragmentActivity.isFlashAvailable(): Boolean {
    return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
}

internal fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
