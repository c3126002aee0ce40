package com.allanor.qrscanner.interfaces

/**
 * Host callbacks of [com.allanor.qrscanner.QrCodeScanner]: a newly read code's uuid (with whether
 * the host should look it up), and the user's request to link the last read code.
 */
interface QrCodeScannerListener {
    fun onNewBarcodeScanned(uuid: String, hasToRequest: Boolean)
    fun onLinkQrCode(uuid: String)
}
