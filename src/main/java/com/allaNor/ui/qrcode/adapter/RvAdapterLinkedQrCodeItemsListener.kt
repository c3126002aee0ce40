/*
 * Click callback that the linked QR code adapter sends row taps to.
 */
package com.allaNor.ui.qrcode.adapter

import com.core.dto.dbViews.ViewQRCode

interface RvAdapterLinkedQrCodeItemsListener {
    fun onItemClickListener (item: ViewQRCode, value: Any = Any())
}
