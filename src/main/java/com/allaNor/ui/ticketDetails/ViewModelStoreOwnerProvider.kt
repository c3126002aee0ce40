/*
 * Calls the producer on each invocation and casts its result, which must be a non-null
 * ViewModelStoreOwner.
 */
package com.allaNor.ui.ticketDetails

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {

    override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
