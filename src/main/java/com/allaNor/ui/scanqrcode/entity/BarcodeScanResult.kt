/*
 * Pairs a nullable uuid, default empty, with scanned barcode views.
 */
package com.allaNor.ui.scanqrcode.entity

import com.core.dto.dbViews.ViewQRCode

data class BarcodeScanResult(val uuid: String? = "", val barcodes: List<ViewQRCode> = emptyList())
