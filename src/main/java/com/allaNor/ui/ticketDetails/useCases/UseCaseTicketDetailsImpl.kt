/*
 * Runs the ticket details operations on the IO dispatcher and turns thrown exceptions into
 * Result.failure values, so callers get outcomes rather than exceptions. Copy and paste move a
 * ticket uuid through the clipboard in encrypted form. Pasting loads the stored ticket with that
 * uuid into the caller's TempTicket and saves it as the temp record. Ticket details arrive as a
 * flow that first fetches or creates the temp record and then streams its changes. Saving,
 * cancelling, removing, locking, commenting and signature checks are handed to helper objects or
 * functions that receive this instance.
 */
package com.allaNor.ui.ticketDetails.useCases

import android.content.res.Resources
import com.core.api.ApiTickets
import com.core.db.DaoComments
import com.core.db.DaoCustomer
import com.core.db.DaoListEntry
import com.core.db.DaoProject
import com.core.db.DaoReportTicket
import com.core.db.DaoSignature
import com.core.db.DaoTicket
import com.core.db.DaoTicketDetails
import com.core.db.DaoTicketLayout
import com.core.dto.embedded.StaticFieldType
import com.core.dto.enums.PermissionType
import com.core.dto.enums.UserType
import com.core.dto.info.TicketDetailsInfo
import com.core.dto.relation.TicketDetails
import com.core.dto.tables.Comment
import com.core.dto.tables.TempTicket
import com.core.dto.tables.Tickets
import com.core.useCase.UseCaseAssets
import com.core.useCase.UseCaseCreateUpdateTicket
import com.core.useCase.UseCaseUpdateStaticFields
import com.core.useCase.UseCaseUpdateTypedFields
import com.core.utils.exception.LoadCopiedTicketException
import com.core.utils.extension.isValidUrl
import com.core.utils.helper.ClipboardHandler
import com.core.utils.security.SecurityHelper
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.TicketLockedException
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.UnlockPermissionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Most collaborators are public vals, so helpers given this instance can read them. The security,
 * clipboard and field-update collaborators stay private.
 */
