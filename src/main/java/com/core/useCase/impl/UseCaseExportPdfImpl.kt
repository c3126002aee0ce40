/*
 * Starts PDF exports of tickets on the server, follows them until a file is ready, and keeps the
 * export records in the local database. `exportTickets` and `exportTicket` start an export. The
 * server either answers with a job id, or `exportTicket` gets the PDF bytes directly.
 * `exportPdfLoopHandler` then keeps calling `exportChecker` on a background executor until a
 * download URL appears. The file is then downloaded and the record saved. The paging methods read
 * stored exports, and tickets chosen by SQL that `TicketQueryMaker` builds. `exportPdfLoopHandler`
 * and `remove` return a `BaseResult` at once and fill it in later from the background task.
 */
package com.core.useCase.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.api.ApiExport
import com.core.base.BaseResult
import com.core.db.DaoExportPdf
import com.core.db.DaoFilter
import com.core.db.DaoProject
import com.core.dto.ReportTemplate
import com.core.dto.toJson
import com.core.dto.enums.FileType
import com.core.dto.relation.TicketListInfo
import com.core.dto.responseModel.SingleExportTicket
import com.core.dto.tables.ExportPdf
import com.core.useCase.UseCaseExportPdf
import com.core.useCase.UseCaseFile
import com.core.utils.exception.FileNotFound
import com.core.utils.extension.ioExecutorAsync
import com.core.utils.extension.setPdfFinish
import com.core.utils.extension.writeCatching
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.main.dto.TicketQueryItems
import com.lorsarix.ui.main.dto.TicketQueryMaker
import com.lorsarix.ui.main.dto.toQuery
import com.google.gson.GsonBuilder
import timber.log.Timber
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UseCaseExportPdfImpl(
    private val apiExport: ApiExport,
    private val gsonBuilder: GsonBuilder,
    private val useCaseFile: UseCaseFile,
    private val daoFilter: DaoFilter,
    private val daoProject: DaoProject,
    private val daoExportPdf: DaoExportPdf,
    private val settingManager: SettingManager,
) : UseCaseExportPdf {

    /**
     * Moves the current time back by the zone's raw offset, and by its DST savings when the
     * default zone is in daylight time. It then asks the default zone for its offset at that
     * instant, in minutes. For a zone at UTC+1 with no DST, the result is 3600000 / 1000 / 60 =
     * "60".
     */
    fun offsetInMinutes(): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.timeZone = calendar.timeZone
        calendar.add(Calendar.MILLISECOND, calendar.timeZone.rawOffset * -1)
        if (TimeZone.getDefault().inDaylightTime(Date()))
            calendar.add(Calendar.MILLISECOND, calendar.timeZone.dstSavings * -1)
        val currentLocalTime = calendar.time
        val rawOffset = TimeZone.getDefault().getOffset(currentLocalTime.time) / 1000 / 60
        return rawOffset.toString()
    }

    /**
     * An empty or null URL means the server is not done yet, so the result is loading. Otherwise
     * the file is downloaded, the passed `pdf` itself is updated and saved, and it is returned.
     * Any exception, including a failed download, becomes a failure.
     */
    suspend fun exportChecker(pdf: ExportPdf): BaseResult<ExportPdf> = withContext(Dispatchers.IO) {
        try {
            val ticketPdfFinished = apiExport.checkExportFinished(pdf.customerId, pdf.serverId)
            val url = ticketPdfFinished.url
            if (url.isNullOrEmpty()) {
                BaseResult.loading()
            } else {
                val file = useCaseFile.download(url, pdf.folder(), pdf.nameFile(), false).getOrThrow()
                pdf.setPdfFinish(ticketPdfFinished)
                pdf.setFile(file.path)
                daoExportPdf.insertOrUpdate(pdf)
                BaseResult.success(pdf)
            }
        } catch (e: Exception) {
            BaseResult.failure(e)
        }
    }

    /**
     * A project with no stored name still gives success, with an empty string.
     */
    override suspend fun projectName(customerId: String, projectId: String): BaseResult<String> = withContext(Dispatchers.IO) {
        try {
            val projectName = daoProject.fetchProjectName(customerId, projectId) ?: ""
            BaseResult.success(projectName)
        } catch (e: Exception) {
            BaseResult.failure(e)
        }
    }

    /**
     * Sends the UTC offset, the web-app setting and the template JSON carrying the ticket `ids`.
     * It stores a new record for the returned server id and copies the id returned by the insert
     * into `localId`.
     */
    override suspend fun exportTickets(customerId: String, projectId: String, name: String, template: ReportTemplate?, ids: List<String>): Result<ExportPdf> = withContext(Dispatchers.IO) {
        try {
            val ticketPdf = apiExport.exportTickets(customerId, projectId, offsetInMinutes(), settingManager.createPDFWebApp.toString(), template.toJson(ids))
            val pdf = ExportPdf(customerId, projectId, ticketPdf.id, name)
            val localId = daoExportPdf.insertOrUpdate(pdf)
            pdf.localId = localId
            Result.success(pdf)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The returned result starts as loading and is completed from the executor: it gets the value
     * when the check succeeds, or the failure when it fails.
     */
    override fun exportPdfLoopHandler(exportPdf: ExportPdf, delay: Long): BaseResult<ExportPdf> {
        val baseResult: BaseResult<ExportPdf> = BaseResult.loading()
        // Polls the server every `delay` seconds until the export is no longer loading
        ioExecutorAsync {
            try {
                val latch = CountDownLatch(1)
                var i = -1
                while (latch.count > 0) {
                    i++
                    Timber.d(":::::::::::::::::: exportChecker $i")
                    // The latch still counts 1 here, so this wait always runs out after `delay`
                    // seconds and acts as a pause, even before the first check. An interruption is
                    // swallowed by `runCatching`. With delay 3 and a file ready on the third
                    // check, `i` runs 0, 1, 2 and the loop ends after about 9 seconds.
                    runCatching { latch.await(delay, TimeUnit.SECONDS) }
                    val exportChecker = exportChecker(exportPdf)
                    Timber.d(":::::::::::::::::: exportChecker $i $exportChecker")
                    if (!exportChecker.isLoading) {
                        latch.countDown()
                        val failure = exportChecker.exceptionOrNull()
                        if (failure != null) baseResult.createFailure(failure)
                        else baseResult.set(exportChecker.value)
                    }
                }
            } catch (e: IOException) {
                baseResult.createFailure(e)
            }
        }
        return baseResult
    }

    /**
     * A null template sends an empty template id. This method returns the record without writing
     * it to the database.
     */
    override suspend fun exportTicket(customerId: String, projectId: String, name: String, uuid: String, template: ReportTemplate?): Result<ExportPdf> = withContext(Dispatchers.IO) {
        try {
            val webapp = settingManager.createPDFWebApp
            val templateId = template?.serverId ?: ""

            val it = apiExport.exportTicket(customerId, projectId, uuid,
                templateId, offsetInMinutes(), webapp.toString(), template.toJson())

            val body = it.body()
            // A non-2xx response or a missing body is thrown as `FileNotFound` and returned as a
            // failure by the catch below.
            if (it.isSuccessful.not() || body == null) throw (FileNotFound(ExportPdf()))
            val contentType: String? = it.headers()["Content-Type"]

            // Any Content-Type other than exactly "application/pdf", including a missing header,
            // is read as a JSON export job.
            val pdf = if (contentType != "application/pdf") {
                val json = body.string()
                val ticketPdf = gsonBuilder.create().fromJson(json, SingleExportTicket::class.java)
                // No file exists yet, so the record carries the server job id and is marked as
                // downloading.
                ExportPdf().apply {
                    this.customerId = customerId
                    this.projectId = projectId
                    serverId = ticketPdf.id
                    this.uuid = UUID.randomUUID().toString()
                    ticket_uuid = uuid
                    fileName = name
                    downloading = true
                }
            } else {
                // For example, "report" becomes "report.pdf", while "a.pdf" is kept as it is.
                val n = if (name.endsWith(".pdf")) name else "$name.pdf"
                val file = useCaseFile.filePath(arrayOf(FileType.ExportPdf.path, projectId), n)
                // An older file with the same name is deleted first, so the written body replaces
                // it.
                if (file.exists()) file.delete()
                file.writeCatching(body).getOrThrow()
                // There is no server job in this branch, so one fresh UUID serves as both `uuid`
                // and `serverId`.
                val newUuid = UUID.randomUUID().toString()
                ExportPdf().apply {
                    this.customerId = customerId
                    this.projectId = projectId
                    this.uuid = newUuid
                    serverId = newUuid
                    ticket_uuid = uuid
                    fileName = n
                    downloading = false
                    downloaded = true
                    localFile = file.absolutePath
                }
            }
            Result.success(pdf)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override fun exports(customerId: String, projectId: String): Flow<PagingData<ExportPdf>> {
        // Pages of `LoadSize` rows without placeholders. The DAO paging source is created again by
        // the factory each time the pager needs a new source.
        return Pager(PagingConfig(pageSize = LoadSize, enablePlaceholders = false)) {
            daoExportPdf.fetchPaging(customerId, projectId)
        }.flow
            .flowOn(Dispatchers.IO)
    }

    override fun tickets(customerId: String, projectId: String, componentId: String, userQuery: String): Flow<PagingData<TicketListInfo>> {
        return Pager(PagingConfig(pageSize = LoadSize, enablePlaceholders = false)) {
            // Filter and identity are read inside the factory, so each new paging source uses the
            // values stored at that moment.
            val filter = daoFilter.fetchFilterSelected(customerId)
            val identity = daoFilter.userIdentity(customerId)
            val query = TicketQueryMaker(customerId, projectId, componentId, identity, userQuery, filter).toQuery(settingManager)

            Timber.d("--------------- tickets $query")
            daoExportPdf.pagingTicketInfo(SimpleSQLiteQuery(query))
        }.flow
            .catch { emit(PagingData.empty()) }
            .flowOn(Dispatchers.IO)
    }


    override fun ticketsUUID(customerId: String, projectId: String, componentId: String, userQuery: String): Flow<List<String>> {
        // Builds the same ticket query but selecting only UUIDs, then passes on every list the DAO
        // flow emits. On error it emits an empty list and completes.
        return flow<List<String>> {
            val filter = daoFilter.fetchFilterSelected(customerId)
            val identity = daoFilter.userIdentity(customerId)
            val query = TicketQueryMaker(customerId, projectId, componentId, identity, userQuery, filter)
                .toQuery(settingManager, TicketQueryItems.OnlyUUID)
            daoExportPdf.flowTicketUUID(SimpleSQLiteQuery(query)).collect {
                this.emit(it)
            }
        }.catch { emit(emptyList()) }.flowOn(Dispatchers.IO)
    }


    override fun remove(exportPdf: ExportPdf): BaseResult<Boolean> {
        // Returned right away and filled later with true, or with the failure from the removal.
        val base: BaseResult<Boolean> = BaseResult()
        ioExecutorAsync {
            try {
                daoExportPdf.remove(exportPdf)
                base.set(true)
            } catch (e: Exception) {
                base.createFailure(e)
            }
        }
        return base
    }

    override suspend fun markExportAsRead(uuid: String): BaseResult<Boolean> = withContext(Dispatchers.IO) {
        try {
            daoExportPdf.markAsSeen(uuid)
            BaseResult.success(true)
        } catch (e: Exception) {
            BaseResult.failure(e)
        }
    }

    private companion object {
        /**
         * Page size shared by the `exports` and `tickets` pagers.
         */
        const val LoadSize = 10
    }
}
