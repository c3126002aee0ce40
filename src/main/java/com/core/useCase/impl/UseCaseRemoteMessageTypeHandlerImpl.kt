/*
 * Applies server push messages to local data and decides whether to show a system notification for
 * them. handleRemoteMessage first rejects messages with no customer or project id and messages
 * older than the last full sync, then sends each message type to one handler. Each handler
 * refreshes, removes or re-fetches the affected ticket, asset, component, account, project or
 * membership. It then usually calls updateAction with a SyncState. updateAction records that state
 * and may post a notification, then marks the message read and saves it through
 * UseCaseRemoteMessage. Handlers change the LocalRemoteMessage in place, so flags such as read and
 * ignore set earlier are still there when updateAction decides.
 */
package com.core.useCase.impl

import androidx.annotation.StringRes
import com.core.dto.enums.RemoteMessageType
import com.lorsarix.R
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.core.base.BaseRepository
import com.core.dto.tables.LocalRemoteMessage
import com.core.dto.tables.Project
import com.core.dto.tables.Tickets
import com.core.dto.tables.User
import com.core.repository.local.LocalProjectMemberShip
import com.core.repository.local.LocalRepositoryAssetDocument
import com.core.repository.local.LocalRepositoryAssetImage
import com.core.repository.local.LocalRepositoryCustomers
import com.core.repository.local.LocalRepositoryProjects
import com.core.repository.local.LocalRepositoryTicket
import com.core.repository.remote.RepositoryAccount
import com.core.repository.remote.RepositoryAsset
import com.core.repository.remote.RepositoryComponent
import com.core.repository.remote.RepositoryProject
import com.core.useCase.UseCasePushNotification
import com.core.useCase.UseCaseRemoteMessage
import com.core.useCase.UseCaseRemoteMessageTypeHandler
import com.core.utils.exception.PushNotificationMessage
import com.core.utils.exception.isIntentConnectionIssue
import com.core.utils.helper.ErrorHandler
import com.core.utils.notifications.NotificationHandler
import com.core.utils.notifications.OnDismissDelegatorIntentReceiver
import com.core.worker.syncDb.dto.SyncState
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.signIn.SignInActivity
import com.allaNor.AllaNorApplication
import com.allaNor.reactNative.useCases.UseCaseProjectMember
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Picks the notification body format string for a type; updateAction fills its placeholder with
 * formatArg. Every type not listed here, such as TICKET_DELETED or the component and user types,
 * gets R.string.empty_text.
 */
@StringRes
fun RemoteMessageType.getString(): Int {
    return when (this) {
        RemoteMessageType.TICKET_CREATED -> R.string.pushnotif_ticket_created_body
        RemoteMessageType.TICKET_UPDATED -> R.string.pushnotif_ticket_edited_body

        RemoteMessageType.IMAGE_ADDED -> R.string.sync_image_added
        RemoteMessageType.IMAGE_DELETED -> R.string.sync_image_deleted

        RemoteMessageType.DOCUMENT_ADDED -> R.string.sync_doc_added
        RemoteMessageType.DOCUMENT_UPDATED -> R.string.sync_doc_updated
        RemoteMessageType.DOCUMENT_DELETED -> R.string.sync_doc_deleted

        RemoteMessageType.INTERNAL_TICKET_NO_PERMISSION -> R.string.journal_no_value
        RemoteMessageType.IMAGE_CAPTION_ADDED -> R.string.sync_image_caption_added

        RemoteMessageType.TICKET_COMMENTED -> R.string.TICKET_COMMENTED_MESSAGE
        else -> R.string.empty_text
    }
}

/**
 * Not every handler ends in exactly one updateAction call. handleMobileProjectDisabled calls it
 * only on failure. handleMobileProjectChanged may call it never or once per project.
 */
