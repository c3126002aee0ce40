/*
 * Drives the main navigation screen. UI calls come in through navigate and the other overrides,
 * run in viewModelScope coroutines, and send their results out through private event LiveData
 * fields exposed by the observable methods. One MutableStateFlow of TicketPageInfo is shared by
 * the ticket and runs navigation branches and by the TicketViewSetter setters, so list, page and
 * map position carry over between navigations. SettingManager values steer the exit dialog, rating
 * prompt bookkeeping and update checks. On each resume the view model checks for an update and for
 * a recording run, and finding a run may itself trigger navigation to the runs page.
 */
package com.allaNor.navigation.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.core.base.BaseResult
import com.core.dto.dbViews.ViewQRCode
import com.core.useCase.UseCaseExportPdf
import com.core.useCase.UseCaseMain
import com.core.utils.SingleLiveEvent
import com.core.utils.extension.collector
import com.lorsarix.ui.SettingManager
import com.allaNor.navigation.dto.NavigationMain
import com.allaNor.siteView.dto.RunPageInfo
import com.allaNor.siteView.dto.toRunPageInfo
import com.allaNor.siteView.useCases.UseCaseRun
import com.allaNor.tickets.dto.PositionData
import com.allaNor.tickets.dto.TicketPage
import com.allaNor.tickets.dto.TicketPageInfo

