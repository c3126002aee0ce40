/*
 * Resolves the lazy owner only when invoked and returns its ViewModelStore, so the owner is not
 * needed at construction.
 */
package com.allaNor.ui.ticketDetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
