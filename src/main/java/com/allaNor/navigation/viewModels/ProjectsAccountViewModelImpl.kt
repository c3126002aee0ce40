/*
 * Drives a screen that lists either customer accounts or, once a customer is chosen, that
 * customer's projects, exposing a StateFlow of ProjectsAccountState plus one-shot error and
 * navigation events. The SavedStateHandle holds the chosen customer, and onResume and filter read
 * it to choose between accounts() and projects(). accounts() auto-selects a lone non-expired
 * account by writing it into the handle and then loading its projects. projects() starts two
 * collections, the failed ticket count and the project list, each kept in a Job field so a later
 * call cancels the earlier one. navigation() turns UI requests into navigation events after checks
 * such as expiry and network availability.
 */
package com.allaNor.navigation.viewModels

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.base.BaseResult
import com.core.dto.info.AccountInfo
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.AlertDialogException
import com.core.utils.extension.collector
import com.core.utils.extension.isNetworkAvailable
import com.lorsarix.R
import com.lorsarix.ui.SettingManager
import com.allaNor.navigation.dto.NavigationProjectsAccount
import com.allaNor.navigation.dto.Page
import com.allaNor.navigation.dto.ProjectsAccountState
import com.allaNor.navigation.useCases.UseCaseNavigation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The handle is both read, through the getters below, and written, by setHandlerInfo when a single
 * account is auto-selected.
 */
