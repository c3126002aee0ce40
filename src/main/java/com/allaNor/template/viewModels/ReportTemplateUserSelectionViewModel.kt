/*
 * Defines the contract for picking one project member: the screen observes the member list,
 * reports a pick, and observes the resulting index-and-user pair.
 */
package com.allaNor.template.viewModels

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.dbViews.ViewProjectMemberShip

abstract class ReportTemplateUserSelectionViewModel: BaseViewModel() {
    abstract fun observableUsers(): LiveData<List<ViewProjectMemberShip>>
    abstract fun selectItem(user: ViewProjectMemberShip)
    abstract fun observableSetResult(): LiveData<Pair<Int, ViewProjectMemberShip>>
}