class UseCaseRemoteMessageTypeHandlerImpl(
    val application: Application,
    val settingManager: SettingManager,
    var repositoryAsset: RepositoryAsset,
    val useCasePushNotification: UseCasePushNotification,
    val useCaseProjectMember: UseCaseProjectMember,
    val useCaseRemoteMessage: UseCaseRemoteMessage,
    val repositoryAccount: RepositoryAccount,
    val repositoryProject: RepositoryProject,
    val repositoryComponents: RepositoryComponent,
    val localRepositoryTicket: LocalRepositoryTicket,
    var localProjectMemberShip: LocalProjectMemberShip,
    val localRepositoryProjects: LocalRepositoryProjects,
    val localRepositoryAssetImage: LocalRepositoryAssetImage,
    val localRepositoryAssetDocument: LocalRepositoryAssetDocument,
    val localRepositoryCustomers: LocalRepositoryCustomers
): UseCaseRemoteMessageTypeHandler {

    /**
     * Types with no branch here are rewritten to INVALID_TYPE and saved as NOTHING_TODO.
     */
    override suspend fun handleRemoteMessage(localRemoteMessage: LocalRemoteMessage) {
        if (!shouldHandleNotificationType(localRemoteMessage)) {
            return
        }

        when (localRemoteMessage.remoteType) {
            RemoteMessageType.TICKET_CREATED -> handleTicketCreated(localRemoteMessage)
            RemoteMessageType.TICKET_COMMENTED -> handleTicketCommented(localRemoteMessage)
            RemoteMessageType.TICKET_UPDATED -> handleTicketUpdated(localRemoteMessage)
            RemoteMessageType.TICKET_DELETED -> handleTicketDeleted(localRemoteMessage)
            RemoteMessageType.IMAGE_ADDED -> handleImageAdded(localRemoteMessage)
            RemoteMessageType.IMAGE_DELETED -> handleImageDeleted(localRemoteMessage)
            RemoteMessageType.DOCUMENT_ADDED,RemoteMessageType.DOCUMENT_UPDATED -> handleDocumentAddedOrUpdated(localRemoteMessage)
            RemoteMessageType.DOCUMENT_DELETED -> handleDocumentDeleted(localRemoteMessage)
            RemoteMessageType.COMPONENT_PROJECT_ADDED -> handleComponentProjectAdded(localRemoteMessage)
            RemoteMessageType.COMPONENT_PROJECT_UPDATED,RemoteMessageType.COMPONENTS_PROJECT_UPDATED_ORDER -> handleComponentProjectUpdated(localRemoteMessage)
            RemoteMessageType.COMPONENT_PROJECT_REMOVED -> handleComponentProjectRemoved(localRemoteMessage)
            RemoteMessageType.USER_UPDATED, RemoteMessageType.EDIT_PROFILE -> handleUserUpdated(localRemoteMessage)
            RemoteMessageType.IMAGE_CAPTION_ADDED -> handleImageCaptionAdded(localRemoteMessage)
            RemoteMessageType.MOBILE_PROJECT_DISABLED -> handleMobileProjectDisabled(localRemoteMessage)
            RemoteMessageType.MOBILE_PROJECTS_CHANGED,RemoteMessageType.MOBILE_PROJECT_ENABLED -> handleMobileProjectChanged(localRemoteMessage)
            RemoteMessageType.USER_PROJECT_REMOVED -> handleUserProjectRemoved(localRemoteMessage)
            RemoteMessageType.USER_PROJECT_ADDED -> handleUserProjectAdded(localRemoteMessage)
            else -> {
                handleInvalidMessage(localRemoteMessage)
            }
        }
    }

    /**
     * Returns true only for a message with a customer id, a non-empty project id and an update
     * time strictly after the last sync. For example, a last sync of 1000 s becomes 1_000_000 ms.
     * A message at 999_000 ms or exactly 1_000_000 ms is then marked NOTHING_TODO, and one at
     * 1_000_001 ms is handled. With no stored sync time the bound is 0.
     */
    suspend fun shouldHandleNotificationType(localRemoteMessage: LocalRemoteMessage): Boolean {
        if (localRemoteMessage.customerId.isEmpty() || localRemoteMessage.projectId.orEmpty().isEmpty()) {
            handleInvalidMessage(localRemoteMessage)
            return false
        }

        // A message without updatedDate counts as newer than any sync, so it is always handled.
        val pushNotificationMessageTimeInMillis = localRemoteMessage.updatedDate?.time ?: Long.MAX_VALUE
        // The last sync time is stored in seconds.
        val lastSyncToIncomingUpdate = TimeUnit.SECONDS.toMillis(localRepositoryCustomers.fetchLastSyncTime() ?: 0L)
        /**
         * [localRemoteMessage] create at time > [lastSyncToIncomingUpdate]
         * means that our fetch data for that ticket WAS BEFORE the new created updated-at value.
         */
        return if (pushNotificationMessageTimeInMillis > lastSyncToIncomingUpdate) {
            Timber.d(">>>>>>>>>>> remote execute ${localRemoteMessage.remoteType} $localRemoteMessage")
            true
        } else {
            handleDoNothing(localRemoteMessage)
            false
        }
    }

    /**
     * Setting read before updateAction makes its unread check fail, so a stale message never
     * produces a notification.
     */
    suspend fun handleDoNothing(localRemoteMessage: LocalRemoteMessage) {
        Timber.d(">>>>>>>>>>> remote item has been updated during the sync process $localRemoteMessage")
        // invalidate remotemessage
        localRemoteMessage.read = true
        updateAction(localRemoteMessage, SyncState.NOTHING_TODO)
    }

    /**
     * A missing issue_uuid is recorded as FETCH_ERROR with the raw JSON attached for the error
     * log. On success the refreshed ticket is passed on as tickets. Only this handler and
     * handleTicketUpdated supply one, and shouldShowNotification returns false without a ticket.
     */
    suspend fun handleTicketCreated(localRemoteMessage: LocalRemoteMessage) {
        val ticketId = localRemoteMessage.getMappedData("issue_uuid")
        Timber.d("::::::::: handleTicketCreated UUID: $ticketId")
        if (ticketId.isEmpty()) {
            updateAction(localRemoteMessage, SyncState.FETCH_ERROR, throwable = PushNotificationMessage(localRemoteMessage.jsonContent))
            return
        }
        useCasePushNotification.refreshTicket(
            customerId = localRemoteMessage.customerId,
            projectId = localRemoteMessage.projectId.orEmpty(),
            uuid = ticketId,
            update = true
        )
            .onSuccess { updateAction(localRemoteMessage, SyncState.SYNCED, formatArg = localRemoteMessage.getTicketAndId(), tickets = it) }
            .onFailure { updateAction(localRemoteMessage, SyncState.FETCH_ERROR, it) }
    }

    /**
     * Same flow as handleTicketCreated, including update = true and passing the refreshed ticket
     * to updateAction.
     */
    suspend fun handleTicketUpdated(localRemoteMessage: LocalRemoteMessage) {
        val ticketId = localRemoteMessage.getMappedData("issue_uuid")
        if (ticketId.isEmpty()) {
            updateAction(localRemoteMessage, SyncState.FETCH_ERROR, throwable = PushNotificationMessage(localRemoteMessage.jsonContent))
            return
        }
        useCasePushNotification.refreshTicket(
            customerId = localRemoteMessage.customerId,
            projectId = localRemoteMessage.projectId.orEmpty(),
            uuid = ticketId,
            update = true
        )
            .onSuccess { updateAction(localRemoteMessage, SyncState.SYNCED, formatArg = localRemoteMessage.getTicketAndId(), tickets = it) }
            .onFailure { updateAction(localRemoteMessage, SyncState.FETCH_ERROR, it) }
    }

    /**
     * The ticket is only removed from local storage; no ticket is passed on, so this never leads
     * to a notification.
     */
    suspend fun handleTicketDeleted(localRemoteMessage: LocalRemoteMessage) {
        val ticketId = localRemoteMessage.getMappedData("issue_uuid")
        if (ticketId.isEmpty()) {
            updateAction(localRemoteMessage, SyncState.FETCH_ERROR, throwable = PushNotificationMessage(localRemoteMessage.jsonContent))
            return
        }
        localRepositoryTicket.removeByUUID(ticketId)
            .onSuccess { updateAction(localRemoteMessage, SyncState.SYNCED, formatArg = localRemoteMessage.getTicketAndId()) }
            .onFailure { updateAction(localRemoteMessage, SyncState.FETCH_ERROR, it) }
    }

    /**
     * Both the issue and image uuids are required. The state is recorded as SYNCED before the
     * image download starts, so the download's outcome does not change the stored state.
     */
    suspend fun handleImageAdded(localRemoteMessage: LocalRemoteMessage) {
        val issueUuid = localRemoteMessage.getMappedData("issue_uuid")
        val imageUuid = localRemoteMessage.getMappedData("image_uuid")
        if (issueUuid.isEmpty() || imageUuid.isEmpty()) {
            updateAction(localRemoteMessage, SyncState.FETCH_ERROR, throwable = PushNotificationMessage(localRemoteMessage.jsonContent))
            return
        }
        repositoryAsset.assetImage(
            localRemoteMessage.customerId,
            localRemoteMessage.projectId.orEmpty(),
            issueUuid,
            imageUuid,
            true
        ).also {
            it.onSuccess { asset ->
                updateAction(localRemoteMessage, SyncState.SYNCED, formatArg = localRemoteMessage.getTicketAndId())
                repositoryAsset.downloadAssetImage(asset, true)
            }.onFailure {
                updateAction(localRemoteMessage, SyncState.FETCH_ERROR, it)
            }
        }
    }

    /**
     * Deletion needs only the image uuid; the issue uuid is not read.
     */
    suspend fun handleImageDeleted(localRemoteMessage: LocalRemoteMessage) {
        val imageUuid = localRemoteMessage.getMappedData("image_uuid")
        if (imageUuid.isEmpty()) {
            updateAction(localRemoteMessage, SyncState.FETCH_ERROR, throwable = PushNotificationMessage(localRemoteMessage.jsonContent))
            return
        }
        localRepositoryAssetImage.removeByUUID(uuid = imageUuid)
            .onSuccess { updateAction(localRemoteMessage, SyncState.SYNCED, formatArg = localRemoteMessage.getTicketAndId()) }
            .onFailure { updateAction(localRemoteMessage, SyncState.FETCH_ERROR, it) }
    }

    /**
     * Removes the local document row by its uuid; nothing is fetched from the server.
     */
    suspend fun handleDocumentDeleted(localRemoteMessage: LocalRemoteMessage) {
        val documentUuid = localRemoteMessage.getMappedData("document_uuid")
        if (documentUuid.isEmpty()) {
            updateAction(localRemoteMessage, SyncState.FETCH_ERROR, throwable = PushNotificationMessage(localRemoteMessage.jsonContent))
            return
        }
        localRepositoryAssetDocument.removeUUID(uuid = documentUuid)
            .onSuccess { updateAction(localRemoteMessage, SyncState.SYNCED, formatArg = localRemoteMessage.getTicketAndId()) }
            .onFailure { updateAction(localRemoteMessage, SyncState.FETCH_ERROR, it) }
    }

    /**
     * Serves both DOCUMENT_ADDED and DOCUMENT_UPDATED. The refreshed document's addedToContent
     * fills the message placeholder instead of the ticket id.
     */
    suspend fun handleDocumentAddedOrUpdated(localRemoteMessage: LocalRemoteMessage) {
        val documentUuid = localRemoteMessage.getMappedData("document_uuid")
        if (documentUuid.isEmpty()) {
            updateAction(localRemoteMessage, SyncState.FETCH_ERROR, throwable = PushNotificationMessage(localRemoteMessage.jsonContent))
            return
        }
        useCasePushNotification.refreshDocument(
            customerId = localRemoteMessage.customerId,
            projectId = localRemoteMessage.projectId.orEmpty(),
            uuid = documentUuid
        ).onSuccess { updateAction(localRemoteMessage, SyncState.SYNCED, formatArg = it.addedToContent) }
            .onFailure { updateAction(localRemoteMessage, SyncState.FETCH_ERROR, it) }
    }

    /**
     * Without a component_id the whole component list for the project is re-fetched; otherwise
     * only that component is. The call results are not inspected, and the state is NOTHING_TODO on
     * both paths.
     */
    suspend fun handleComponentProjectAdded(localRemoteMessage: LocalRemoteMessage) {
        // asset component
        val assetComponentUuid = localRemoteMessage.getMappedData("component_id")
        if (assetComponentUuid.isEmpty()) {
            repositoryComponents.allComponent(
                localRemoteMessage.customerId,
                localRemoteMessage.projectId.orEmpty()
            )
            updateAction(localRemoteMessage, SyncState.NOTHING_TODO, formatArg = localRemoteMessage.getTicketAndId())

        } else {
            repositoryComponents.getComponent(
                localRemoteMessage.customerId,
                localRemoteMessage.projectId.orEmpty(),
                assetComponentUuid,
                executeThread = true
            )
            updateAction(localRemoteMessage, SyncState.NOTHING_TODO, formatArg = localRemoteMessage.getTicketAndId())
        }

    }

    /**
     * Same logic as handleComponentProjectAdded; it also serves COMPONENTS_PROJECT_UPDATED_ORDER.
     */
    suspend fun handleComponentProjectUpdated(localRemoteMessage: LocalRemoteMessage) {
        // asset component
        val assetComponentUuid = localRemoteMessage.getMappedData("component_id")
        if (assetComponentUuid.isEmpty()) {
            repositoryComponents.allComponent(
                localRemoteMessage.customerId,
                localRemoteMessage.projectId.orEmpty()
            )
            updateAction(localRemoteMessage, SyncState.NOTHING_TODO, formatArg = localRemoteMessage.getTicketAndId())
        } else {
            repositoryComponents.getComponent(
                localRemoteMessage.customerId,
                localRemoteMessage.projectId.orEmpty(),
                assetComponentUuid,
                executeThread = true
            )
            updateAction(localRemoteMessage, SyncState.NOTHING_TODO, formatArg = localRemoteMessage.getTicketAndId())
        }
    }

    /**
     * The component is removed by customer id and component id only; the project id is not passed.
     */
    suspend fun handleComponentProjectRemoved(localRemoteMessage: LocalRemoteMessage) {
        val componentUuid = localRemoteMessage.getMappedData("component_id")
        if (componentUuid.isEmpty()) {
            updateAction(localRemoteMessage, SyncState.FETCH_ERROR, throwable = PushNotificationMessage(localRemoteMessage.jsonContent))
            return
        }
        repositoryComponents.removeComponent(
            localRemoteMessage.customerId,
            componentUuid
        )
            .onSuccess { updateAction(localRemoteMessage, SyncState.SYNCED, formatArg = localRemoteMessage.getTicketAndId()) }
            .onFailure { updateAction(localRemoteMessage, SyncState.FETCH_ERROR, it) }
    }

    /**
     * Reloads the account for the message's customer; the sender id is not used here.
     */
    suspend fun handleUserUpdated(localRemoteMessage: LocalRemoteMessage) {
        repositoryAccount.getAccount(localRemoteMessage.customerId)
            .onSuccess { updateAction(localRemoteMessage, SyncState.SYNCED, formatArg = localRemoteMessage.getTicketAndId()) }
            .onFailure { updateAction(localRemoteMessage, SyncState.FETCH_ERROR, it) }
    }


    /**
     * Fetches the image like handleImageAdded but does not download it, and records a failure as
     * DATA_MISSING instead of FETCH_ERROR.
     */
    suspend fun handleImageCaptionAdded(localRemoteMessage: LocalRemoteMessage) {
        val issueUuid = localRemoteMessage.getMappedData("issue_uuid")
        val imageUuid = localRemoteMessage.getMappedData("image_uuid")
        if (issueUuid.isEmpty() || imageUuid.isEmpty()) {
            updateAction(localRemoteMessage, SyncState.FETCH_ERROR, throwable = PushNotificationMessage(localRemoteMessage.jsonContent))
            return
        }
        repositoryAsset.assetImage(
            localRemoteMessage.customerId,
            localRemoteMessage.projectId.orEmpty(),
            issueUuid,
            imageUuid,
            true
        ).also {
            it.onSuccess { updateAction(localRemoteMessage, SyncState.SYNCED, formatArg = localRemoteMessage.getTicketAndId()) }
                .onFailure { updateAction(localRemoteMessage, SyncState.DATA_MISSING, it) }
        }
    }

    /**
     * updateAction runs only on failure. After a successful removal the message keeps its stored
     * sync state and read flag.
     */
    suspend fun handleMobileProjectDisabled(localRemoteMessage: LocalRemoteMessage) {
        repositoryProject.projectRemove(
            localRemoteMessage.customerId,
            localRemoteMessage.projectId.orEmpty()
        )
            .onFailure { updateAction(localRemoteMessage, SyncState.FETCH_ERROR, it) }
    }

    /**
     * Serves MOBILE_PROJECTS_CHANGED and MOBILE_PROJECT_ENABLED. If the two lists differ in size,
     * the method returns without updating the message. Each project entry is parsed as a JSON
     * object with id and name; a malformed entry throws out of this method.
     */
    suspend fun handleMobileProjectChanged(localRemoteMessage: LocalRemoteMessage) {
        // parse the string
        val projectStr = localRemoteMessage.getMappedListData("projects")
        val booleanAsyncStr =
            localRemoteMessage.getMappedListData("projects_mobile_async")
        /**
         * All array must be the same and must be 1:1 arrays to work exactly
         * For example.
         * PROJECT
         * ID - 100 - 200 - 300
         *
         * ASYNC_STATE
         * false - true - true
         *
         * result will be
         * 100:false, 200:true, 300:true
         */
        if(projectStr.size != booleanAsyncStr.size) return
        // An empty flag skips that project. toBoolean is true only for "true" in any letter case,
        // so "yes" or "1" disables the project. updateAction runs once per inserted project. The
        // first call already marks the message read, and the last call decides its final state.
        for ((index ,projectBoolStr) in booleanAsyncStr.withIndex()) {
            if(projectBoolStr.isEmpty()) continue
            val newState = projectBoolStr.toBoolean()
            val jsonObject = JSONObject(projectStr[index])
            val projectId = BaseRepository.previousIdEncode(jsonObject.get("id").toString())
            val nameStr = "${jsonObject.get("name")}"
            val project = Project(
                serverId = projectId,
                name = nameStr,
                customerId = localRemoteMessage.customerId,
                enable = newState,
            )
            localRepositoryProjects.insert(project)
                .onSuccess {
                    updateAction(localRemoteMessage, SyncState.SYNCED, formatArg = nameStr)
                }.onFailure {
                    updateAction(localRemoteMessage, SyncState.FETCH_ERROR, throwable = it)
                }
        }
    }

    /**
     * The message is saved as NOT_AUTOSYNCABLE without any fetch; since that is not SYNCED, it
     * never produces a notification.
     */
    suspend fun handleTicketCommented(localRemoteMessage: LocalRemoteMessage) {
        updateAction(localRemoteMessage, SyncState.NOT_AUTOSYNCABLE, formatArg = localRemoteMessage.getTicketAndId())
    }

    /**
     * The removal result is not checked; the message ends as NOTHING_TODO whenever project_user_id
     * is present.
     */
    suspend fun handleUserProjectRemoved(localRemoteMessage: LocalRemoteMessage) {
        val userId =
            localRemoteMessage.getMappedData("project_user_id")
        if (userId.isNotEmpty()) {
            localProjectMemberShip.remove(
                customerId = localRemoteMessage.customerId,
                projectId = localRemoteMessage.projectId ?: "",
                userId = userId
            )
            updateAction(localRemoteMessage, SyncState.NOTHING_TODO, formatArg = localRemoteMessage.getTicketAndId())
        } else {
            updateAction(localRemoteMessage, SyncState.FETCH_ERROR, PushNotificationMessage(localRemoteMessage.jsonContent))
        }
    }

    /**
     * The message ends as NOTHING_TODO whether or not adding the member succeeded.
     */
    suspend fun handleUserProjectAdded(localRemoteMessage: LocalRemoteMessage) {
        val projectUserId =
            localRemoteMessage.getMappedData("project_user_id")

        if (projectUserId.isEmpty()) {
            updateAction(localRemoteMessage, SyncState.FETCH_ERROR,  throwable = PushNotificationMessage(localRemoteMessage.jsonContent))
            return
        }
        useCaseProjectMember.add(
            customerId  = localRemoteMessage.customerId,
            projectId = localRemoteMessage.projectId.orEmpty(),
            userId = projectUserId
        ).also {
            if (it.isFailure) {
            }
            updateAction(localRemoteMessage, SyncState.NOTHING_TODO, formatArg = localRemoteMessage.getTicketAndId())
        }
    }

    /**
     * Setting INVALID_TYPE before updateAction keeps the message out of the notification path and
     * saves it with that type.
     */
    suspend fun handleInvalidMessage(localRemoteMessage: LocalRemoteMessage) {
        localRemoteMessage.remoteType = RemoteMessageType.INVALID_TYPE
        updateAction(localRemoteMessage, SyncState.NOTHING_TODO)
    }

    /**
     * Steps run in this order: record the state, log the error, decide on and maybe post a
     * notification, then force read and persist. A notification needs all of these: the app in the
     * background, a valid type, an unread and not ignored message, a SYNCED state, and
     * shouldShowNotification true. Errors that isIntentConnectionIssue accepts are not saved.
     */
    suspend fun updateAction(
        localRemoteMessage: LocalRemoteMessage,
        state: SyncState,
        throwable: Throwable? = null,
        formatArg: String? = null,
        tickets: Tickets? = null
    ) {
        Timber.w("::: SET WORKING-MESSAGE $localRemoteMessage TO STATE: $state")
        localRemoteMessage.syncState = state
        if (throwable != null && !throwable.isIntentConnectionIssue()) {
            ErrorHandler.saveException("", throwable)
        }
        val app = application as AllaNorApplication
        Timber.d("::::: SHOW notification background : ${app.isForeground()} -- is not invalidType : ${localRemoteMessage.remoteType != RemoteMessageType.INVALID_TYPE} -- read : ${!localRemoteMessage.read} -- ignore : ${!localRemoteMessage.ignore} --- synced : ${SyncState.SYNCED == localRemoteMessage.syncState}")

        // If fetching the users fails, both profile and author are null, which makes
        // shouldShowNotification false.
        val (profile, author) = useCasePushNotification.fetchUsers(localRemoteMessage.senderId, localRemoteMessage.customerId).getOrNull() ?: null to null

        val shouldUSerSeeNotification = shouldShowNotification(tickets,profile,settingManager)
        Timber.d("::::: Should user see notification? $shouldUSerSeeNotification")

        if (!app.isForeground()
            && localRemoteMessage.remoteType != RemoteMessageType.INVALID_TYPE
            && !localRemoteMessage.read
            && !localRemoteMessage.ignore
            && SyncState.SYNCED == localRemoteMessage.syncState
            && shouldUSerSeeNotification
        ) {
            // Journal messages open SignInActivity with the message id and ticket uuid. Other
            // messages go through the dismiss receiver and are marked read at once.
            val notifAction = NotificationHandler.NotifDefaultAction()
            if (localRemoteMessage.isValidJournal()) {
                notifAction.apply {
                    dismissHandled = true
                    activtyClass = SignInActivity::class.java
                    autoCancel = true
                    removeAble = true
                    extras = Bundle().apply {
                        putLong("JOURNAL_MESSAGE_ID", localRemoteMessage.localId)
                        putString("bundle_ticket_uuid_key", localRemoteMessage.ticket_uuid)
                    }
                }
            } else {
                notifAction.apply {
                    dismissHandled = true
                    actionReceiver = OnDismissDelegatorIntentReceiver::class.java
                    autoCancel = true
                    removeAble = true
                    extras = Bundle().apply {
                        putLong("JOURNAL_MESSAGE_ID", localRemoteMessage.localId)
                        putString("bundle_ticket_uuid_key", localRemoteMessage.ticket_uuid)
                    }
                }
                localRemoteMessage.read = true
            }

            // A null formatArg fills the placeholder with an empty string; the resource comes from
            // the getString extension above.
            val messageString = String.format(app.getString(localRemoteMessage.remoteType.getString()), formatArg ?: "")
            val authorName = author?.fullName() ?: application.getString(R.string.no_author_default_text)

            if(messageString.isNotEmpty()){
                Timber.e("::: APP FOREGROUND: ${app.isForeground()} MESSAGE DIRECTLY: ${localRemoteMessage.remoteType.canBeDirectlySend()}  TICKET: $tickets  USER: $author")
                //check user is involved in ticket if app is in Background!
                if (!app.isForeground() &&
                    localRemoteMessage.remoteType.canBeDirectlySend() &&
                    tickets != null &&
                    author != null) {
                    Timber.e(":::::::: ASSIGNEEID: ${tickets.assignedUserId} AND SUBS: ${tickets.subscribers}")
                    // For types that canBeDirectlySend, the notification is suppressed when the
                    // profile is the ticket's assignee or one of its subscribers. For example,
                    // profile 7 with assignee 7, or assignee 3 and a subscriber 7, sets ignore.
                    // Profile 7 with assignee 3 and no subscriber 7 still notifies.
                    if (profile?.serverId != tickets.assignedUserId) {
                        if (tickets.subscribers.find { it.userId == profile?.serverId } != null) {
                            localRemoteMessage.ignore = true
                            Timber.e("::: IGNORING IT::")
                        }
                    } else {
                        localRemoteMessage.ignore = true
                        Timber.e("::: IGNORING IT::")
                    }
                }

                // Earlier notifications in the same group are cleared even when this message ends
                // up ignored.
                cancelExistGroup(localRemoteMessage.getGroup())

                // The notification id is localId converted with toInt, so an id above
                // Int.MAX_VALUE wraps to a different number.
                if (!localRemoteMessage.ignore) {
                    NotificationHandler.NotificationBuilder(app)
                        .withTitle(authorName)
                        .onClickAction(notifAction)
                        .withRemoteMessageId(localRemoteMessage.localId)
                        .withId(localRemoteMessage.localId.toInt())
                        .withGroup(localRemoteMessage.getGroup())
                        .withText(messageString)
                        .withSound(true)
                        .withVibration(true)
                        .withGroup(localRemoteMessage.getGroup())
                        .sendNotification()
                }
            }else{
                Timber.e("::: DON'T SENT NOT IF BECAUSE TEXT IS EMPTY::")
            }
        }
        // Every path through updateAction ends with the message read and saved. A later call for
        // the same message therefore fails the unread check and cannot post again.
        localRemoteMessage.read = true
        useCaseRemoteMessage.update(localRemoteMessage)
    }


    /**
     * With notifyOnlyWhenInvolved off, any non-null ticket and user returns true. With it on, the
     * user's serverId must equal the assignee or author, or appear among the subscribers. A
     * missing ticket or user always returns false.
     */
    fun shouldShowNotification(
        tickets: Tickets?,
        user: User?,
        manager: SettingManager
    ): Boolean = tickets != null && user != null && (
            !manager.notifyOnlyWhenInvolved
                    || tickets.assignedUserId == user.serverId
                    || tickets.authorId == user.serverId
                    || tickets.subscribers.any { it.userId == user.serverId }
            )

    /**
     * Scans this app's active notifications and cancels each one whose group key ends with the
     * given group. The cancel uses a fixed tag with the notification's id, so it removes only
     * notifications posted under that tag.
     */
    fun cancelExistGroup(group: String) {
        val notificationManager: NotificationManager =
            application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = notificationManager.activeNotifications
        for (invisibleNotifications in notifications) {
            if (invisibleNotifications.groupKey.endsWith(group)) {
                NotificationManagerCompat.from(application)
                    .cancel(
                        "com.lorsarix",
                        invisibleNotifications.id
                    )
            }
        }
    }

}
