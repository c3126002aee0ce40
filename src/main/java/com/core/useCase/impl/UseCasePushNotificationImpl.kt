/*
 * Handles push-notification work: it refreshes a ticket or a document from the server when a
 * notification names one, looks up users for display, and subscribes the device to, or
 * unsubscribes it from, one Firebase Messaging topic per project. refreshTicket checks that the
 * project is enabled locally, fetches the ticket, reads the stored copy to decide whether the
 * user's assets need refreshing, and can then save the ticket. refreshDocument saves the fetched
 * document and picks a label from its ticket, then its component, then the project name. The topic
 * methods build names through createTopic, so subscribing and unsubscribing use the same names.
 */
package com.core.useCase.impl

import android.content.res.Resources

import com.core.api.APIAsset
import com.core.api.ApiTickets
import com.core.base.BaseResult
import com.core.db.DaoComponent
import com.core.db.DaoDocument
import com.core.db.DaoProject
import com.core.db.DaoTicket
import com.core.db.DaoUser
import com.core.dto.tables.DocumentAsset
import com.core.dto.tables.DocumentWithInfo
import com.core.dto.tables.Tickets
import com.core.dto.tables.User
import com.core.useCase.UseCaseAssets
import com.core.useCase.UseCaseProject
import com.core.useCase.UseCasePushNotification
import com.core.utils.exception.ProjectNotFound
import com.core.utils.exception.UnExpectedTypeException
import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import timber.log.Timber

