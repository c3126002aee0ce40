/*
 * Events sent from the signature dialog. Save carries the drawn bitmap and an optional name of
 * someone else signing. Its two methods check that input and throw BaseException subclasses when
 * it is missing or too long.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.dto

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.allaNor.ui.ticketDetails.dialogs.signature.viewModels.SignaturesViewModelImpl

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
        /**
         * Trims the name, or uses an empty string for null. It returns the result if it fits
         * within SIGNATURE_INPUT_MAX_LENGTH and throws if take() would cut it. For example, "  Ann
         * " returns "Ann".
         */
        @Throws(SignatureSomeoneElseTruncated::class)
        fun name(): String = someoneElseName.orEmpty().trim().take(SignaturesViewModelImpl.SIGNATURE_INPUT_MAX_LENGTH).takeIf { it != someoneElseName.orEmpty().trim() }?.let {
            throw SignatureSomeoneElseTruncated()
        } ?: someoneElseName.orEmpty().trim().take(SignaturesViewModelImpl.SIGNATURE_INPUT_MAX_LENGTH)
        /**
         * The blank-name check runs before the bitmap check. A missing name while signAsSomeone is
         * set is reported even when the bitmap is null.
         */
        @Throws(SignatureSomeoneElseEmpty::class)
        fun signature(): Bitmap = if (signAsSomeone && someoneElseName.isNullOrBlank()) throw SignatureSomeoneElseEmpty() else (bitmap ?: (throw SignatureEmptyBitmap()))
    }
}
