/*
 * Defines the contract for the starting-tips screen: a navigation event stream, the tip list to
 * show, the show-tips setting toggle, and a navigate trigger.
 */
package com.allaNor.siteView.ui.create.tips

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.allaNor.siteView.dto.NavigationRuns
import com.allaNor.siteView.ui.create.tips.entity.RunTipModel

abstract class RunStartingTipsViewModel : BaseViewModel() {

  abstract fun navigation(): LiveData<NavigationRuns.RunPosition>

  abstract fun setShowTipsWhenCreateRun(show: Boolean)

  abstract fun listOfContent(): List<RunTipModel.RunTip>

  abstract fun navigate(destination: NavigationRuns.RunPosition)

}
