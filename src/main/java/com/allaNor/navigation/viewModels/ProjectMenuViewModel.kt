/*
 * Declares the contract for the project menu screen: the menu entries, project details, navigation
 * events and errors it exposes as LiveData, plus its entry point for navigation requests.
 */
package com.allaNor.navigation.viewModels

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.info.ProjectInfo
import com.allaNor.navigation.dto.MenuInfo
import com.allaNor.navigation.dto.NavigationProjectMenu

abstract class ProjectMenuViewModel : BaseViewModel() {
    abstract fun projectMenu(): LiveData<List<MenuInfo>>
    abstract fun projectInfo(): LiveData<ProjectInfo>
    abstract fun navigation(): LiveData<NavigationProjectMenu>
    abstract fun errorHandler(): LiveData<Throwable>
    abstract fun navigate(destination: NavigationProjectMenu)
}
