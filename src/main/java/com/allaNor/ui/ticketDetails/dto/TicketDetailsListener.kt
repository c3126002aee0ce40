/*
 * Callbacks for closing ticket details and for starting QR scanning or NFC writing.
 */
package com.allaNor.ui.ticketDetails.dto

interface TicketDetailsListener {
    fun closeTicketDetails(customerId:String, uuid:String)
    fun startQrCodeScanner(isSignOnly: Boolean)
    fun startNFCWriter(qrId: String)
}
