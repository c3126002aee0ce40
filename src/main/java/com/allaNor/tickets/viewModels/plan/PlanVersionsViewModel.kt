/*
 * Declares what a plan-versions screen offers: it accepts navigation requests and exposes
 * navigation, errors, the list of plan versions, and flags for showing an update button and a
 * compare-plans title.
 */
package com.allaNor.tickets.viewModels.plan

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.info.PlanInfo
import com.allaNor.tickets.dto.NavigationMap

abstract class PlanVersionsViewModel : BaseViewModel() {

    abstract fun navigation(navigation: NavigationMap)

    abstract fun observableNavigation(): LiveData<NavigationMap>

    abstract fun observableError(): LiveData<Throwable>

    abstract fun observableVersion(): LiveData<List<PlanInfo>>

    abstract fun showUpdateButton(): LiveData<Boolean>

    abstract fun showComparePlansTitle(): LiveData<Boolean>
}
