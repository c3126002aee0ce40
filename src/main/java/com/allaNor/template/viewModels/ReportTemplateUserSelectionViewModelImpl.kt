/*
 * Loads the enabled members of a project, watchers included, when the owning lifecycle is created.
 * It turns a pick into a pair of the picked user and the index received through saved state. The
 * ids and the index are read once from the SavedStateHandle at construction.
 */
package com.allaNor.template.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.dto.dbViews.ViewProjectMemberShip
import com.core.utils.SingleLiveEvent
import com.allaNor.template.useCases.UseCaseReportTemplate
import kotlinx.coroutines.launch
import javax.inject.Inject

class ReportTemplateUserSelectionViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: UseCaseReportTemplate,
): ReportTemplateUserSelectionViewModel() {

    /**
     * Missing ids default to empty strings and a missing index defaults to 0.
     */
    val customerId = handle.get<String>("customer_id_key") ?: ""
    val projectId = handle.get<String>("project_id_key")?: ""
    val selectedIndex = handle.get<Int>("bundle_selected_item_Key") ?: 0

    private val _selectItem = SingleLiveEvent<Pair<Int, ViewProjectMemberShip>>()
    private val _users = SingleLiveEvent<List<ViewProjectMemberShip>>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The query runs once for each onCreate call, and a result with no value is posted as an
        // empty list.
        viewModelScope.launch {
            // Passing true keeps watchers in the list, unlike the interface default.
            useCase.projectMembers(this@ReportTemplateUserSelectionViewModelImpl.customerId, projectId, true).collect {
                _users.postValue(it.getOrNull() ?: emptyList())
            }
        }
    }
    override fun observableUsers(): LiveData<List<ViewProjectMemberShip>> = _users

    override fun selectItem(user: ViewProjectMemberShip) {
        // The pair carries the index from the arguments, not the user's position in the list, so
        // the receiver can tell which entry the pick belongs to.
        _selectItem.postValue(Pair(selectedIndex, user))
    }

    override fun observableSetResult(): LiveData<Pair<Int, ViewProjectMemberShip>> = _selectItem
}
