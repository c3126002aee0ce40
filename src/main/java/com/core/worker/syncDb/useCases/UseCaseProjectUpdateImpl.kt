/*
 * Writes server projects into the local database. Each project is inserted first; if the insert
 * returns -1, it is merged with the stored row so that local selection, the downloaded image and
 * sync times are kept, and then updated. The paged invoke checks the customer id, casts each
 * entity to Project and, on page 1, passes the applied server ids to disableProjects. Both invokes
 * run on the IO dispatcher and return any exception as a failed Result.
 */
package com.core.worker.syncDb.useCases

import com.core.db.DaoProject
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.tables.Project
import com.core.useCase.UseCaseFile
import com.core.utils.exception.UnExpectedTypeException
import com.core.utils.extension.isSameS3Url
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class UseCaseProjectUpdateImpl(
    val daoProject: DaoProject,
    val file: UseCaseFile,
) :
    UseCaseProjectUpdate {
    override suspend operator fun invoke(customerId: String, project: Project): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                insertOrUpdate(customerId, project)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    override suspend operator fun invoke(
        customerId: String,
        projects: List<BaseEntity>,
        page: Long,
    ): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                customerIdChecker(customerId)
                val updateProjects = projects.map {
                    // A non-Project entity throws and fails the whole batch, but projects earlier
                    // in the list have already been written.
                    val project = (it as? Project) ?: throw UnExpectedTypeException(it)
                    insertOrUpdate(customerId, project)
                    project
                }
                // disableProjects gets only the server ids from this page, and only when page is
                // 1.
                if (page == 1L) {
                    daoProject.disableProjects(customerId, updateProjects.map { it.serverId })
                }
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }


    suspend fun insertOrUpdate(customerId: String, project: Project) {
        project.customerId = customerId
        // A return of -1 is treated as an existing row and leads to the merge below. Any other
        // value means a new row, so nothing else needs to be done.
        val isSuccess = daoProject.privateInsert(project) != -1L
        if (isSuccess) {
            return
        }
        val projectLocal = daoProject.fetchProjectUpdate(customerId, project.serverId)
        project.localId = projectLocal.localId

        project.isSelected = projectLocal.isSelected
        project.enable = true

        val isTheSameImage = project.projectImage.isSameS3Url(projectLocal.projectImage)
        Timber.d(">>>>>>>>>>>>>>>>>>>>>> project has the same image $isTheSameImage")
        Timber.d(">>>>>>>>>>>>>>>>>>>>>> project local ${projectLocal.projectImage}")
        Timber.d(">>>>>>>>>>>>>>>>>>>>>> project online  ${project.projectImage}")
        // If the image URL is the same, a finished local download is reused. If the URL has
        // changed, the old local file is deleted and both the path and the downloaded flag are
        // cleared.
        if (isTheSameImage) {
            if (projectLocal.imageDownloaded) {
                project.imageDownloaded = true
                project.imagePath = projectLocal.imagePath
            } else {
                project.imageDownloaded = project.imagePath.isNotEmpty()
            }
        } else {
            Timber.d(">>>>>>>>>>>>>>>>>>>>>> project start deleting ${projectLocal.imagePath}")
            file.delete(projectLocal.imagePath)
            project.imageDownloaded = false
            project.imagePath = ""
        }
        project.syncTime = projectLocal.syncTime
        // If the issue view mode has changed, ticketsSyncTime is reset to 0 and the project's
        // tickets are disabled after the update. The document reset also needs the stored mode to
        // be above 0: a stored 0 with a server value of 2 keeps documentsSyncTime.
        project.ticketsSyncTime = if (projectLocal.issueViewMode != project.permission.issue_view_mode) {
            0L
        } else {
            projectLocal.ticketsSyncTime
        }
        project.documentsSyncTime = if (
            projectLocal.documentViewMode != project.permission.document_view_mode &&
            projectLocal.documentViewMode > 0
        ) {
            0L
        } else {
            projectLocal.documentsSyncTime
        }
        daoProject.privateUpdate(project)
        if (project.permission.issue_view_mode != projectLocal.issueViewMode) {
            daoProject.disableTickets(customerId, project.serverId)
        }
    }
}
