/*
 * Holds one failed scan as a value: a fail type, a title and a nullable subtitle, defaulting to
 * the generic unsupported-code texts.
 */
package com.allanor.qrscanner.entity

import androidx.annotation.Keep

import com.allanor.qrscanner.R
import com.allanor.qrscanner.util.TextProvider

@Keep
data class QrCodeScannerError(
    val type: BarcodeFailType = BarcodeFailType.ERROR,
    val title: TextProvider.ResText = TextProvider.ResText(R.string.this_qr_code_is_not_supported),
    val subtitle: TextProvider.ResText? = TextProvider.ResText(R.string.this_qr_code_is_not_supported_sub),
    ) {
    /**
     * ERROR is the kind used when none is given.
     */
    enum class BarcodeFailType {
        IS_NOT_LINKED,
        ERROR,
    }
}
