/*
 * Builds msg from the QR code's uuid and linkedId, for a failure while unlinking that code.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.core.dto.tables.QRCode

@Keep
class QrCodeUnLinkException(qrCode: QRCode) : BaseException(
    msg = "we had an error while unlinking the qr code ${qrCode.uuid} ::: ${qrCode.linkedId}"
)
