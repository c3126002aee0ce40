/*
 * Holds the texts for a successful scan, a title and a subtitle as string resources with fixed
 * defaults.
 */
package com.allanor.qrscanner.entity

import androidx.annotation.Keep

import com.allanor.qrscanner.R
import com.allanor.qrscanner.util.TextProvider

@Keep
data class QrCodeScannerSuccess(
    val title: TextProvider.ResText = TextProvider.ResText(R.string.link_ticket),
    val subtitle: TextProvider.ResText = TextProvider.ResText(R.string.order_allanor_qr_codes)
)
