/*
 * Implements the signature dialog's view model on top of UseCaseSignatures. Identifiers come from
 * SavedStateHandle. onCreate loads any existing file and the sign-as-someone-else capability into
 * a StateFlow of UI state. Navigation requests run in viewModelScope. A Save request submits the
 * signature, sends analytics and yields Close, while failures are routed to the navigation,
 * loading and error streams. The setters change the UI state through copy, and the
 * sign-as-someone-else toggle is gated on the capability flag.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.core.dto.enums.AnalyticEvent
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.PermissionException
import com.core.utils.exception.TicketSaveException
import com.core.utils.exception.isIntentConnectionIssue
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.NavigationSignature
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureData
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureEmptyBitmap
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureOfflineException
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureStatus
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureUiState
import com.allaNor.ui.ticketDetails.dialogs.signature.useCases.UseCaseSignatures
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class SignaturesViewModelImpl @Inject constructor(
    val handle: SavedStateHandle,
    val useCase: UseCaseSignatures
) : SignaturesViewModel() {

    /**
     * A missing argument falls back to an empty string. An empty uuid makes onCreate skip the file
     * lookup.
     */
    val customerId: String = handle.get<String>("customer_id_key") ?: ""
    val projectId: String = handle.get<String>("project_id_key") ?: ""
    val parentId: String = handle.get<String>("bundle_ticket_uuid_key") ?: ""
    val uuid: String = handle.get<String>("bundle_unique_value_key") ?: ""
    val serverId: String = handle.get<String>("bundle_server_id") ?: ""

    /**
     * This first state is built from the saved arguments alone, and onCreate replaces it once its
     * lookups finish.
     */
    private val _uiState = MutableStateFlow(SignatureUiState(handle))
    private val _navigate = SingleLiveEvent<NavigationSignature>()
    private val _loading = SingleLiveEvent<Boolean>()
    private val _error = SingleLiveEvent<Throwable>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Both lookups run one after the other. A failed file lookup yields null and a failed
        // capability check yields false, so neither failure reaches the error stream.
        viewModelScope.launch {
            val file = if (uuid.isNotEmpty()) useCase.file(uuid).getOrNull() else null
            val hasSignAsSomeoneElseCapability =
                useCase.hasSignAsSomeoneElseCapability(customerId, parentId).getOrDefault(false)
            // The update ignores the current value. Any status or name set before this point is
            // therefore replaced by a fresh state.
            _uiState.update { SignatureUiState(handle, file, hasSignAsSomeoneElseCapability) }
        }
    }

    override fun navigation(nav: NavigationSignature) {
        viewModelScope.launch {
            try {
                // Save resolves to Close on success. Clear resets the state. Any other request is
                // passed through unchanged.
                val result = when (nav) {
                    is NavigationSignature.Save -> {
                        // Success resets loading to false further down. On failure, the outer
                        // catch resets it.
                        _loading.postValue(true)
                        try {
                            val signatureData = SignatureData(customerId, projectId, parentId, nav)
                            // getOrThrow rethrows the Result's failure so the catch ladder below
                            // can sort it by type.
                            useCase.draw(signatureData).getOrThrow()

                            // Analytics are sent only after the signature is submitted: first the
                            // generic signed event, then the event the use case picks from the
                            // sign-as-someone-else flag.
                            submitEvent(AnalyticEvent.TICKETS_SIGNED)

                            val signedAsSomeoneElse =
                                useCase.event(customerId, signatureData.signedAsSomeOneElse)
                            submitEvent(signedAsSomeoneElse)

                            _loading.postValue(false)

                            NavigationSignature.Close
                        } catch (e: TicketSaveException) {
                            throw e
                        } catch (e: SignatureEmptyBitmap) {
                            _navigate.postValue(NavigationSignature.Close)
                            throw e
                        } catch (e: Exception) {
                            _navigate.postValue(NavigationSignature.Clear)
                            throw e
                        }
                    }

                    is NavigationSignature.Clear -> {
                        _uiState.update { it.clear() }
                        NavigationSignature.Clear
                    }

                    else -> nav
                }
                // This is reached only without an exception.
                _navigate.postValue(result)
            } catch (e: Exception) {
                _loading.postValue(false)
                // Connection failures are reported as SignatureOfflineException. Any other
                // exception is posted as it is.
                if (e.isIntentConnectionIssue()) {
                    _error.postValue(SignatureOfflineException())
                } else {
                    _error.postValue(e)
                }
            }
        }
    }

    override fun signing(status: SignatureStatus) = _uiState.update {
        it.copy(signingStatus = status)
    }

    override fun setSignAsSomeoneElse(signAsSomeoneElse: Boolean) {
        try {
            // If the capability flag is false, the state stays unchanged and a PermissionException
            // goes to the error stream.
            if (!_uiState.value.hasSignAsSomeoneElseCapability) throw PermissionException()
            _uiState.update { it.copy(signedAsSomeoneElse = signAsSomeoneElse) }
        } catch (e: Exception) {
            _error.postValue(e)
        }
    }

    override fun setSomeoneElseName(name: String) = _uiState.update {
        it.copy(someoneElseName = name)
    }

    override fun navigate(): LiveData<NavigationSignature> = _navigate
    override fun state(): LiveData<SignatureUiState> = _uiState.asLiveData()
    override fun loading(): LiveData<Boolean> = _loading
    override fun error(): LiveData<Throwable> = _error

    companion object {
        const val SIGNATURE_INPUT_MAX_LENGTH: Int = 100
    }
}
