/*
 * Backs a settings screen: it loads the customer for the id kept in the saved state, runs settings
 * operations through the injected use cases, and reports each outcome to the view as LiveData
 * events. Each operation runs in a coroutine that raises the loading flag first, lowers it in a
 * finally block, and posts either a navigation target or the caught exception. An asset export
 * starts indirectly: posting to a request event makes the mapped LiveData call the export helper.
 * The network state and the exported file are both derived from that mapped response with
 * switchMap, and the click methods just post to the events their getters expose.
 */
package com.allaNor.setting.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.core.base.BaseRepository
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.NetworkState
import com.core.dto.tables.Customer
import com.core.useCase.UseCaseCustomer
import com.core.useCase.UseCaseLocalVideos
import com.core.useCase.UseCaseSettings
import com.core.useCase.UseCaseUploadDiagnosisFile
import com.core.utils.SingleLiveEvent
import com.core.utils.helper.FileExportHelper
import com.lorsarix.R
import com.allaNor.setting.SettingsOperation
import com.allaNor.setting.dto.NavigationSettings

import java.io.File

import kotlinx.coroutines.launch
import javax.inject.Inject

class SettingsViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val fileExportHelper: FileExportHelper,
    private val useCaseCustomer: UseCaseCustomer,
    private val useCaseSettings: UseCaseSettings,
    private val uploadDiagnosis: UseCaseUploadDiagnosisFile,
    private val useCaseLocalVideos: UseCaseLocalVideos,
) : SettingsViewModel() {

    /**
     * Falls back to an empty string when the key is absent, and that value is passed unchanged to
     * the customer and read-confirmation use cases.
     */
    private var customerId: String = handle.get<String>("customer_id_key") ?: ""

    private val _navigate = SingleLiveEvent<NavigationSettings>()

    private val _error = SingleLiveEvent<Throwable>()

    private val _customer = SingleLiveEvent<Customer>()

    private val _exportLoading = SingleLiveEvent<Boolean>()

    private val licenseRequest = SingleLiveEvent<Any>()

    private val qrOrderRequest = SingleLiveEvent<Any>()

    private val _feedbackRequest = SingleLiveEvent<Boolean>()

    private val pinRequest = SingleLiveEvent<Boolean>()

    private val _pushRequest = SingleLiveEvent<Boolean>()

    private val reviewRequest = SingleLiveEvent<Any>()

    private val requestExportAsset = SingleLiveEvent<Any>()

    // Each export request starts a new asset export
    val repoExportAsset: LiveData<BaseRepository.ProgressiveResponse<File>> =
        requestExportAsset.map {
            // The map block runs only while repoExportAsset, or a chain built on it, has an active
            // observer, so a request posted with nothing observing is mapped once observation
            // begins.
            fileExportHelper.exportAssets()
        }

    private val ticketReadConfirmation = SingleLiveEvent<Boolean>()


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            // A failed or null fetch ends the coroutine silently: nothing is posted to the error
            // event and customer keeps no value.
            val customer = useCaseCustomer.fetchCustomer(customerId).getOrNull() ?: return@launch
            _customer.postValue(customer)
        }
    }

    override val readConfirmation: LiveData<Boolean> get() {
        return ticketReadConfirmation
    }

    /**
     * The getter builds a new MediatorLiveData on every read, so each access creates a separate
     * chain; a caller should read it once and observe that instance.
     */
    override val networkStatus: MutableLiveData<NetworkState> get() {
        return MediatorLiveData<NetworkState>().apply {
            // switchMap follows the networkState of the latest export response and stops following
            // the previous one.
            val result = repoExportAsset.switchMap {
                it.networkState
            }
            addSource(result) {
                postValue(it)
            }
        }
    }

    override fun requestReadConfirmationUpdate(enable: Boolean) {
        viewModelScope.launch {
            try {
                // On success the value returned by the use case is posted, not the requested one.
                ticketReadConfirmation.postValue(
                    useCaseSettings.setReadConfirmation(customerId, enable).getOrThrow()
                )
            } catch (e: Exception) {
                // Any failure posts false, so observers see the same value for a disabled setting
                // and for a failed call.
                ticketReadConfirmation.postValue(false)
            }
        }
    }

    override val pinResponse: LiveData<Boolean> get() {
        return pinRequest
    }

    override val pushRequest: LiveData<Boolean> get() {
        return _pushRequest
    }


    /**
     * Example: DeleteLocalVideo posts loading true, runs the use case, posts
     * Message(dialog_remove_local_video_success), then loading false; if the use case fails,
     * getOrThrow throws, the exception goes to the error event, no navigation is posted, and
     * loading still ends false.
     */
    override fun operation(operation: SettingsOperation) {
        viewModelScope.launch {
            try {
                println("===================== operation $operation")
                _exportLoading.postValue(true)

                try {
                    val navigation: NavigationSettings = when (operation) {
                        SettingsOperation.Logout -> {
                            submitEvent(AnalyticEvent.EVENT_PERFORMED_LOGOUT)
                            useCaseSettings.logout().getOrThrow()
                            NavigationSettings.Logout
                        }
                        SettingsOperation.ResetContent -> {
                            submitEvent(AnalyticEvent.EVENT_CLIENT_RESET)
                            useCaseSettings.clearContent().getOrThrow()
                            NavigationSettings.Logout
                        }
                        SettingsOperation.SEND_DEBUG_INFO -> {
                            submitEvent(AnalyticEvent.EVENT_SENT_FEEDBACK)
                            uploadDiagnosis.invoke(true).getOrThrow()
                            NavigationSettings.Message(R.string.data_sent_successfully)
                        }
                        SettingsOperation.SEND_ASSETS_INFO -> {
                            submitEvent(AnalyticEvent.EVENT_SENT_FEEDBACK)
                            // Only the request is posted here; the file and its network state
                            // arrive later through observableExportAssets and networkStatus, and
                            // the loading flag is lowered right after this branch, not when the
                            // export ends.
                            requestExportAsset.postValue(Any())
                            NavigationSettings.Ignore
                        }
                        SettingsOperation.FullReSynchronisation -> {
                            // No use case runs for this branch; the view handles the full sync
                            // through the navigation event alone.
                            NavigationSettings.FullSync
                        }
                        SettingsOperation.DeleteLocalVideo -> {
                            useCaseLocalVideos.invoke().getOrThrow()
                            NavigationSettings.Message(R.string.dialog_remove_local_video_success)
                        }
                    }
                    _navigate.postValue(navigation)
                } catch (e: Exception) {
                    _error.postValue(e)
                }
            } finally {
                // Runs after either the navigation or the error is posted, so the loading flag is
                // lowered on every path.
                _exportLoading.postValue(false)
            }
        }
    }

    override fun onFeedbackRequestClick() {
        _feedbackRequest.postValue(true)
    }

    override fun requestShowingLicense() {
        licenseRequest.postValue(Any())
    }

    override fun requestShowingQrOrder() {
        qrOrderRequest.postValue(Any())
    }

    override fun requestPushChange(enable: Boolean) {
        _pushRequest.postValue(enable)
    }

    override fun requestSetPinCode(enable: Boolean) {
        pinRequest.postValue(enable)
    }


    override val feedbackRequest: LiveData<Boolean> get() {
        return _feedbackRequest
    }


    override val showingLicense: LiveData<Any> get() {
        return licenseRequest
    }

    override fun observableExportAssets(): LiveData<File> {
        // Each call returns a new chain that emits the onSuccess file of the most recent export
        // response.
        return repoExportAsset.switchMap {
            it.onSuccess
        }
    }

    override fun observableExportLoading(): LiveData<Boolean> {
        return _exportLoading
    }

    override fun onReviewClick() {
        reviewRequest.postValue(Any())
    }

    override val reviewClick: LiveData<Any> get() {
        return reviewRequest
    }

    override fun navigation(): LiveData<NavigationSettings> {
        return _navigate
    }

    override fun errorHandler(): LiveData<Throwable> {
        return _error
    }

    override val customer: LiveData<Customer> get() {
        return _customer
    }
}
