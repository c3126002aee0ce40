/*
 * Implements the document use cases for a project: renaming, fetching, downloading, listing and
 * removing documents. Each suspending call runs on the IO dispatcher and returns failures as a
 * Result. A document counts as synchronized when its serverId differs from its uuid. Only
 * synchronized documents get the API call before the local table changes. Download uses the stored
 * URL when valid, otherwise the server's asset, and records the saved file path.
 */
package com.allaNor.ui.documents.useCases

import androidx.lifecycle.LiveData
import com.core.api.APIAsset
import com.core.db.DaoDocument
import com.core.db.DaoProject
import com.core.dto.dbViews.ViewDocuments
import com.core.dto.embedded.PermissionDocuments
import com.core.dto.tables.DocumentAsset
import com.core.useCase.UseCaseFile
import com.core.utils.exception.ErrorException
import com.core.utils.exception.InvalidUrlException
import com.core.utils.exception.isIntentConnectionIssue
import com.core.utils.extension.isValidUrl
import com.lorsarix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal class UseCaseDocumentsImpl(
    private val apiAsset: APIAsset,
    private val daoProject: DaoProject,
    private val daoDocument: DaoDocument,
    private val useCaseFile: UseCaseFile,
) : UseCaseDocuments {

    override suspend fun documentTitleUpdate(
        customerId: String,
        projectId: String,
        serverId: String,
        documentUuid: String,
        title: String,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // For example, serverId "a" with uuid "a" means local only, so the API call is
            // skipped.
            val isSync = serverId != documentUuid // document synchronized with server

            if (isSync)
                // If this call throws, runCatching returns the failure and the local title stays
                // unchanged.
                apiAsset.documentUpdateTitle(
                    customerID = customerId,
                    projectID = projectId,
                    documentUuid = documentUuid,
                    title = title.toRequestBody("text/plain".toMediaType())
                )

            // update title in table Documents
            daoDocument.fetchDocument(documentUuid)?.let { daoDocument.update(it.apply { this.title = title }) }
            // Passing !isSync sets the changed flag for a local-only document and clears it once
            // the server has the new title.
            daoDocument.updateChanged(documentUuid, !isSync)
        }
    }

    override suspend fun getDocuments(customerId: String, projectId: String, uuid: String): Result<DocumentAsset> = withContext(Dispatchers.IO) {
        // If data is null or not a DocumentAsset, the cast throws and the Result becomes a
        // failure.
        runCatching { apiAsset.getDocument(customerId, projectId, uuid).data as DocumentAsset }
    }

    override suspend fun permission(customerId: String, projectId: String): Result<PermissionDocuments> = withContext(Dispatchers.IO) {
        runCatching {
            // The projectId argument is matched against the project's serverId column.
            daoProject.fetchPermissionDocuments(customerId = customerId, serverId = projectId)
        }
    }

    override suspend fun download(customerId: String, projectId: String, uuid: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // use the locally stored url if valid, otherwise fetch the document from the server
            val downloadInfo: Pair<String, String> = daoDocument.fetchUrl(uuid).let { url ->
                if (url.isValidUrl()) {
                    // The non-null assertion relies on isValidUrl having accepted the value; a
                    // missing filename becomes an empty string.
                    url!! to daoDocument.fetchFilename(uuid).orEmpty()
                }
                else {
                    // getOrThrow rethrows a fetch failure into the outer runCatching; an asset
                    // without a url fails with InvalidUrlException.
                    getDocuments(customerId, projectId, uuid).getOrThrow().let { asset ->
                        (asset.url ?: throw InvalidUrlException()) to asset.nameFile()
                    }
                }
            }

            val directory = DocumentAsset.folder(projectId = projectId, uuid = uuid)
            // getOrThrow stops here on a failed download, so updateFile only runs after the file
            // was saved.
            val file = useCaseFile.download(
                url = downloadInfo.first,
                folder = directory,
                fileName = downloadInfo.second
            ).getOrThrow()

            // set new file destination on UUID
            daoDocument.updateFile(uuid, file.absolutePath)
        }
    }

    /**
     * This does not suspend; it returns the DAO's LiveData for the ticket directly.
     */
    override fun liveViewByTicketUUID(uuid: String): LiveData<List<ViewDocuments>> = daoDocument.liveViewByTicket(uuid)

    override suspend fun removeDocument(documentView: ViewDocuments): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            try {
                val isSync = documentView.serverId != documentView.uuid

                // The local row is removed only after the server delete succeeds; an API failure
                // skips the local removal.
                if (isSync) {
                    apiAsset.documentRemove(
                        customerID = documentView.customer_id,
                        projectID = documentView.project_id,
                        documentUuid = documentView.uuid,
                    )
                }

                // remove the document from the local table
                daoDocument.remove(documentView.customer_id, documentView.serverId)
            }
            catch (exception: Exception) {
                // Connection problems become an ErrorException carrying the offline-delete
                // message; any other exception is rethrown unchanged and captured by runCatching.
                throw when {
                    exception.isIntentConnectionIssue() -> ErrorException(R.string.document_error_delete_offline_mode_message)
                    else -> exception
                }
            }
        }
    }
}
