/*
 * Resolves the CreationExtras used when creating a view model, preferring a producer's output over
 * the store owner's defaults.
 */
package com.allaNor.ui.ticketDetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Produced extras win; otherwise fall back to the owner's defaults
        extrasProducer?.invoke()?.let {
            return it
        }
        // The owner is read only when the producer is absent or returns null; an owner lacking a
        // default factory gives CreationExtras.Empty.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
