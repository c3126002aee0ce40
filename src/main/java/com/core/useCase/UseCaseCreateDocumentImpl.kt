/*
 * Creates a document record from a CreateDocument and a file, saves it through DaoDocument and,
 * when the asset is syncable, uploads it with APIAsset. invoke runs on the IO dispatcher and works
 * in order: it resolves the user id, checks the file's MIME type, builds the asset, saves it, then
 * calls upload. upload picks createDocument or updateDocument by isCreated, sends each text field
 * as a text/plain body and the file as a multipart part, and copies the returned serverId back
 * onto the asset. Errors thrown inside either method come back as Result.failure rather than
 * propagating.
 */
package com.core.useCase

import com.core.api.APIAsset
import com.core.db.DaoDocument
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.tables.DocumentAsset
import com.core.utils.exception.FileNotFound
import com.core.utils.exception.UnAcceptableFileFormat
import com.core.utils.exception.UnExpectedTypeException
import com.core.utils.extension.allowedMimeTypeDocument
import com.core.utils.extension.documentMime
import com.core.utils.extension.getMimeType
import com.core.utils.extension.multiPartBody
import com.core.utils.extension.toStringZ
import com.lorsarix.ui.main.dto.CreateDocument

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class UseCaseCreateDocumentImpl(
    private val daoDocument: DaoDocument,
    private val apiAsset: APIAsset
) : UseCaseCreateDocument {

    /**
     * A null document fails at the !! below with a NullPointerException, which the catch turns
     * into a failure result. The file's MIME type is checked before anything is written.
     */
    override suspend fun invoke(document: CreateDocument?, file: File): Result<DocumentAsset> =
        withContext(Dispatchers.IO) {
            try {
                val userId = daoDocument.userIdentity(document!!.customerId)
                if (!file.allowedMimeTypeDocument())
                    throw UnAcceptableFileFormat(
                        format = file.getMimeType()
                    )
                val asset = document.toDocument(file, userId)
                // The id returned by insertOrUpdate is kept on the asset, so the local save
                // happens before any upload. If the upload then fails, getOrThrow rethrows and
                // invoke reports failure, even though insertOrUpdate has already run.
                asset.localId = daoDocument.insertOrUpdate(asset)
                // upload now if it can upload
                val document = if (asset.syncable) upload(
                    asset = asset, file = file
                ).getOrThrow() else asset
                Result.success(document)
            } catch (throwable: Throwable) {
                Result.failure(throwable)
            }
        }

    private suspend fun upload(asset: DocumentAsset, file: File): Result<DocumentAsset> = try {
        // Checking first the file existence
        if (!file.exists()) {
            throw FileNotFound(
                asset = asset, useThumbnailAsset = true
            )
        }
        val requestBodyType = "text/plain".toMediaType()
        // An asset not yet marked created goes to createDocument with its uuid in the body;
        // otherwise updateDocument addresses it by uuid in documentUuid. A null componentId,
        // ticket_uuid or title is sent as an empty string.
        val response = if (asset.isCreated.not()) {
            apiAsset.createDocument(
                customerID = asset.customerId,
                projectID = asset.projectId,
                componentId = (asset.componentId ?: "").toRequestBody(requestBodyType),
                ticketId = (asset.ticket_uuid ?: "").toRequestBody(requestBodyType),
                title = (asset.title ?: "").toRequestBody(requestBodyType),
                uuid = asset.uuid.toRequestBody(requestBodyType),
                fileName = file.name.toRequestBody(requestBodyType),
                async = "false".toRequestBody(requestBodyType),
                createdAt = asset.createdDate!!.toStringZ().toRequestBody(requestBodyType),
                file = file.multiPartBody(file.documentMime(), "document")
            )
        } else {
            apiAsset.updateDocument(
                customerID = asset.customerId,
                projectID = asset.projectId,
                documentUuid = asset.uuid,
                componentId = (asset.componentId ?: "").toRequestBody(requestBodyType),
                ticketId = (asset.ticket_uuid ?: "").toRequestBody(requestBodyType),
                title = (asset.title ?: "").toRequestBody(requestBodyType),
                fileName = file.name.toRequestBody(requestBodyType),
                async = "false".toRequestBody(requestBodyType),
                createdAt = asset.createdDate!!.toStringZ().toRequestBody(requestBodyType),
                file = file.multiPartBody(file.documentMime(), "document")
            )
        }
        val remoteAssetUnWrapped: BaseEntity? = response.data
        // Any data that is not a DocumentAsset, null included, raises UnExpectedTypeException.
        // Only a first-time create stores the server id through updateServerId, but both paths set
        // serverId on the returned asset.
        when (remoteAssetUnWrapped) {
            // ensure it's a DocumentAsset object
            is DocumentAsset -> {
                // Checking if asset has been created or not
                if (!asset.isCreated) daoDocument.updateServerId(
                    // changes the serverId only
                    uuid = remoteAssetUnWrapped.uuid,
                    serverId = remoteAssetUnWrapped.serverId,
                    updated = false
                )
                // making the response as real data
                asset.serverId = remoteAssetUnWrapped.serverId
                Result.success(
                    asset
                )
            }
            else -> throw UnExpectedTypeException(
                remoteAssetUnWrapped, DocumentAsset()
            )
        }
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}
