/*
 * Manages ticket signatures: it finds or downloads a signature's image file, creates a drawn
 * signature and uploads it, picks the analytics event for a signing, and checks whether a form
 * allows signing as someone else. All work runs on the IO dispatcher, and most methods return
 * failures as a Result through runCatching. file() tries the local record first, then a stored or
 * freshly fetched URL, and then downloads. draw() prepares the ticket, writes the bitmap to disk,
 * posts it, then saves the server id and locks the ticket.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.useCases

import com.core.db.DaoSignature
import com.core.db.DaoTicket
import com.core.db.DaoTicketLayout
import com.core.dto.enums.AnalyticEvent
import com.core.dto.tables.Signatures
import com.core.useCase.UseCaseCreateUpdateTicket
import com.core.useCase.UseCaseFile
import com.core.utils.extension.isValidUrl
import com.core.utils.extension.writeBitmap
import com.allaNor.ui.ticketDetails.api.ApiSignature
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureData

import java.io.File
import java.io.FileNotFoundException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * basePath is the root folder that both file() and draw() use to build a signature's local file
 * path.
 */
class UseCaseSignaturesImpl(
    private val basePath: String,
    private val apiSignature: ApiSignature,
    private val daoTicket: DaoTicket,
    private val daoSignature: DaoSignature,
    private val daoForm: DaoTicketLayout,
    private val useCaseFile: UseCaseFile,
    private val createOrUpdateTicket : UseCaseCreateUpdateTicket
) : UseCaseSignatures {

    override suspend fun file(uuid: String): Result<File> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // A missing record and a record without an image both throw FileNotFoundException,
                // so the caller gets a failed Result.
                val signatures = daoSignature.fetch(id = uuid) ?: throw FileNotFoundException()
                if (signatures.hasImage().not()) {
                    throw FileNotFoundException()
                }
                val file = signatures.file(basePath = basePath)
                // If a local copy already exists, it is returned with no network access.
                if (file.exists()) {
                    file
                } else {
                    // The server refresh also saves URLs for every signature returned for the
                    // ticket, not only the one requested.
                    val url = if(signatures.url.isValidUrl()){
                        signatures.url
                    }else{
                        // No usable stored URL: refresh the URLs of the ticket's signatures from the server
                        apiSignature.signatures(
                            customerId = signatures.customerId,
                            projectId = signatures.projectId,
                            ticketUuid = signatures.ticketUUID
                        ).data
                            .filterIsInstance<Signatures>()
                            .toMutableList()
                            .also { daoSignature.updateUrls(it) }
                            .firstOrNull { it.uuid == uuid }
                            ?.url
                            .orEmpty()
                    }
                    // getOrThrow rethrows any download failure, so it becomes this method's failed
                    // Result.
                    useCaseFile.download(
                        url = url,
                        folder = signatures.folder(),
                        fileName = signatures.nameFile()
                    ).getOrThrow()
                }
            }
        }
    }

    override suspend fun draw(data: SignatureData): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching<Unit> {
                // The ticket is created or updated first; if that fails, getOrThrow stops the
                // method before any file is written or request is sent.
                createOrUpdateTicket(this, uuid = data.ticketUUID).getOrThrow()
                val userIdentity = daoSignature.userIdentity(customerId = data.customerId)
                val userName = daoSignature.userName(customerId = data.customerId)
                val signatures = Signatures.createDraw(
                    basePath = basePath,
                    name = userName,
                    userId = userIdentity,
                    data = data
                )
                val file = signatures.file(basePath = basePath)
                // The bitmap is written to the local file before the upload, and a write failure
                // stops the method here.
                file.writeBitmap(bitmap = data.bitmap).getOrThrow()
                val result = apiSignature.create(
                    corporateId = data.customerId,
                    projectId = data.projectId,
                    ticketUuid = data.ticketUUID,
                    signature = signatures
                )
                // The record is saved with its serverId, and the ticket locked, only when the
                // response holds a signature with the same uuid. Otherwise nothing is stored in
                // the database, though the bitmap file written above stays on disk.
                result
                    .data
                    .filterIsInstance<Signatures>()
                    .firstOrNull { it.uuid == signatures.uuid }
                    ?.let { item ->
                        daoSignature.insertOrUpdate(
                            signatures.copy(
                                serverId = item.serverId
                            )
                        )
                        daoTicket.updateLock(
                            uuid = item.ticketUUID,
                            isLocked = true
                        )
                    }
            }
        }
    }

    /**
     * signedAsSomeoneElse is checked before the user type. This method has no runCatching, so DAO
     * exceptions reach the caller.
     */
    override suspend fun event(customerId: String, signedAsSomeoneElse: Boolean): AnalyticEvent {
        return withContext(Dispatchers.IO) {
            when {
                signedAsSomeoneElse -> AnalyticEvent.TICKETS_SIGNED_BY_SOME_ONE_ELSE
                daoTicket.userType(customerId = customerId).isInHouse() -> AnalyticEvent.TICKETS_SIGNED_BY_IN_HOUSE_USER
                else -> AnalyticEvent.TICKETS_SIGNED_BY_SUBCONTRACTOR
            }
        }
    }

    override suspend fun hasSignAsSomeoneElseCapability(customerId: String, parentId: String): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // A parent with no temporary form id (null or empty) gives false without a
                // capabilities lookup.
                val formId = daoTicket.fetchTempFormId(uuid = parentId).orEmpty()
                if (formId.isNotEmpty()) {
                    daoForm.capabilities(customerId = customerId, formId = formId).hasSignAsSomeoneElse
                } else {
                    false
                }
            }
        }
    }
}
