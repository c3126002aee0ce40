/*
 * Turns customer and project id requests into LiveData queries on the local project and ticket
 * repositories. requestProjectInfo posts a DataRequest to projectInfo. projectDetails and the
 * three counts each switchMap on projectInfo, so a new request moves all of them to fresh queries
 * for the new ids. requestProjectTickets feeds observableTickets the same way through
 * projectTickets. Until a request is posted, these streams emit nothing.
 */
package com.allaNor.ui.projectDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

import com.core.dto.DataRequest
import com.core.dto.relation.ProjectCustomer
import com.core.dto.tables.Tickets
import com.core.repository.local.LocalRepositoryProjects
import com.core.repository.local.LocalRepositoryTicket
import com.core.utils.SingleLiveEvent
import com.lorsarix.ui.SettingManager
import javax.inject.Inject

class ProjectDetailsViewModelImpl @Inject constructor(
    private val localProjects: LocalRepositoryProjects,
    private val localTicket: LocalRepositoryTicket,
    private val settingManager: SettingManager,
) : ProjectDetailsViewModel() {
    private val projectInfo = SingleLiveEvent<DataRequest>()

    private val projectTickets = SingleLiveEvent<DataRequest>()

    override val userIdentity: String
        get() {
            return settingManager.userIdentity
        }
    /**
     * Each read of this getter builds a new switchMap chain, so a caller should observe one
     * instance and not re-read it per observation; the same holds for the counts and for
     * observableTickets.
     */
    override val projectDetails: LiveData<ProjectCustomer?>
        get() {
            return projectInfo.switchMap {
                localProjects.fetchProjectWithCustomer(it.customerId, it.projectId)
            }
        }
    override val usersCount: LiveData<Int>
        get() {
            return projectInfo.switchMap {
                localProjects.countUsers(it.customerId, it.projectId)
            }
        }
    override val groupsCount: LiveData<Int>
        get() {
            return projectInfo.switchMap {
                localProjects.countGroups(it.customerId, it.projectId)
            }
        }
    override val formsCount: LiveData<Int>
        get() {
            return projectInfo.switchMap {
                localProjects.countForms(it.customerId, it.projectId)
            }
        }


    override fun requestProjectInfo(customerId: String, projectId: String) {
        // postValue hands the request to the main thread; if two are posted before it runs, only
        // the last one reaches the switchMaps.
        projectInfo.postValue(
            DataRequest(
                customerId = customerId,
                projectId = projectId
            )
        )
    }

    override fun requestProjectTickets(customerId: String, projectId: String) {
        projectTickets.postValue(
            DataRequest(
                customerId = customerId,
                projectId = projectId
            )
        )
    }

    override fun observableTickets(): LiveData<List<Tickets>> {
        return projectTickets.switchMap {
            localTicket.fetchLocation(it.customerId, it.projectId)
        }
    }


}