class ProjectsAccountViewModelImpl @Inject constructor(
    private val handle: SavedStateHandle,
    private val application: Application,
    private val useCase: UseCaseNavigation,
    private val settingManager: SettingManager
) : ProjectsAccountViewModel() {
    /**
     * accounts() cancels this before relaunching, and projects() cancels it so the accounts flow
     * stops replacing the state once a customer's projects are being shown.
     */
    private var accountJob: Job? = null
    private var projectsJob: Job? = null
    /**
     * projects() cancels this on every call but only restarts it when the filter is empty, so
     * searching leaves no failed-ticket collection running; onPause does not cancel it.
     */
    private var failedTicketJob: Job? = null

    /**
     * Starts in the loading state so the UI shows progress before onResume launches the first
     * query.
     */
    private val _state = MutableStateFlow(ProjectsAccountState(isLoading = true))
    private val _error = SingleLiveEvent<Throwable>()
    private val _navigate = SingleLiveEvent<NavigationProjectsAccount>()

    /**
     * Empty when no customer has been chosen; onResume and filter take an empty id to mean the
     * accounts list should be shown.
     */
    private val _customerId: String
        get() = handle.get<String>(customerId) ?: ""

    private val _name: String
        get() = handle.get<String>(customerName) ?: ""

    /**
     * 0 when unknown; projects() treats a time above 0 as proof that the customer has synced
     * before.
     */
    private val _time: Long
        get() = handle.get<Long>(lastSyncTime) ?: 0L

    // -1 when no account count has been stored yet
    private val _accounts: Int
        get() = handle.get<Int>(accountsCount) ?: -1

    /**
     * Relaunches the matching list on every resume, because onPause cancels the account and
     * project collections.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModelScope.launch {
            when (_customerId.isEmpty()) {
                true -> accounts()
                false -> projects(
                    customerId = _customerId,
                    customerName = _name,
                    accounts = _accounts,
                    time = _time
                )
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        accountJob?.cancel()
        projectsJob?.cancel()
    }

    override fun filter(query: String) {
        viewModelScope.launch {
            when (_customerId.isEmpty()) {
                true -> accounts(query)
                false -> projects(
                    customerId = _customerId,
                    customerName = _name,
                    accounts = _accounts,
                    time = _time,
                    filter = query
                )
            }
        }
    }

    override fun navigation(navigation: NavigationProjectsAccount) {
        viewModelScope.launch {
            when (navigation) {
                is NavigationProjectsAccount.Projects -> {
                    // An expired account is never selected; the user gets a locked dialog and no
                    // navigation event is posted.
                    if (navigation.info.isExpired) {
                        _error.postValue(
                            AlertDialogException(
                                title = R.string.locked,
                                resource = R.string.customer_account_expired,
                            )
                        )
                    } else {
                        _state.update { it.copy(isLoading = true) }
                        val customerId = navigation.info.serverId
                        useCase.selectAccount(customerId)
                        // A positive count from the request wins, otherwise the number of listed
                        // items is used; for example a request with 0 while 3 accounts are listed
                        // navigates with 3.
                        val accounts = when (navigation.accounts > 0) {
                            true -> navigation.accounts
                            false -> _state.value.items.size
                        }

                        // The sync time sent on is the account's own lastSyncDate, not the time
                        // carried by the incoming request.
                        _navigate.postValue(
                            NavigationProjectsAccount.Projects(
                                info = navigation.info,
                                accounts = accounts,
                                time = navigation.info.lastSyncDate
                            )
                        )
                    }
                }

                is NavigationProjectsAccount.ProjectMenuPage -> {
                    // The project is selected through the use case before the unchanged request is
                    // forwarded.
                    _state.update { it.copy(isLoading = true) }
                    navigation.info.let {
                        useCase.selectProject(
                            it.customerId,
                            it.projectId
                        )

                    }
                    _navigate.postValue(navigation)
                }

                is NavigationProjectsAccount.CreateProject -> {
                    // Does nothing when no customer is chosen; otherwise the request's own id is
                    // replaced by the one held in the handle.
                    if (_customerId.isNotEmpty()) {
                        if (application.isNetworkAvailable()) {
                            _navigate.postValue(NavigationProjectsAccount.CreateProject(_customerId))
                        } else {
                            _error.postValue(
                                AlertDialogException(
                                    title = R.string.offline,
                                    resource = R.string.create_project_error_offline
                                )
                            )
                        }
                    }
                }

                is NavigationProjectsAccount.Journal -> {
                    // Journal and FailedTickets both take the customer id from the current state,
                    // which projects() fills in.
                    useCase.setCustomerSettingInfo(_state.value.customerId)
                    _navigate.postValue(
                        NavigationProjectsAccount.Journal(
                            customerId = _state.value.customerId
                        )
                    )
                }

                is NavigationProjectsAccount.FailedTickets -> {
                    _navigate.postValue(
                        NavigationProjectsAccount.FailedTickets(customerId = _state.value.customerId)
                    )
                }

                is NavigationProjectsAccount.SyncProcess -> {
                    // The incoming request is replaced by one whose inApp flag comes from the
                    // setting manager.
                    _navigate.postValue(
                        NavigationProjectsAccount.SyncProcess(
                            inApp = settingManager.inAppSync()
                        )
                    )
                }

                else -> {
                    // All remaining request types are forwarded unchanged.
                    _navigate.postValue(navigation)
                }
            }
        }
    }

    /**
     * Collects the account list for the query, starting from a loading result so the page switches
     * to Accounts with a spinner first.
     */
    override fun accounts(query: String) {
        accountJob?.cancel()
        accountJob = viewModelScope.launch {
            collector(
                flow = useCase.accounts(query),
                scope = this,
                initial = BaseResult.loading(),
                collector = {
                    when (it.isLoading) {
                        false -> {
                            try {
                                val accounts = it.getOrThrow()
                                // A single valid account without a search query opens its projects directly
                                when (query.isEmpty() && accounts.size == 1 && !accounts.first().isExpired) {
                                    // Writing the account into the handle makes the getters below
                                    // return its id, name and sync time, with the count fixed at
                                    // 1, so later resumes go straight to projects.
                                    true -> {
                                        val info = accounts.first()
                                        handle.setHandlerInfo(info)
                                        projects(
                                            customerId = _customerId,
                                            customerName = _name,
                                            accounts = _accounts,
                                            time = _time,
                                            filter = ""
                                        )
                                    }

                                    false -> {
                                        // Replaces the whole state, which drops any customer
                                        // fields, and keeps only the current search mode.
                                        _state.update {
                                            ProjectsAccountState(
                                                items = accounts,
                                                isSearchMode = it.isSearchMode
                                            )
                                        }
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                // On failure the state is reset to a fresh accounts page that
                                // keeps search mode, then the error is posted once.
                                _state.update {
                                    ProjectsAccountState(
                                        Page.Accounts,
                                        0,
                                        it.isSearchMode
                                    )
                                }
                                _error.postValue(e)
                            }
                        }

                        true -> {
                            _state.update {
                                it.copy(page = Page.Accounts, isLoading = true)
                            }
                        }
                    }
                }
            )
        }
    }

    override fun searchMode(mode: Boolean) {
        _state.update { it.copy(isSearchMode = mode) }
    }

    override fun observableNavigation(): LiveData<NavigationProjectsAccount> {
        return _navigate
    }

    override fun uiState(): StateFlow<ProjectsAccountState> {
        return _state
    }

    override fun error(): LiveData<Throwable> {
        return _error
    }

    /**
     * Shared by onResume, filter and the single-account path; the customer header is shown with a
     * spinner before any data arrives.
     */
    private fun projects(
        customerId: String,
        customerName: String,
        accounts: Int,
        time: Long,
        filter: String = ""
    ) {
        // A new state object discards the previous items and counts, but search mode carries over.
        _state.update {
            ProjectsAccountState(
                customerId = customerId,
                name = customerName,
                accounts = accounts,
                isLoading = true,
                isSearchMode = it.isSearchMode
            )
        }
        failedTicketJob?.cancel()
        if (filter.isEmpty()) {
            failedTicketJob = viewModelScope.launch {
                collector(
                    flow = useCase.failedTickets(customerId),
                    scope = this,
                    initial = BaseResult.loading(),
                    collector = {
                        when (it.isLoading) {
                            false -> {
                                // A failed or empty result shows as 0 failed tickets instead of
                                // raising an error.
                                val failedTicketCount = it.getOrNull() ?: 0
                                _state.update { s ->
                                    s.copy(failedTickets = failedTicketCount)
                                }
                            }

                            // Loading emissions leave the current count unchanged.
                            true -> {}
                        }
                    }
                )
            }
        }
        // When reached from the accounts collector this cancels that collector's own job, and the
        // new projects job still starts in viewModelScope.
        accountJob?.cancel()
        projectsJob?.cancel()
        projectsJob = viewModelScope.launch {
            // Permission is read once per call, before collecting; a failed or null result counts
            // as no permission.
            val permission = useCase.createProjectPermission(customerId).getOrNull() ?: false
            collector(
                flow = useCase.projects(customerId, filter),
                scope = this,
                initial = BaseResult.loading(),
                collector = {
                    when (it.isLoading) {
                        false -> {
                            try {
                                val items = it.getOrThrow()
                                // For example no items with time 0 gives false, meaning nothing
                                // has ever synced, while any item or a positive sync time gives
                                // true.
                                val hasMore = items.isNotEmpty() || time > 0L
                                _state.update { p ->
                                    p.copy(
                                        items = items, permission = permission,
                                        isEmpty = items.isEmpty(),
                                        isLoading = false,
                                        hasSynced = hasMore
                                    )
                                }
                            } catch (e: Exception) {
                                // On error only the spinner is cleared, so whatever items the
                                // state already holds stay on screen.
                                _state.update { p -> p.copy(isLoading = false) }
                                _error.postValue(e)
                            }
                        }

                        true -> {}
                    }
                }
            )
        }
    }

    /**
     * Keys under which the chosen customer is kept in the SavedStateHandle.
     */
    companion object {
        private const val accountsCount = "bundle_data_value_key"
        private const val customerId = "customer_id_key"
        private const val customerName = "customer_name_key"
        private const val lastSyncTime = "customer_last_sync_time_key"

        /**
         * Sets all four keys read by the getters above; the count is 1 because it is only called
         * when exactly one account was listed.
         */
        private fun SavedStateHandle.setHandlerInfo(info: AccountInfo) {
            set(customerId, info.serverId)
            set(customerName, info.name)
            set(lastSyncTime, info.lastSyncDate)
            set(accountsCount, 1)
        }
    }
}
