/*
 * Runs permission lookups, PDF flattening and the saving and upload of an edited PDF on the IO
 * dispatcher, and reports errors as a Result instead of throwing them. share writes a flattened
 * copy of an open PdfDocument to a temp file in cacheDir. update calls share, copies that file
 * over the stored asset location, raises the revision in the database, uploads the file with its
 * metadata through apiAsset, and then clears the document's changed flag. The steps in update run
 * in sequence, so any failure stops all later steps.
 */
package com.allaNor.ui.pdf.useCases

import android.content.res.Resources
import com.core.api.APIAsset
import com.core.db.DaoDocument
import com.core.db.DaoProject
import com.core.dto.embedded.PermissionDocuments
import com.core.useCase.UseCaseFile
import com.core.utils.extension.deleteIfExists
import com.core.utils.extension.documentMime
import com.core.utils.extension.multiPartBody
import com.core.utils.extension.toStringZ
import com.allaNor.siteReports.useCases.PSPDFHelper
import com.pspdfkit.document.PdfDocument
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class UseCasePdfViewerImpl(
    private val cacheDir: File,
    private val apiAsset: APIAsset,
    private val daoProject: DaoProject,
    private val daoDocument: DaoDocument,
    private val psPdfHelper: PSPDFHelper,
    private val useCaseFile: UseCaseFile
) : UseCasePdfViewer {
    /**
     * Runs the DAO query off the main thread and turns any thrown Throwable into a failed Result.
     */
    override suspend fun permission(
        customerId: String,
        projectId: String
    ): Result<PermissionDocuments> {
        return withContext(Dispatchers.IO) {
            try {
                val permission = daoProject.fetchPermissionDocuments(customerId, projectId)
                Result.success(permission)
            } catch (ex: Throwable) {
                Result.failure(ex)
            }
        }
    }

    /**
     * A null document fails with a NullPointerException wrapped in the Result. On success the
     * returned temp file is not deleted here; update deletes it after copying.
     */
    override suspend fun share(document: PdfDocument?): Result<File> {
        return withContext(Dispatchers.IO) {
            try {
                when (document) {
                    null -> throw NullPointerException()
                    else -> {
                        // Generate temp file
                        val file = File.createTempFile("documents", ".pdf", cacheDir)

                        // Flatten file
                        Timber.d("::: I AM FLATTENING:::")
                        // If flattening fails, the partly written temp file is removed before the
                        // error is rethrown, so a failed share leaves no file in cacheDir.
                        try {
                            psPdfHelper.flatten(document, file).getOrThrow()
                        } catch (ex: Throwable) {
                            file.deleteIfExists()
                            throw ex
                        }
                        Result.success(file)
                    }
                }
            } catch (ex: Throwable) {
                Result.failure(ex)
            }
        }
    }

    /**
     * uuid must match a stored document, otherwise Resources.NotFoundException ends the call as a
     * failure before any file is touched.
     */
    override suspend fun update(
        document: PdfDocument?, uuid: String
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                when (document) {
                    null -> throw NullPointerException()
                    else -> {
                        // Asset document
                        val asset = daoDocument.fetchDocument(uuid) ?: throw Resources.NotFoundException()

                        // File location
                        val location = useCaseFile.filePath(asset.folder(), asset.nameFile())

                        // Get flattened pdf file
                        val file = share(document).getOrThrow()

                        // Update file
                        try {
                            // Overwrites the existing file at location; the finally block removes
                            // the temp copy whether or not the copy succeeds.
                            file.copyTo(location, true)
                        } finally {
                            // Delete temp file
                            file.deleteIfExists()
                        }

                        // Update current revision
                        asset.revision += 1

                        // The revision is raised in memory and saved only after the file has been
                        // replaced, so a failed copy leaves the stored revision unchanged; for
                        // example, revision 3 becomes 4.
                        daoDocument.updateRevision(
                            uuid,
                            asset.revision
                        )

                        // Update assets
                        val type = "text/plain".toMediaType()
                        // Text fields are sent as plain-text parts, and null metadata is sent as
                        // empty strings. The fifth text part is the literal "false", and the PDF
                        // is sent as a "document" part with the mime type taken from location.
                        val result = apiAsset.updateDocument(
                            asset.customerId,
                            asset.projectId,
                            uuid,
                            asset.componentId.orEmpty().toRequestBody(type),
                            asset.ticket_uuid.orEmpty().toRequestBody(type),
                            asset.title.orEmpty().toRequestBody(type),
                            location.name.toRequestBody(type),
                            "false".toRequestBody(type),
                            asset.createdDate?.toStringZ().orEmpty().toRequestBody(type),
                            location.multiPartBody(location.documentMime(), "document"),
                        )

                        // Update sync
                        daoDocument.updateChanged(uuid, false)
                        // The changed flag is cleared only after the upload call returns without
                        // throwing, so a failed upload leaves the document marked as changed.
                        Result.success(Unit)
                    }
                }
            } catch (ex: Throwable) {
                // Failures from share, the DAO, the copy or the upload all end here as one failed
                // Result.
                Result.failure(ex)
            }
        }
    }
}
