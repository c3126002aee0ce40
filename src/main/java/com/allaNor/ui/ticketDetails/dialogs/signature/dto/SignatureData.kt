/*
 * Signature payload for one ticket, holding customer, project and ticket IDs plus the bitmap. It
 * is usually built from a Save event, which validates the input first.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.dto

import android.graphics.Bitmap
import androidx.annotation.Keep
import java.util.UUID

@Keep
data class SignatureData(
    val customerId: String,
    val projectId: String,
    val ticketUUID: String,
    val bitmap: Bitmap,
    val signAsSomeone: Boolean = false,
    val someoneElseName: String = "",
    val uuid: String = UUID.randomUUID().toString(),
) {
    /**
     * Arguments are evaluated in order, so signature() runs before name(). A too-long name throws
     * even when signAsSomeone is false.
     */
    @Throws(SignatureSomeoneElseEmpty::class, SignatureSomeoneElseTruncated::class)
    constructor(
        customerId: String,
        projectId: String,
        ticketUUID: String,
        nav: NavigationSignature.Save,
    ) : this(
        customerId = customerId,
        projectId = projectId,
        ticketUUID = ticketUUID,
        bitmap = nav.signature(),
        signAsSomeone = nav.signAsSomeone,
        someoneElseName = nav.name(),
    )

    /**
     * False when the name is empty, even if signAsSomeone is true.
     */
    val signedAsSomeOneElse: Boolean = signAsSomeone && someoneElseName.isNotEmpty()
}
