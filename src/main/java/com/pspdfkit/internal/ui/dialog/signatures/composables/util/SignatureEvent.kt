/*
 * A closed set of selection events: a new checked list, one picked signature, or cleared checks.
 */
package com.pspdfkit.internal.ui.dialog.signatures.composables.util

import com.pspdfkit.signatures.Signature

internal sealed interface SignatureEvent {

    data class OnCheckedItemsChanged(val signatures: List<Signature>) : SignatureEvent

    data class OnSignaturePicked(val signature: Signature) : SignatureEvent

    data object OnCheckedItemsCleared : SignatureEvent

}