class UseCaseTicketDetailsImpl (
    val daoTicket: DaoTicket,
    val daoProject: DaoProject,
    val daoCustomer: DaoCustomer,
    val daoComments: DaoComments,
    val daoListEntry: DaoListEntry,
    val daoSignature: DaoSignature,
    val daoReportTicket: DaoReportTicket,
    val daoTicketDetails: DaoTicketDetails,
    val daoTicketLayout: DaoTicketLayout,
    val apiTickets: ApiTickets,
    val useCaseAssets: UseCaseAssets,
    private val securityHelper: SecurityHelper,
    private val clipboardHandler: ClipboardHandler,
    private val typedValue: UseCaseUpdateTypedFields,
    private val staticFields: UseCaseUpdateStaticFields,
    val createUpdateTicket: UseCaseCreateUpdateTicket,
) : UseCaseTicketDetails {

    override suspend fun hasCopiedTicket(): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            // Yields true only when the raw clipboard data and its decrypted form are both
            // non-empty. A failed clipboard read is rethrown by getOrThrow and ends up as a
            // failure.
            with(clipboardHandler.clipboardReadData().getOrThrow()) { securityHelper.decrypt(this).let { this.isNotEmpty() && it.isNotEmpty() } }.let {
                Result.success(it)
            }
        } catch (e : Exception) {
            Result.failure(e)
        }
    }

    override suspend fun clearClipboard(): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            // The value returned by clearing is ignored, so success is always true once getOrThrow
            // does not throw.
            clipboardHandler.clearClipboard().getOrThrow()
               .let { Result.success(true) }
        } catch (e : Exception) {
            Result.failure(e)
        }
    }

    override suspend fun copyTicket(uuid: String): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
              // The uuid is encrypted before it is written, and hasCopiedTicket and pasteTicket
              // decrypt it again when they read the clipboard.
              securityHelper.encrypt(uuid).let {
                  clipboardHandler.clipboardSet(it).getOrThrow()
              }.let { Result.success(true) }
        } catch (e : Exception) {
            Result.failure(e)
        }
    }

    override suspend fun pasteTicket(ticket: TempTicket): Result<TempTicket> = withContext(Dispatchers.IO) {
        try {
            clipboardHandler.clipboardReadData().getOrThrow().let { encrypted ->
                securityHelper.decrypt(encrypted).let { decrypted ->
                    if (encrypted.isEmpty() || decrypted.isEmpty()) {
                        // Empty raw or decrypted data throws LoadCopiedTicketException, which the
                        // catch below returns as a failure.
                        throw LoadCopiedTicketException()
                    }

                    // A null result sends control past the ?.let to the elvis branch, which also
                    // throws LoadCopiedTicketException.
                    daoTicketDetails.fetchTicket(decrypted)
                }
            }?.let {
                // Mutates the passed TempTicket in place, marks it as changed, persists it, and
                // returns that same instance.
                ticket.copyFrom(it)
                ticket.hasChanged = true
                daoTicketDetails.detailsUpdateTicketTemp(ticket)
                Result.success(ticket)
            } ?:
                throw LoadCopiedTicketException()
        } catch (e : Exception) {
            Result.failure(e)
        }
    }

    override suspend fun projectName(customerId: String, projectId: String) : Result<String> = withContext(Dispatchers.IO) {
        try {
            // A missing project name becomes an empty string and still counts as success.
            daoProject.fetchProjectName(customerId, projectId).orEmpty().let {
                Result.success(it)
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override fun fetchTicketDetails(info: TicketDetailsInfo): Flow<Result<TicketDetails>> = flow {
        // Fetching or creating the temp record comes before subscribing, so the observed flow has
        // a row to emit. Collection lasts as long as that flow emits.
        daoTicketDetails.fetchOrCreate(info)
        daoTicketDetails.flowTicketTemp(info.ticket_uuid).collect(FetchTicketDetailsEmitter(this@UseCaseTicketDetailsImpl, info, this))
    }.catch { e -> FetchTicketDetailsErrorHandler()(this, e) }.flowOn(Dispatchers.IO)

    override suspend fun remove(ticket: TempTicket) = withContext(Dispatchers.IO) {
        removeTicketFromStores(ticket, this@UseCaseTicketDetailsImpl)
    }

    override suspend fun createOrUpdate(details: TicketDetails, clearTemp: Boolean) = withContext(Dispatchers.IO) {
        CreateOrUpdate(details, this@UseCaseTicketDetailsImpl, clearTemp)()
    }

    override suspend fun cancel(ticket: TempTicket)= withContext(Dispatchers.IO) {
        CancelTicket(ticket, this@UseCaseTicketDetailsImpl)()
    }

    override suspend fun updateTemp(ticket: TempTicket) = withContext(Dispatchers.IO) {
        try {
            daoTicketDetails.detailsUpdateTicketTemp(ticket).let {
                Result.success(true)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun updateLayer(uuid: String, layerId: String) = withContext(Dispatchers.IO) {
        try {
            daoTicketDetails.updateTempLayerId(uuid, layerId)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun markAsSelected(customerId: String, uniqueKey: String, uuid: String) = withContext(Dispatchers.IO) {
        try {
            // Reads the typed value stored under uniqueKey in the temp ticket. That value picks
            // the list entry that is marked selected.
            daoTicket.fetchTempTicket(uuid).typedValues(uniqueKey).let {
                // The customer-wide call with false runs first, so the true flag for the chosen
                // value is the last write.
                daoListEntry.updateSelected(customerId, false)
                daoListEntry.updateSelected(customerId, it, true)
                Result.success(Unit)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * This method has no withContext, so it runs on the caller's dispatcher. The delegate returns
     * its own Result, and only thrown exceptions are wrapped here.
     */
    override suspend fun updateTempTypedField(uuid: String, uniqueKey: String, value: String) = try {
        typedValue(uuid, uniqueKey, value)
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun updateTempStaticField(uuid: String, type: StaticFieldType, value: String) = try {
        staticFields(uuid, type, value)
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun lock(details: TicketDetails) = withContext(Dispatchers.IO) {
        lockTicket(details, this@UseCaseTicketDetailsImpl)
    }

    override suspend fun updateTicketForThumb(customerId: String, projectId: String, uuid: String) = withContext(Dispatchers.IO) {
        try {
            (apiTickets.ticketInfo(customerId, projectId, uuid, true).data as Tickets).copy(customerId = customerId).let {
                // The ticket is stored even when its thumbnail URL later proves invalid.
                daoTicket.insertOrUpdate(it, true)
                when {
                    // A thumbnail that is not a valid URL is returned as a failure carrying
                    // Resources.NotFoundException.
                    it.siteViewThumb.isValidUrl() -> Result.success(it.siteViewThumb.toString())
                    else -> throw Resources.NotFoundException()
                }
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun unlock(customerId: String, projectId: String, uuid: String) = withContext(Dispatchers.IO) {
        try {
            when {
                // Allowed when isOwner holds or the customer's permission allows Accounts. A null
                // permission counts as not allowed and yields UnlockPermissionException.
                daoTicket.isOwner(customerId) || daoCustomer.fetchPermission(customerId)?.isAllowed(PermissionType.Accounts) == true -> {
                    // The server unlock runs first. If it throws, the local lock flags and
                    // signatures are left unchanged.
                    apiTickets.unlock(customerId, projectId, uuid)
                    // Clears the lock on both the temp copy and the stored ticket, then removes
                    // the ticket's signatures.
                    daoTicket.updateTempLock(uuid, false)
                    daoTicket.updateLock(uuid, false)
                    daoSignature.clearSignatures(uuid)
                    Result.success(Unit)
                }
                else -> throw UnlockPermissionException()
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun hasLockError(uuid: String) = withContext(Dispatchers.IO) {
        try {
            when {
                // 423: the ticket is locked on the server
                daoTicketDetails.fetchErrorCode(uuid) == 423 -> {
                    daoTicketDetails.customerId(uuid).let {
                        // Owners can always unlock. Other user types need the Accounts permission,
                        // with a null permission counting as false.
                        val canUnlock = when(daoCustomer.userType(it)) {
                            UserType.Owner -> true
                            else -> daoCustomer.fetchPermission(it)?.isAllowed(PermissionType.Accounts) == true
                        }

                        // A locked ticket is reported as a failure whose TicketLockedException
                        // carries canUnlock. Any other error code, including none, is success.
                        throw TicketLockedException(canUnlock)
                    }
                }
                else -> {
                    Result.success(Unit)
                }
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun clearPushLogEntry(uuid: String) = withContext(Dispatchers.IO) {
        try {
            // Deletes the push log entry stored for this uuid, and a thrown error is returned as a
            // failure.
            daoTicketDetails.deletePushLogTicket(uuid)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun createComment(comment: Comment)= withContext(Dispatchers.IO) {
        CreateComment(comment, this@UseCaseTicketDetailsImpl)()
    }

    override suspend fun addSignaturePermission(details: TicketDetails)= withContext(Dispatchers.IO) {
        AddSignaturePermissionCheck(details, this@UseCaseTicketDetailsImpl)()
    }

    override suspend fun toggleGroupExpansion(uuid: String, collapsedGroups: List<String>) = withContext(Dispatchers.IO) {
        try {
            // The list of collapsed group ids is passed through as given to the DAO.
            daoTicketDetails.toggleGroupExpansion(uuid, collapsedGroups)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
