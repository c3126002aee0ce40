/*
 * Supplies the media viewer from local DAOs for one item, identified by a uuid and a source type.
 * mediaInfo runs on the IO dispatcher. For tickets only, it resolves the ticket, the user's type
 * and identity, and the project's ticket permissions to work out the edit and delete flags. Every
 * other type gets blank title and subtitle with both flags false. Any exception, including a
 * missing ticket, comes back as a failed Result rather than being thrown. load picks a DAO flow by
 * type: site reports read report photos, and every other type reads view media.
 */
package com.allaNor.ui.imageViewer.useCases

import android.content.res.Resources
import com.core.db.DaoImage
import com.core.db.DaoProject
import com.core.db.DaoReportPhoto
import com.core.db.DaoTicket
import com.core.db.DaoTicketDetails
import com.core.dto.baseClasses.MediaAsset
import com.core.useCase.UseCaseAssets
import com.allaNor.ui.imageViewer.dto.MediaAssetsInfo
import com.allaNor.ui.imageViewer.dto.MediaSourceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class UseCaseMediaViewerImpl(
    val daoImage: DaoImage,
    val daoTicket: DaoTicket,
    val daoProject: DaoProject,
    val useCaseAssets: UseCaseAssets,
    val daoReportPhoto: DaoReportPhoto,
    val daoTicketDetails: DaoTicketDetails,
) : UseCaseMediaViewer {

    override suspend fun mediaInfo(
        uuid: String,
        index: Int,
        type: MediaSourceType,
    ): Result<MediaAssetsInfo> = withContext(Dispatchers.IO) {


        // Covers every step below, so the NotFoundException for an unknown uuid reaches the caller
        // as Result.failure.
        runCatching {
            if (type == MediaSourceType.Ticket) {
                // Falls back to the temporary (unsynced) ticket when no stored ticket exists
                val ticket = daoTicket.fetch(uuid) ?: (daoTicketDetails
                    .fetchTempTicket(uuid)
                    ?.toTicket()) ?: throw Resources.NotFoundException()

                val userType = daoProject
                    .userType(ticket.customerId)
                val userIdentity = daoProject
                    .userIdentity(ticket.customerId)
                // Permissions are looked up by the customer and project taken from the resolved
                // ticket, so the temporary ticket fallback must carry both ids.
                val ticketPermission =
                    daoProject.fetchPermissionTickets(ticket.customerId, ticket.projectId)

                // Editable and deletable are judged from the same three inputs, and the given
                // index is passed back unchanged.
                MediaAssetsInfo(
                    uuid,
                    ticket.title(),
                    ticket.subtitle(),
                    editable = ticketPermission.editable(
                        userType,
                        ticket.isLocked,
                        ticket.isAuthorOrAssignee(userIdentity)
                    ),
                    deletable = ticketPermission.deletable(
                        userType,
                        ticket.isLocked,
                        ticket.isAuthorOrAssignee(userIdentity)
                    ),
                    index
                )

            } else {
                MediaAssetsInfo(uuid, "", "", false, false, index)
            }
        }
    }

    override fun load(uuid: String, type: MediaSourceType): Flow<List<MediaAsset>> {
        val images = when (type) {
            // Only the image branch turns errors into an empty list and moves upstream work to IO,
            // while the report-photo flow is returned as the DAO supplies it.
            MediaSourceType.SiteReport -> daoReportPhoto.fetchFlow(uuid)
            else -> daoImage.flowViewMedia(uuid)
                .catch { emit(emptyList()) }
                .flowOn(Dispatchers.IO)
        }

        return images
    }

}
