/*
 * Builds the popup menu actions offered for a ticket from the user's type, the form's
 * capabilities, whether audio exists, the lock state and project permissions. The uuid overload
 * loads the ticket and hands it to the ticket overload. That overload runs its lookups on the IO
 * dispatcher inside runCatching, so any thrown error becomes a failed Result. Watchers get an
 * empty list, subcontractors go through subcontractor, and every other type goes through inHouse.
 */
package com.allaNor.ui.ticketDetails.useCases

import com.core.db.DaoAudio
import com.core.db.DaoProject
import com.core.db.DaoTicket
import com.core.db.DaoTicketLayout
import com.core.dto.embedded.Capabilities
import com.core.dto.embedded.PermissionTickets
import com.core.dto.enums.PopupActions
import com.core.dto.enums.UserType
import com.core.dto.tables.TempTicket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UseCaseTicketDetailsPopupMenuImpl(
    private val daoAudio: DaoAudio,
    private val daoTicket: DaoTicket,
    private val daoProject: DaoProject,
    private val daoForm: DaoTicketLayout
) : UseCaseTicketDetailsPopupMenu {
    override suspend fun invoke(
        ticket: TempTicket
    ): Result<List<PopupActions>> {
        return withContext((Dispatchers.IO)) {
            runCatching {
                val customerId = ticket.customerId
                val uuid = ticket.uuid
                val type = daoTicket.userType(customerId)
                // Watchers return before the form id is checked, so a watcher's ticket without a
                // form still succeeds with an empty list.
                if(type == UserType.Watcher) return@runCatching emptyList()
                val ticketLayoutId = ticket.formId ?: ""
                // A missing or empty form id throws here, and runCatching turns it into a failed
                // Result.
                if(ticketLayoutId.isEmpty()) throw NullPointerException()

                val capabilities = daoForm.capabilities(customerId, ticketLayoutId)
                val hasAudio = daoAudio.hasAudio(uuid)

                when(type) {
                    UserType.SubContractor -> {
                        subcontractor(ticket.isInteractiveMode(), capabilities, hasAudio, ticket.isLocked)
                    }
                    else -> {
                        val tickets = daoProject.fetchPermissionTickets(customerId,ticket.projectId)
                        val userIdentity = daoTicket.userIdentity(customerId)
                        val roleId = daoTicket.roleId(customerId, ticket.projectId)
                        inHouse(
                            ticket.isInteractiveMode(),
                            capabilities, tickets,
                            hasAudio,
                            ticket.hasParent(),
                            ticket.isAuthorOrAssignee(userIdentity),
                            ticket.isLocked,
                            canCreateSubTickets(customerId,ticket.projectId,roleId ?: "")
                        )
                    }
                }
            }
        }
    }

    /**
     * True when at least one editable parent entry exists for this customer, project and role.
     */
    private suspend fun canCreateSubTickets(customerId: String, projectId: String, roleId: String): Boolean {
        return withContext(Dispatchers.IO) {
            val fetchEditableParent = daoForm.fetchEditableParent(customerId, projectId, roleId)
            fetchEditableParent.isNotEmpty()
        }
    }

    override suspend fun invoke(uuid: String): Result<List<PopupActions>>  =
        withContext(Dispatchers.IO) {
            runCatching {
                // getOrThrow rethrows the inner failure so the outer runCatching reports it; a
                // failing fetchTempTicket also ends up as a failure.
                invoke(daoTicket.fetchTempTicket(uuid)).getOrThrow()
            }
        }

    override suspend fun subcontractor(
        interactiveMode: Boolean,
        capabilities: Capabilities,
        hasAudio: Boolean,
        locked: Boolean
    ): List<PopupActions> {
        return buildList {
            // Media actions need hasMedia and an unlocked ticket, and AddVoice is left out once
            // audio exists. For example, with hasMedia, unlocked and hasAudio, the list starts as
            // AddPhoto, AddDocument.
            if (capabilities.hasMedia) {
                if (!locked) {
                    add(PopupActions.AddPhoto)
                    add(PopupActions.AddDocument)
                    if (!hasAudio) add(PopupActions.AddVoice)
                }
            }

            // The signature check ignores the lock state.
            if (!interactiveMode && capabilities.hasSignature) add(PopupActions.AddSignature)
        }
    }

    override suspend fun inHouse(
        interactiveMode: Boolean,
        capabilities: Capabilities,
        tickets: PermissionTickets,
        hasAudio: Boolean,
        hasParent: Boolean,
        isAuthor: Boolean,
        locked: Boolean,
        canCreate: Boolean
    ) = buildList {
        if (capabilities.hasMedia) {
            if (!locked) {
                // With editMode 4, media actions are offered only when the caller's
                // author-or-assignee check passed.
                if (tickets.editMode != 4) {
                    add(PopupActions.AddPhoto)
                    add(PopupActions.AddDocument)
                    if (!hasAudio) add(PopupActions.AddVoice)
                }
                else {
                    if(isAuthor) {
                        add(PopupActions.AddPhoto)
                        add(PopupActions.AddDocument)
                        if (!hasAudio) add(PopupActions.AddVoice)
                    }
                }
            }
        }

        if (!interactiveMode && capabilities.hasSignature) {
            // editMode 0 never offers a signature, 4 offers it only to the author or assignee, and
            // any other value always offers it.
            if (tickets.editMode != 0) {
                when (tickets.editMode) {
                    4 -> if(isAuthor) add(PopupActions.AddSignature)
                    else  -> add(PopupActions.AddSignature)
                }
            }
        }

        // Sub-ticket actions need a ticket without a parent and canCreate. When create() is true,
        // CreateSubTicket is added before AddSubTicket; otherwise only AddSubTicket is added.
        if (tickets.create()) {
            if (!hasParent && canCreate) {
                add(PopupActions.CreateSubTicket)
                add(PopupActions.AddSubTicket)
            }
        } else {
            if (!hasParent && canCreate) {
                add(PopupActions.AddSubTicket)
            }
        }
    }
}
