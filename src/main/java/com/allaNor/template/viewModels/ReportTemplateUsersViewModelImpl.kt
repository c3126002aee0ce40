/*
 * Keeps a report template from saved state and republishes its user entries whenever they change.
 * On creation it loads the project's members, watchers included, and either sets the first one as
 * the default user or posts a close event when there are none. Later user or token updates act on
 * the same template instance and repost the rebuilt entries. A pick request goes out as a
 * DataRequest that carries the ids, the entry's unique id and its index.
 */
package com.allaNor.template.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.dto.DataRequest
import com.core.dto.ReportTemplate
import com.core.dto.dbViews.ViewProjectMemberShip
import com.core.utils.SingleLiveEvent
import com.allaNor.template.dto.UserSelectTemplate
import com.allaNor.template.dto.setDefaultUser
import com.allaNor.template.dto.toUserSelectTemplates
import com.allaNor.template.dto.updateToken
import com.allaNor.template.dto.updateUser
import com.allaNor.template.useCases.UseCaseReportTemplate
import kotlinx.coroutines.launch
import javax.inject.Inject

class ReportTemplateUsersViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: UseCaseReportTemplate,
): ReportTemplateUsersViewModel() {

    /**
     * This callback reads customerId, projectId and template, which are declared further down.
     * Their initializers run at construction, so they are set before the lifecycle calls onCreate.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            useCase.projectMembers(customerId, projectId, true).collect {
                val users = it.getOrNull() ?: listOf()
                // An empty member list posts a close event instead of any entries.
                if(users.isNotEmpty()){
                    // The default is the first member in the order set by the use case, which
                    // follows the assignee sort settings.
                    template().setDefaultUser(users[0])
                    _users.postValue(template().toUserSelectTemplates())
                }else{
                    _close.postValue(Any())
                }
            }
        }
    }

    val customerId = handle.get<String>("customer_id_key") ?: ""
    val projectId = handle.get<String>("project_id_key") ?: ""
    /**
     * A missing template falls back to a new ReportTemplate, and every update below calls into
     * this one instance without using a return value.
     */
    val template = handle.get<ReportTemplate>("bundle_template_id_key") ?: ReportTemplate()
    private val _users = SingleLiveEvent<List<UserSelectTemplate>>()
    private val _close = SingleLiveEvent<Any>()

    private val _selectUser = SingleLiveEvent<DataRequest>()

    override fun updateUsers(index: Int, user: ViewProjectMemberShip) {
        template.updateUser(index, user)
        // The whole entry list is rebuilt from the template and reposted, not only the changed
        // entry.
        _users.postValue(template.toUserSelectTemplates())
    }

    override fun template(): ReportTemplate = template

    override fun userSelected(index: Int, uniqueId: String) {
        // The unique id travels as extraValue and the index as extraValue2, so a handler can pass
        // the same index back to updateUsers.
        _selectUser.postValue(DataRequest(customerId, projectId, extraValue = uniqueId, extraValue2 = index))
    }

    override fun updateToken(key: String, token: String) {
        template.updateToken(key, token)
        _users.postValue(template.toUserSelectTemplates())
    }

    override fun observableUsersTemplate(): LiveData<List<UserSelectTemplate>> = _users

    override fun observableSelectedUsers(): LiveData<DataRequest> = _selectUser

    override fun observableClose(): LiveData<Any> = _close
}
