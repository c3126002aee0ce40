/*
 * Drives a project menu screen from the customer, project and tablet values held in saved state.
 * Each resume starts two coroutines that collect project info and the menu list into LiveData;
 * each pause cancels both. A menu-item request first checks the payment plan through the use case,
 * then posts the item, a pricing-plan redirect or an error. Other navigation requests are posted
 * as one-time events.
 */
package com.allaNor.navigation.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.core.dto.info.ProjectInfo
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.PricingPLanException
import com.lorsarix.ui.SettingManager
import com.allaNor.navigation.dto.MenuInfo
import com.allaNor.navigation.dto.NavigationProjectMenu
import com.allaNor.navigation.dto.ProjectMenuType
import com.allaNor.navigation.useCases.UseCaseNavigation

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class ProjectMenuViewModelImpl @Inject constructor(
    val handle: SavedStateHandle,
    private val useCase: UseCaseNavigation,
    private val settingManager: SettingManager
) : ProjectMenuViewModel() {

    /**
     * Parent job from onResume, so onPause can cancel both child collectors with one call.
     */
    private var menuJob: Job? = null
    /**
     * Missing keys fall back to an empty string or false, and those values go to the use case
     * unchanged.
     */
    val customerId = handle.get<String>("customer_id_key") ?: ""
    val projectId = handle.get<String>("project_id_key") ?: ""
    val isTablet = handle.get<Boolean>("bundle_tablet_phone_key") ?: false

    private val _projectMenu = SingleLiveEvent<List<MenuInfo>>()
    private val _projectInfo = MutableLiveData<ProjectInfo>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _navigate = SingleLiveEvent<NavigationProjectMenu>()
    /**
     * Last menu chosen on a tablet. It stays null until the first selection, which is how onCreate
     * knows to open a default.
     */
    private var _selectMenu: ProjectMenuType? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A tablet opens Tickets at creation only when nothing has been selected yet.
        if (isTablet && _selectMenu == null)
            navigate(NavigationProjectMenu.MenuItem(ProjectMenuType.Tickets, customerId, projectId))
    }

    override fun navigate(navigate: NavigationProjectMenu) {
        when (navigate) {
            is NavigationProjectMenu.Journal -> _navigate.postValue(NavigationProjectMenu.Journal(customerId))
            is NavigationProjectMenu.MenuItem -> viewModelScope.launch {
                try {
                    // On tablets, selecting the already selected menu does nothing
                    if (isTablet)
                        // The selection is stored before the plan check runs, so a rejected or
                        // failed check still leaves this menu selected.
                        if (_selectMenu == navigate.projectMenu) return@launch
                        else
                            _selectMenu = navigate.projectMenu
                    // getOrThrow turns a failed result into an exception, and the catch blocks
                    // below then choose the outcome.
                    useCase.featurePaymentPlan(
                        customerId,
                        projectId,
                        navigate.projectMenu
                    ).getOrThrow()
                    _navigate.postValue(
                        NavigationProjectMenu.MenuItem(
                            navigate.projectMenu,
                            customerId,
                            projectId
                        )
                    )
                } catch (ex: PricingPLanException) {
                    // This catch must stay before the general Exception catch, or a plan refusal
                    // would be posted as an error instead of a redirect.
                    _navigate.postValue(NavigationProjectMenu.PricingPlan(navigate.projectMenu))
                } catch (ex: Exception) {
                    _error.postValue(ex)
                }
            }
            is NavigationProjectMenu.SyncProcess ->
                _navigate.postValue(NavigationProjectMenu.SyncProcess(settingManager.inAppSync()))
            else -> _navigate.postValue(navigate)
        }
    }

    override fun projectInfo(): LiveData<ProjectInfo> = _projectInfo
    override fun projectMenu(): LiveData<List<MenuInfo>> = _projectMenu
    override fun navigation(): LiveData<NavigationProjectMenu> = _navigate
    override fun errorHandler(): LiveData<Throwable> = _error

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The two inner launches are children of this job, so cancelling menuJob stops both flows.
        menuJob = viewModelScope.launch {
            launch {
                useCase.project(customerId, projectId).collect { resp ->
                    try {
                        // Each emission is unwrapped on its own, so a failed result posts an error
                        // and collection goes on.
                        _projectInfo.postValue(resp.getOrThrow())
                    } catch (ex: Exception) {
                        _error.postValue(ex)
                    }
                }
            }

            launch {
                // A failed or null permission result counts as no journal access.
                val isJournal = useCase
                    .accessSiteViewPermission(customerId)
                    .getOrNull() ?: false
                // The selection is read once, at resume time, and passed with the permission flag
                // to build the menu.
                useCase.projectMenu(customerId, projectId, _selectMenu, isJournal).collect { resp ->
                    try {
                        _projectMenu.postValue(resp.getOrThrow())
                    } catch (ex: Exception) {
                        _error.postValue(ex)
                    }
                }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        menuJob?.cancel()
    }

}
