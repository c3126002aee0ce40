/*
 * Wraps one callback as a SignaturePad listener. Start, finish and clear events are forwarded as
 * Signing, Signed and Clear statuses.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.dto

import com.williamww.silkysignature.views.SignaturePad

fun signing(drawing: (SignatureStatus) -> Unit) = object : SignaturePad.OnSignedListener {
    override fun onStartSigning() = drawing.invoke(SignatureStatus.Signing)
    override fun onSigned() = drawing.invoke(SignatureStatus.Signed)
    override fun onClear() = drawing.invoke(SignatureStatus.Clear)
}
