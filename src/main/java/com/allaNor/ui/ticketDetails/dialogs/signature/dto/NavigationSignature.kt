package com.allaNor.ui.ticketDetails.dialogs.signature.dto

import android.graphics.Bitmap
import androidx.annotation.Keep

sealed interface NavigationSignature {
    @Keep
    object Close : NavigationSignature

    @Keep
    object Clear : NavigationSignature

    @Keep
    data class Save(
        val bitmap: Bitmap? = null,
        val signAsSomeone: Boolean = false,
        val someoneElseName: String? = null,
    ) : NavigationSignature {
        @Throws(SignatureSomeoneElseTruncated::class)
        fun name(): String = someoneElseName.orEmpty().trim().take(100).takeIf { it != someoneElseName.orEmpty().trim() }?.let {
            throw SignatureSomeoneElseTruncated()
        } ?: someoneElseName.orEmpty().trim().take(100)
        @Throws(SignatureSomeoneElseEmpty::class)
        fun signature(): Bitmap = if (signAsSomeone && someoneElseName.isNullOrBlank()) throw SignatureSomeoneElseEmpty() else (bitmap ?: (throw SignatureEmptyBitmap()))
    }
}