import java.util.Date

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class NavigationViewModelImpl @Inject constructor(
    private val useCase: UseCaseMain,
    val settingManager: SettingManager,
    val useCaseExportPdf: UseCaseExportPdf,
    private val useCaseRun: UseCaseRun
) : NavigationViewModel() {

    /**
     * The update check posts synchronously, while the recording run lookup runs in a coroutine, so
     * any navigation it causes arrives later.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        playStoreUpdate()
        checkIfSiteViewRecording()
    }

    /**
     * Counts completed rating prompts and stores the current time in epoch milliseconds; for
     * example, a count of 2 becomes 3.
     */
    override fun appRatingCompleted() {
        with(settingManager) {
            promptAppRating = (promptAppRating + 1)
            promptAppRatingCheckTime = Date().time
        }
    }

    override fun qrCodeRequest(uuid: String) {
        viewModelScope.launch {
            try {
                // A failed result throws here and is caught below, so observers get either the
                // list or the error for a request, not both.
                val list = useCase.listQRCodes(uuid).getOrThrow()
                _links.postValue(list)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun navigate(nav: NavigationMain) {
        viewModelScope.launch {
            when (nav) {
                is NavigationMain.ShowPDF -> {
                    // A failed mark is dropped by getOrNull, and the PDF is shown either way.
                    useCaseExportPdf.markExportAsRead(nav.data.uuid).getOrNull()
                    _navigation.postValue(nav)
                }

                is NavigationMain.ShowTicketPage -> {
                    val customerId = nav.data.customerId
                    val projectId = nav.data.projectId
                    // Keep the stored page state when the same project is opened again
                    val data = _pageInfo.value.let { pageInfo ->
                        if (pageInfo.customerId == customerId && pageInfo.projectId == projectId) {
                            _pageInfo.value
                        } else {
                            // Opening another customer or project starts from default page state;
                            // for example, a list position of 5 saved for project 1 is dropped
                            // when project 2 opens.
                            TicketPageInfo(
                                customerId = customerId,
                                projectId = projectId
                            )
                        }
                    }
                    _pageInfo.update {
                        data
                    }
                    _navigation.postValue(
                        NavigationMain.ShowTicketPage(
                            data.apply { showImages = settingManager.showImage }
                        )
                    )
                }

                is NavigationMain.ExitDialog -> {
                    // askQuick holds the inverse of the last askForQuiting argument, so after
                    // askForQuiting(true) an exit goes straight back without a dialog.
                    if (!settingManager.askQuick) {
                        _navigation.postValue(NavigationMain.BackPressed)
                    } else {
                        _navigation.postValue(NavigationMain.ExitDialog)
                    }
                }

                is NavigationMain.ShowRunsPage -> {
                    val customerId = nav.data.customerId
                    val projectId = nav.data.projectId
                    // Unlike the ticket branch, this copies the existing state and keeps list,
                    // page and map position even when the project changes.
                    _pageInfo.update {
                        it.copy(
                            customerId = customerId,
                            projectId = projectId,
                            showImages = settingManager.showImage
                        )
                    }
                    _navigation.postValue(
                        NavigationMain.ShowRunsPage(
                            _pageInfo.value.toRunPageInfo()
                        )
                    )
                }

                else -> _navigation.postValue(nav)
            }
        }
    }

    private var aliveJob: Job? = null

    override fun aliveStatus(isAlive: Boolean) {
        // Cancelling first keeps at most one liveness collection running; passing false stops it
        // and reports not alive at once.
        aliveJob?.cancel()
        if (!isAlive)
            _alive.postValue(false)
        else aliveJob = viewModelScope.launch {
            collector(useCase.alive(), this, BaseResult.loading(), FlowCollector { result ->
                if (!result.isLoading) {
                    try {
                        _alive.postValue(result.getOrThrow())
                    } catch (e: Exception) {
                        _alive.postValue(false)
                    }
                }
            })
        }
    }

    override fun requestAppRatingPrompt(customerId: String) {
        viewModelScope.launch {
            // A failed or null result counts as no prompt.
            val prompt = useCase.promoteAppRating(customerId).getOrNull() ?: false
            _appRating.postValue(prompt)

        }
    }

    override fun askForQuiting(quit: Boolean) {
        settingManager.askQuick = !quit
    }

    override fun checkIfSiteViewRecording() {
        viewModelScope.launch {
            // Only an existing recording run leads to navigation, which passes through the
            // ShowRunsPage branch and so updates _pageInfo.
            val run = useCaseRun.fetchRecordingRun().getOrNull()
            if (run != null) {
                navigate(NavigationMain.ShowRunsPage(RunPageInfo(run.customerId, run.projectId)))
            }
        }
    }

    private val _appRating = SingleLiveEvent<Boolean>()
    private val _autoUpdate = SingleLiveEvent<Boolean>()
    private val _links = SingleLiveEvent<List<ViewQRCode>>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _alive = SingleLiveEvent<Boolean>()
    private val _navigation = SingleLiveEvent<NavigationMain>()

    override fun observableLinks(): LiveData<List<ViewQRCode>> = _links
    override fun observablePlayStoreUpdate(): LiveData<Boolean> = _autoUpdate
    override fun observableAppRatingPrompt(): LiveData<Boolean> = _appRating
    override fun observableNavigation(): LiveData<NavigationMain> = _navigation
    override fun observableError(): LiveData<Throwable> = _error
    override fun alive(): LiveData<Boolean> = _alive

    /**
     * Shared page state starts with defaults until a ticket or runs navigation fills in the
     * customer and project.
     */
    private var _pageInfo = MutableStateFlow(TicketPageInfo())


    override fun setMapPosition(position: PositionData?) {
        // A null position is stored as a default PositionData, so this field never holds null
        // after this setter runs.
        _pageInfo.update { it.copy(planPosition = position ?: PositionData()) }

    }

    override fun setTicketPage(page: TicketPage) {
        _pageInfo.update { it.copy(pageInfo = page) }
    }

    override fun setListPosition(position: Int) {
        _pageInfo.update { it.copy(listPosition = position) }
    }

    private fun playStoreUpdate() {
        // Posts the update prompt only when shouldCheckForUpdate allows it, then calls
        // setUpdateCheck on the setting manager.
        if (settingManager.shouldCheckForUpdate()) {
            _autoUpdate.postValue(true)
            settingManager.setUpdateCheck()
        }
    }
}
