/*
 * Keeps site-report photos on the device and sends them to the server, with each database and
 * network step running on the IO dispatcher. `load` streams the stored photos of one report as a
 * Flow. `create` copies each picked media item into a file under `basePath` and inserts a
 * `ReportPhoto` row for it. `upload` later takes such a row, posts its file and metadata as a
 * multipart request, and writes the server's id back into the row. `create` and `upload` catch
 * every thrown exception into a failed `Result`.
 */
package com.allaNor.siteReports.useCases

import android.content.res.Resources

import com.core.api.ApiSiteReport
import com.core.db.DaoReportPhoto
import com.core.db.DaoSiteReport
import com.core.dto.tables.ReportPhoto
import com.core.useCase.UseCaseFile
import com.core.utils.exception.FileNotFound
import com.core.utils.exception.UnExpectedTypeException
import com.core.utils.extension.multiPartBody
import com.core.utils.extension.toStringZ
import com.allanor.mediaPicker.dto.Media

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class UseCaseReportPhotoImpl(
    private val basePath: String,
    private val apiSiteReport: ApiSiteReport,
    private val useCaseFile: UseCaseFile,
    private val daoSiteReport: DaoSiteReport,
    private val daoReportPhoto: DaoReportPhoto,
) : UseCaseReportPhoto {

    override fun load(
        reportUUID: String,
        query: String
    ): Flow<List<ReportPhoto>> =
        daoReportPhoto.fetchFlow(reportUUID, "%$query%").flowOn(Dispatchers.IO)

    override suspend fun create(
        customerId: String,
        projectId: String,
        uuid: String,
        attachments: List<Media>
    ): Result<Unit> =
        withContext(Dispatchers.IO) {
            // Any exception below, including the report-not-found case, becomes a failed Result
            // instead of reaching the caller.
            runCatching {
                val userIdentity = daoSiteReport.userIdentity(customerId)
                // If `select` returns null for this UUID, the `NotFoundException` at the end is
                // thrown and no attachment is processed.
                daoSiteReport.select(uuid)?.let { siteReport ->
                    // Interactive reports are referenced by their local UUID
                    val reportServerId = if (siteReport.isInteractive()) {
                        // For an interactive report, `updateInteractiveId` is called before any
                        // photo is created with the local UUID as its report reference.
                        daoSiteReport.updateInteractiveId(uuid)
                        uuid
                    } else
                        siteReport.serverId

                    // Attachments are handled one at a time, so a failure stops the loop after the
                    // earlier attachments have already been inserted.
                    attachments.forEach { attachment ->
                        val photo = ReportPhoto.create(
                            customerId,
                            projectId,
                            reportServerId,
                            uuid,
                            attachment.caption
                        )

                        photo.file(basePath).let { file ->
                            useCaseFile.uriToFile(attachment.editedUri, file).getOrThrow()
                            photo.setFile(file.absolutePath, userIdentity)
                            //ToDo: improve it to bulk insert
                            daoReportPhoto.insertOrUpdate(photo)
                        }
                    }

                } ?: throw Resources.NotFoundException()
            }
        }

    override suspend fun upload(photo: ReportPhoto): Result<Long> =
        withContext(Dispatchers.IO) {
            runCatching {
                val textMediaType = "text/plain".toMediaType()

                val file = File(photo.localFile ?: "")

                // A null `localFile` or a file that is absent on disk fails with `FileNotFound`
                // before any network call is made.
                if (!file.exists()) {
                    throw FileNotFound(photo, true)
                }

                // The `!!` on `updatedDate` and `createdDate` throws for a row without dates, and
                // `runCatching` turns that into a failed Result.
                apiSiteReport.uploadReportPhoto(
                    photo.customerId,
                    photo.projectId,
                    photo.siteReportUUID,
                    photo.uuid.toRequestBody(textMediaType),
                    (photo.caption ?: "").toRequestBody(textMediaType),
                    (photo.updatedDate)!!.toStringZ().toRequestBody(textMediaType),
                    (photo.createdDate)!!.toStringZ().toRequestBody(textMediaType),
                    file.multiPartBody(
                        "image/*".toMediaType(),
                        "image"
                    )
                ).let { response ->
                    val photoAsset = (response.included?.firstOrNull { baseEntity ->
                        baseEntity is ReportPhoto && baseEntity.uuid == photo.uuid
                    }) as? ReportPhoto
                        ?: throw UnExpectedTypeException(response.data, ReportPhoto())

                    // The response's `included` list must hold a `ReportPhoto` with the same uuid,
                    // otherwise `UnExpectedTypeException` is thrown. That entry's `serverId` is
                    // copied onto the local row, the two flags are cleared, and the value from
                    // `insertOrUpdate` becomes the Long result.
                    daoReportPhoto.insertOrUpdate(
                        photo.apply {
                            serverId = photoAsset.serverId
                            loadingImages = false
                            updated = false
                        },
                        true
                    )

                }
            }
        }
}
