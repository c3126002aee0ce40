/*
 * Declares the contract for a projects account screen: screen state comes as a StateFlow, errors
 * and navigation as LiveData, and callers load accounts, filter them and switch search mode.
 */
package com.allaNor.navigation.viewModels

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.allaNor.navigation.dto.NavigationProjectsAccount
import com.allaNor.navigation.dto.ProjectsAccountState

import kotlinx.coroutines.flow.StateFlow

abstract class ProjectsAccountViewModel : BaseViewModel() {
    abstract fun uiState(): StateFlow<ProjectsAccountState>
    abstract fun error(): LiveData<Throwable>
    /**
     * The default empty customerId lets callers ask for accounts without passing an id.
     */
    abstract fun accounts(customerId: String = "")
    abstract fun navigation(navigation: NavigationProjectsAccount)
    abstract fun observableNavigation(): LiveData<NavigationProjectsAccount>
    abstract fun filter(query: String)
    abstract fun searchMode(mode: Boolean)
}
