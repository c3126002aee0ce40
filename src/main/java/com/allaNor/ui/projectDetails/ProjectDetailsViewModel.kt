/*
 * Declares a view model contract that exposes the project with its customer, user, group and form
 * counts, and the ticket list as LiveData, loaded for the customer and project ids passed to the
 * request methods.
 */
package com.allaNor.ui.projectDetails

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.core.dto.relation.ProjectCustomer
import com.core.dto.tables.Tickets

abstract class ProjectDetailsViewModel() : BaseViewModel() {
    abstract val projectDetails: LiveData<ProjectCustomer?>
    abstract val usersCount: LiveData<Int>
    abstract val groupsCount: LiveData<Int>

    abstract fun requestProjectInfo(customerId: String, projectId: String)

    abstract fun requestProjectTickets(customerId: String, projectId: String)
    abstract fun observableTickets(): LiveData<List<Tickets>>
    abstract val userIdentity: String
    abstract val formsCount: LiveData<Int>
}
