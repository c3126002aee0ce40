/*
 * Declares what the signature dialog's view model must provide. The view observes the navigation,
 * UI state, loading and error streams, and sends navigation requests, signing status and
 * sign-as-someone-else input back through the abstract methods.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.viewModels

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.NavigationSignature
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureStatus
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureUiState

abstract class SignaturesViewModel : BaseViewModel() {

    /**
     * Emits the navigation result that navigation() decides on, which may differ from the request.
     */
    abstract fun navigate(): LiveData<NavigationSignature>
    abstract fun navigation(nav: NavigationSignature)

    abstract fun state(): LiveData<SignatureUiState>
    abstract fun signing(status: SignatureStatus)

    abstract fun loading(): LiveData<Boolean>
    abstract fun error(): LiveData<Throwable>

    abstract fun setSignAsSomeoneElse(signAsSomeoneElse: Boolean)
    abstract fun setSomeoneElseName(name: String)
}