class UseCasePushNotificationImpl(
    private val useCaseProject: UseCaseProject,
    private val daoTicket: DaoTicket,
    private val apiTicket: ApiTickets,
    private val useCaseAssets: UseCaseAssets,
    private val daoUser: DaoUser,
    private val apiAsset: APIAsset,
    private val daoDocument: DaoDocument,
    private val daoComponent: DaoComponent,
    private val daoProject: DaoProject,
) : UseCasePushNotification {

    companion object{
        // Topics drop a leading "1_" from the customer id
        internal fun createTopic(customerId: String, projectId: String): String {
            // For example, customer "1_abc" with project "p9" gives "abc_p9", while "2_abc" gives
            // "2_abc_p9".
            return if (customerId.startsWith("1_"))
                "${customerId.substring(2)}_$projectId"
            else
                "${customerId}_$projectId"

        }
    }

    override suspend fun refreshTicket(
        customerId: String,
        projectId: String,
        uuid: String,
        update: Boolean
    ): Result<Tickets> {
        return kotlin.runCatching {

            // A null from isEnable counts as disabled, so an unknown project fails with
            // ProjectNotFound before any network call.
            val checkProjectEnable = daoProject.isEnable(
                customerId,
                projectId
            ) == true

            Timber.d("refreshTicket: isEnabled: $checkProjectEnable, customerId: $customerId, projectId: $projectId, uuid: $uuid")


            if (!checkProjectEnable) {
                throw ProjectNotFound(
                    customerId = customerId,
                    projectId = projectId
                )
            }

            val response = try {
                apiTicket.ticketInfo(
                    customerId = customerId,
                    projectId = projectId,
                    uuid = uuid
                )
            }
            catch (e: HttpException){

                Timber.e(e,"Error fetching ticket info for customerId: $customerId, projectId: $projectId, uuid: $uuid")
                // On 404 or 403 the stored ticket is removed, and the error is still rethrown, so
                // runCatching returns a failure.
                if (e.code() == 404 || e.code() == 403){
                    daoTicket.removeTicket(uuid)
                }
                throw e
            }

            if (response.data !is Tickets) {
                // The Tickets built here holds only the requested ids and serves as the expected
                // value in the exception.
                throw UnExpectedTypeException(
                    response.data,
                    Tickets(
                        projectId = projectId,
                        customerId = customerId,
                        uuid = uuid
                    )
                )
            }

            val ticket = response.data

            // The requested customerId overwrites whatever the response carried before the ticket
            // is compared or saved.
            ticket.customerId = customerId

            val userId = daoTicket.userIdentity(customerId)


            //Check if User is Subscriber of the fetched Ticket
            val tempIsSubscriber = ticket.subscribers.filter { it.userId == userId }
            // The user counts as involved if they are the assignee or appear in the fetched
            // ticket's subscribers.
            val isSubscriber = ticket.isAssignee(userId) || tempIsSubscriber.isNotEmpty()


            // Uninvolved users never trigger a refresh. For involved users it refreshes when there
            // is no stored row or the stored ticket is null. It skips when the stored ticket
            // already lists the user as assignee, and otherwise refreshes only if the user is
            // missing from the stored subscribers. Example: the fetched ticket lists the user as a
            // subscriber, and the stored one has another assignee and no matching subscriber, so
            // this is true.
            val shouldUpdate = when {
                (!isSubscriber) -> false
                else -> daoTicket.ticketData(uuid = ticket.uuid)
                    ?.let {
                        when {
                            //Local Ticket is null so i should update!
                            (it.ticket == null) -> {
                                true
                            }
                            //Local ticket is not null and it is assignee
                            // i dont need to update anymore
                            (it.ticket?.isAssignee(userId) == true) -> {
                                false
                            }
                            //Local ticket is not null and it is not assignee
                            //Check if this User is in subscribers of the local ticket,
                            // if yes then there is no need to update else update!
                            else -> {
                                it.subscribers.none { it.userId == userId }
                            }
                        }
                    } ?: true
            }

            if (shouldUpdate){
                // Any exception thrown here escapes into runCatching, and then the ticket is not
                // saved even when update is true.
                useCaseAssets.refreshTicket(
                    customerId = customerId,
                    projectId = projectId,
                    ticketId = uuid
                )
            }

            if (update){
                // Saving happens after shouldUpdate has read the stored row; saving first would
                // make that check compare the ticket with itself.
                daoTicket.insertOrUpdate(ticket)
            }
            ticket
        }
    }

    override suspend fun refreshDocument(
        customerId: String,
        projectId: String,
        uuid: String
    ): Result<DocumentWithInfo> {
        return try {

            val response = apiAsset.getDocument(customerId, projectId, uuid)

            val document = response.data

            // Any other payload type yields a NotFoundException failure, and nothing is stored.
            if (document is DocumentAsset) {
                // The ids come from the request and syncable is forced true before the document is
                // saved.
                document.customerId = customerId
                document.projectId = projectId
                document.syncable = true
                daoDocument.insertOrUpdate(document = document)
                Timber.e("::: I HAVE INSERTED DOCUMENT: $document")


                // The label falls back in order: ticket's ticketAndId, then component name, then
                // project name, and finally "" if all are null.
                var ticketName: String? = null

                if (!document.ticket_uuid.isNullOrEmpty()) {
                    // The local ticket may be missing, which leaves the name null so the component
                    // lookup runs.
                    ticketName = daoTicket.fetch(document.ticket_uuid!!)
                        ?.ticketAndId
                }

                if (ticketName == null &&
                    !document.componentId.isNullOrEmpty()
                ) {
                    ticketName = daoComponent.fetch(
                        customerId = customerId,
                        projectId = projectId,
                        componentId = document.componentId!!
                    )?.name

                }

                if (ticketName == null) {
                    ticketName =
                        daoProject.fetchProjectName(customerId = customerId, projectId = projectId)
                }

                Result.success(
                    DocumentWithInfo(
                        documentAsset = response.data as DocumentAsset,
                        addedToContent = ticketName ?: ""
                    )
                )
            } else Result.failure(Resources.NotFoundException())
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(e)
        }
    }

    override suspend fun fetchUsers(
        userId: String?,
        tenantId: String
    ): Result<Pair<User?, User?>> {
        return try {

            // The current user is looked up through the identity stored for this tenant.
            val identity = daoTicket.userIdentity(tenantId)

            val myUser = daoUser.fetchUser(identity, tenantId)

            // An empty or null sender id skips the lookup, so the second value is null; either
            // user can also be null if not found.
            val senderUser = if (userId.isNullOrEmpty()) {
                null
            } else daoUser.fetchUser(userId, tenantId)

            Result.success(Pair(myUser, senderUser))
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(e)
        }
    }

    override suspend fun subscribeAllProjects() : Result<Unit> {
        // The whole loop runs on the IO dispatcher. Any exception from projects() or the loop
        // becomes a failure.
        return withContext(Dispatchers.IO){
            try {
               val projects = useCaseProject.projects()

               projects.forEach {
                   // subscribe returns at once with a loading result that is discarded, so success
                   // here means every request was issued, not that Firebase confirmed it.
                   subscribe(
                       customerId = it.customerId,
                       projectId = it.serverId
                   )
               }
               Result.success(Unit)
           } catch (e: Exception) {
               Result.failure(e)
           }
        }
    }

    override suspend fun unsubscribeToAllCustomers(): BaseResult<Any> {
        return try {
            // Unlike subscribeAllProjects, this keeps the caller's dispatcher and returns
            // BaseResult rather than Result.
            val all = useCaseProject.projects()
            all.forEach {
                // As with subscribing, the result for each topic is ignored, so failures reported
                // later by Firebase do not reach this method.
                unSubscribe(
                    customerId = it.customerId,
                    projectId = it.serverId
                )
            }
            BaseResult.success(Any())
        } catch (e: Exception) {
            BaseResult.failure(e)
        }
    }

    private fun subscribe(customerId: String, projectId: String): BaseResult<Any> {
        // The result starts in loading state and is changed only later, when one of the Firebase
        // listeners runs.
        val result = BaseResult.loading<Any>()
        FirebaseMessaging.getInstance()
            .subscribeToTopic(createTopic(customerId, projectId))
            .addOnSuccessListener {
                Timber.d("success subscribe ${createTopic(customerId, projectId)}")
                result.set(Any())
            }
            .addOnFailureListener {
                Timber.d("failed  subscribe ${createTopic(customerId, projectId)}")
                // A failed topic request is stored as a failure on the returned result and logged
                // at debug level only.
                result.createFailure(it)
            }
        return result
    }

    private fun unSubscribe(customerId: String, projectId: String): BaseResult<Any> {
        // Works like subscribe with the same topic name, so it removes exactly the topic that
        // subscribe added.
        val result = BaseResult.loading<Any>()
        FirebaseMessaging.getInstance()
            .unsubscribeFromTopic(createTopic(customerId, projectId))
            .addOnSuccessListener {
                Timber.d("success unsubscribe ${createTopic(customerId, projectId)}")
                result.set(Any())
            }
            .addOnFailureListener {
                Timber.d("failed  unsubscribe ${createTopic(customerId, projectId)}")
                result.createFailure(it)
            }
        return result
    }

}
