/*
 * Contract for driving the scanner: start and stop its dialog, toggle flash, set the success,
 * error or default display states, and handle the dialog's buttons.
 */
package com.allanor.qrscanner

import com.allanor.qrscanner.entity.QrCodeScannerError
import com.allanor.qrscanner.entity.QrCodeScannerSuccess

interface QrCodeScannerInteraction {
    fun startScanner(isSearching: Boolean)
    fun switchFlash(enabled: Boolean)
    fun displaySuccessState(success: QrCodeScannerSuccess)
    fun displayErrorState(error: QrCodeScannerError)
    fun displayDefaultState()
    fun stopScanner(): String
    fun onCloseButtonClick()
    fun onSuccessViewClick()
}
