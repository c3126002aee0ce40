/*
 * Defines the contract for assigning project members to a report template: it exposes the
 * template's user entries, pick requests and a close signal, and it updates a user by index or a
 * token by key.
 */
package com.allaNor.template.viewModels

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.DataRequest
import com.core.dto.ReportTemplate
import com.core.dto.dbViews.ViewProjectMemberShip
import com.allaNor.template.dto.UserSelectTemplate

abstract class ReportTemplateUsersViewModel: BaseViewModel() {
    abstract fun observableUsersTemplate(): LiveData<List<UserSelectTemplate>>
    abstract fun observableSelectedUsers(): LiveData<DataRequest>
    abstract fun observableClose(): LiveData<Any>
    abstract fun updateUsers(index: Int, user: ViewProjectMemberShip)
    abstract fun template(): ReportTemplate
    abstract fun userSelected(index: Int, uniqueId: String)
    abstract fun updateToken(key: String, token: String)
}
