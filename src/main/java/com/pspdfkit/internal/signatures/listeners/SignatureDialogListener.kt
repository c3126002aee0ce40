package com.pspdfkit.internal.signatures.listeners

import com.pspdfkit.signatures.Signature
import com.pspdfkit.signatures.listeners.OnSignaturePickedListener

/**
 * Listener for picking signatures and for deleting stored signatures.
 */
internal interface SignatureDialogListener : OnSignaturePickedListener {

    /** Signatures were deleted. */
    fun onSignaturesDeleted(signaturesToDelete: List<Signature>)

}
