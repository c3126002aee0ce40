/*
 * Pulls one kind of project data at a time from the server through APIProjects and writes it into
 * the matching local DAO, reporting progress as a PagingResult wrapped in a Result. Almost every
 * sync method follows the same path: request one page of 200 rows, check that each returned entity
 * has the expected type, stamp it with the customer id and usually the project id, store the
 * batch, then compute the pages still to fetch with leftPages. Errors are caught and returned as
 * Result.failure rather than thrown, and the documents, schedules, signatures and runs methods
 * turn an HTTP 403 into a success with zero pages left. Layer, plan and BIM syncing is passed to
 * UseCaseLayer, tickets to TicketsSync, and storing project rows to UseCaseProjectUpdate. checkSum
 * compares a hash of the local ticket ids with the server's and removes the tickets the server
 * names.
 */
package com.core.worker.syncDb.useCases

import com.core.api.APIProjects
import com.core.db.DaoAudio
import com.core.db.DaoDocument
import com.core.db.DaoFilter
import com.core.db.DaoImage
import com.core.db.DaoListEntry
import com.core.db.DaoProjectGroups
import com.core.db.DaoProjectMemberShip
import com.core.db.DaoRecurringReminder
import com.core.db.DaoReportPhoto
import com.core.db.DaoReportTicket
import com.core.db.DaoRun
import com.core.db.DaoSchedule
import com.core.db.DaoSignature
import com.core.db.DaoSiteReport
import com.core.db.DaoTicket
import com.core.db.DaoTicketLayoutList
import com.core.db.DaoTicketLayoutProject
import com.core.db.DaoUser
import com.core.db.DaoVideo
import com.core.dto.PagingResult
import com.core.dto.baseClasses.BaseAsset
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.baseClasses.getProjectAssets
import com.core.dto.enums.UserType
import com.core.dto.requestModel.SyncUserTickets
import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.tables.AudioAsset
import com.core.dto.tables.DocumentAsset
import com.core.dto.tables.Filter
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.ListEntry
import com.core.dto.tables.Platform
import com.core.dto.tables.Project
import com.core.dto.tables.ProjectGroups
import com.core.dto.tables.ProjectMemberShip
import com.core.dto.tables.RecurringReminders
import com.core.dto.tables.ReportPhoto
import com.core.dto.tables.ReportTicket
import com.core.dto.tables.Run
import com.core.dto.tables.Schedule
import com.core.dto.tables.SiteReport
import com.core.dto.tables.SyncLog
import com.core.dto.tables.TicketLayoutList
import com.core.dto.tables.TicketLayoutProject
import com.core.dto.tables.User
import com.core.dto.tables.VideoAsset
import com.core.useCase.UseCaseLayer
import com.core.utils.exception.UnExpectedTypeException
import com.core.utils.exception.UrlGenerateException
import com.core.utils.extension.fetchPlatFormId
import com.core.utils.extension.toMD5
import com.core.worker.syncDb.SyncLogType
import com.lorsarix.ui.SettingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.util.UUID

/**
 * Holds no mutable state of its own: every method works only from its arguments and the injected
 * API, DAOs and helpers. Each call fetches one page, so the next page has to be requested with
 * another call. apiProject and daoTicket are internal rather than private, which makes them
 * reachable from elsewhere in the module.
 */
class UseCaseProjectManagementImpl(
    internal val apiProject: APIProjects,
    private val daoImage: DaoImage,
    private val daoVideo: DaoVideo,
    private val daoAudio: DaoAudio,
    private val daoUser: DaoUser,
    private val daoDocument: DaoDocument,
    private val daoSchedule: DaoSchedule,
    private val daoReportPhoto: DaoReportPhoto,
    private val daoReportTicket: DaoReportTicket,
    private val daoProjectGroups: DaoProjectGroups,
    private val daoRecurringReminder: DaoRecurringReminder,
    internal val daoTicket: DaoTicket,
    private val daoFilter: DaoFilter,
    private val daoSignature: DaoSignature,
    private val daoReport: DaoSiteReport,
    private val useCaseLayer: UseCaseLayer,
    private val daoTicketLayoutList: DaoTicketLayoutList,
    private val daoLayoutProjects: DaoTicketLayoutProject,
    private val daoProjectMemberShip: DaoProjectMemberShip,
    private val daoRun: DaoRun,
    private val settingManager: SettingManager,
    private val daoListEntry: DaoListEntry,
    private val projectUpdate: UseCaseProjectUpdate
) : UseCaseProjectManagement {

    /**
     * Builds the request for one page of a BaseAsset subtype through the getProjectAssets
     * extension on its Class, passing page size 200, the modified-since time and syncId, then
     * fetches it with apiProject.arrayResult. images, videos, audios, photoReports and documents
     * all use this helper.
     */
    suspend fun <T : BaseAsset> assets(
        c: Class<T>,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long,
        time: Long
    ): BaseArrayResult {
        val assets = c.getProjectAssets(customerId, projectId, page, 200, time, syncId)
        // An empty value from getProjectAssets is treated as an error. UrlGenerateException
        // carries the class, and every caller catches it into Result.failure; documents only
        // special-cases a 403 HttpException, so this error still fails there.
        if (assets.isEmpty()) throw (UrlGenerateException(c))
        return apiProject.arrayResult(assets)
    }

    // Walks up the parent chain, collecting each parent's server id once
    fun addParents(parentId: String, all: Map<String, ListEntry>, parents: MutableList<String>) {
        try {
            // all is keyed by server id, because lists builds it with associateBy on serverId. An
            // id missing from the map ends the walk without adding anything.
            val parent = all[parentId] ?: return
            // The contains check stops the recursion at an id that was already collected, so a
            // parent cycle such as A→B→A ends instead of recursing forever. parents is a list, so
            // each check scans it linearly.
            if (!parents.contains(parent.serverId)) {
                parents.add(parent.serverId)
                // A null parentId marks the root and returns from this call. A non-null one
                // continues the walk one level up.
                addParents(parent.parentId ?: return, all, parents)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Expands a list of list-entry server ids into those ids plus all their ancestors, without
     * duplicates, with each id followed by its ancestor chain. Example: entries C→B→A with A as
     * root, and input [C, X] where X is not in all, gives [C, B, A]. X is dropped because only ids
     * found in all are kept.
     */
    fun addParentsIds(list: List<String>, all: Map<String, ListEntry>): List<String> {
        val parents = mutableListOf<String>()
        try {
            list.forEach { id ->
                val entry = all[id] ?: return@forEach
                // If an entry was already added as an ancestor of an earlier id, its chain is
                // already in parents, so skipping it here loses nothing.
                if (!parents.contains(entry.serverId)) {
                    parents.add(entry.serverId)
                    addParents(entry.parentId ?: return@forEach, all, parents)
                }
            }
        } catch (e: Exception) {
            // Errors are logged and the partial list is still returned, so the caller gets the ids
            // gathered so far.
            Timber.e(e)
        }
        return parents
    }

    /**
     * Syncs one page of the customer's project list. Storing the rows is left to projectUpdate,
     * and getOrThrow unwraps its Result so that a failure there lands in the catch below and
     * becomes this method's failure.
     */
    override suspend fun projects(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        page: Long
    ): Result<PagingResult> {
        // withContext runs the block in the context of the caller's scope, so the work uses that
        // scope's dispatcher and job. The same pattern appears in most methods below.
        return withContext(scope.coroutineContext) {
            try {
                val result = apiProject.projects(customerId, page, 200, 0)

                projectUpdate.invoke(customerId, result.data, page).getOrThrow()

                // leftPages gets the current page and the page size 200, the same size sent in the
                // request. Changing one without the other would skew the count of remaining pages.
                val leftFetch = result.leftPages(page, 200)
                // This PagingResult is built without a projectId because the call spans all of the
                // customer's projects.
                val syncLog = PagingResult(customerId, SyncLogType.Projects, page, leftFetch)
                Result.success(syncLog)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Refreshes a single project and records it as a SyncLogType.Project result without page
     * counts.
     */
    override suspend fun project(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                val result = apiProject.project(customerId, projectId)
                // The response data is checked against Project before use. Anything else aborts
                // with UnExpectedTypeException, which receives the data and a new empty Project().
                if (result.data !is Project) throw UnExpectedTypeException(
                    result.data,
                    Project()
                )
                val project = result.data

                // getOrThrow turns a failed update into an exception, so it is returned as a
                // failure and no success result is built.
                projectUpdate.invoke(customerId, project).getOrThrow()

                Result.success(PagingResult(customerId, projectId, SyncLogType.Project))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Syncs one page of the ticket layouts assigned to the project, stamping each with customerId
     * before the insert-or-update.
     */
    override suspend fun ticketLayouts(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long,
        time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                val syncType = SyncLogType.TicketLayoutProject
                val result =
                    apiProject.ticketLayoutProject(customerId, projectId, page, 200, time, false)
                val entries = ArrayList<TicketLayoutProject>()
                result.data.forEach {
                    // The type check runs inside the loop, before the DAO write. The first entity
                    // of the wrong type therefore aborts the whole page, and nothing from that
                    // page is stored.
                    if (it !is TicketLayoutProject) throw UnExpectedTypeException(it)
                    it.customerId = customerId
                    entries.add(it)
                }
                daoLayoutProjects.insertOrUpdate(entries)
                val leftFetch = result.leftPages(page, 200)
                val syncLog =
                    PagingResult(customerId, projectId, syncType, page, leftFetch, time)
                Result.success(syncLog)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Syncs one page of project memberships, then the users included in the same response, and
     * gives each user the role from their membership.
     */
    override suspend fun members(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                val result = apiProject.members(customerId, projectId, page, 200, 0)

                // Maps each membership's userId to its userType. A user id that appears twice
                // keeps the type of the last membership.
                val typeMap = mutableMapOf<String, UserType>()

                // Read once here, then compared with each included user's mail to flag the
                // signed-in user.
                val email = settingManager.userEmail

                val membership = ArrayList<ProjectMemberShip>()
                result.data.forEach {
                    if (it !is ProjectMemberShip) throw UnExpectedTypeException(it)

                    it.customerId = customerId

                    typeMap[it.userId] = it.userType

                    membership.add(it)
                }
                // Memberships are stored with the customer and project ids before any included
                // users are processed.
                daoProjectMemberShip.insertOrUpdate(customerId, projectId, membership)

                // included is optional. When it is null or empty, no users are written for this
                // page.
                result.included?.let {
                    if (it.isNotEmpty()) {
                        val users = ArrayList<User>()
                        it.forEach { entity ->
                            when (entity) {
                                is User -> {
                                    entity.customerId = customerId
                                    // The platform is derived from the customerId through
                                    // fetchPlatFormId.
                                    entity.platform = Platform(customerId.fetchPlatFormId())
                                    entity.currentUser = entity.mail == email
                                    // The lookup matches the User's serverId against the
                                    // membership userId, so the two must hold the same id. A user
                                    // with no matching membership on this page falls back to
                                    // UserType.Watcher.
                                    val userType = typeMap[entity.serverId] ?: UserType.Watcher
                                    Timber.d("::::::::::::::::::: user type ${entity.mail} ::::: ${userType}")
                                    entity.userType = userType
                                    users.add(entity)
                                }
                                else -> {
                                    //TODO may be need to add throw exception for unknown types
                                }
                            }
                        }
                        daoUser.insertOrUpdate(users)
                    }
                }
                val leftFetch = result.leftPages(page, 200)
                // The last argument is a literal 0, matching the 0 sent in the members request;
                // this method has no time parameter.
                val syncLog =
                    PagingResult(customerId, projectId, type = SyncLogType.ProjectMemberShip, page, leftFetch, 0)
                Result.success(syncLog)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Delegates to UseCaseLayer. getOrThrow plus the catch passes its failure on unchanged and
     * also turns an exception thrown directly by useCaseLayer into a failure. There is no
     * withContext here; scope is passed on instead.
     */
    override suspend fun layers(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long
    ): Result<PagingResult> {
        return try {
            Result.success(useCaseLayer.layers(scope, customerId, projectId, page).getOrThrow())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same delegation pattern as layers, with the modified-since time passed through to
     * UseCaseLayer.plans.
     */
    override suspend fun plans(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long,
        time: Long
    ): Result<PagingResult> {
        return try {
            Result.success(useCaseLayer.plans(scope, customerId, projectId, page, time).getOrThrow())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same delegation pattern as plans, targeting UseCaseLayer.bims.
     */
    override suspend fun bims(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long,
        time: Long
    ): Result<PagingResult> {
        return try {
            Result.success(useCaseLayer.bims(scope, customerId, projectId, page, time).getOrThrow())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun tickets(scope: CoroutineScope, log: SyncLog): Result<PagingResult> {
        // Ticket syncing is done by TicketsSync, which receives the whole SyncLog and this
        // instance. Its Result is returned as produced.
        return withContext(scope.coroutineContext) { TicketsSync(log, this@UseCaseProjectManagementImpl).run() }
    }

    override suspend fun images(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long,
        time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                val result =
                    assets(ImageAsset::class.java, syncId, customerId, projectId, page, time)
                // Unlike the other asset methods, the raw page is passed to
                // daoImage.syncInsertOrUpdate together with the customer and project ids. There is
                // no type check or id stamping in this method.
                daoImage.syncInsertOrUpdate(customerId, projectId, result.data)
                val leftFetch = result.leftPages(page, 200)
                val syncLog =
                    PagingResult(
                        customerId, projectId,
                        SyncLogType.ProjectImageAsset, page, leftFetch, time
                    )
                Result.success(syncLog)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun videos(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long,
        time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                val result =
                    assets(VideoAsset::class.java, syncId, customerId, projectId, page, time)
                val videos = ArrayList<VideoAsset>()
                // Every entity must be a VideoAsset. Each one gets the customer and project ids
                // before the whole batch is written.
                result.data.forEach {
                    if (it !is VideoAsset) throw UnExpectedTypeException(it)
                    it.run {
                        this.customerId = customerId
                        this.projectId = projectId
                    }
                    videos.add(it)
                }
                daoVideo.insertOrUpdate(videos, true)
                val leftFetch = result.leftPages(page, 200)
                val syncLog =
                    PagingResult(
                        customerId,
                        projectId,
                        SyncLogType.ProjectVideoAsset,
                        page,
                        leftFetch,
                        time
                    )
                Result.success(syncLog)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun audios(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long,
        time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                val result =
                    assets(AudioAsset::class.java, syncId, customerId, projectId, page, time)
                val audios = ArrayList<AudioAsset>()
                // Same pattern as videos: check the type, stamp both ids, then write the batch
                // with the true flag.
                result.data.forEach {
                    if (it !is AudioAsset) throw UnExpectedTypeException(it)
                    it.run {
                        this.customerId = customerId
                        this.projectId = projectId
                    }
                    audios.add(it)
                }
                daoAudio.insertOrUpdate(audios, true)
                val leftFetch = result.leftPages(page, 200)
                val syncLog = PagingResult(
                    customerId,
                    projectId,
                    SyncLogType.ProjectAudioAsset,
                    page,
                    leftFetch,
                    time
                )
                Result.success(syncLog)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun photoReports(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long,
        time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                val result =
                    assets(ReportPhoto::class.java, syncId, customerId, projectId, page, time)
                val reports = ArrayList<ReportPhoto>()
                // Photo reports come through the shared assets helper like the media assets, and
                // each one is stamped with both ids.
                result.data.forEach {
                    if (it !is ReportPhoto) throw UnExpectedTypeException(it)
                    it.run {
                        this.customerId = customerId
                        this.projectId = projectId
                    }
                    reports.add(it)
                }
                daoReportPhoto.insertOrUpdate(reports, true)
                val leftFetch = result.leftPages(page, 200)
                val syncLog =
                    PagingResult(
                        customerId, projectId, SyncLogType.ProjectReportPhotos, page,
                        leftFetch, time
                    )
                Result.success(syncLog)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun documents(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long,
        time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                val result =
                    assets(DocumentAsset::class.java, syncId, customerId, projectId, page, time)
                val documents = ArrayList<DocumentAsset>()
                result.data.forEach {
                    // Documents are stamped with both ids and written with the single-argument
                    // insertOrUpdate.
                    if (it !is DocumentAsset) throw UnExpectedTypeException(it)
                    it.run {
                        this.customerId = customerId
                        this.projectId = projectId
                    }
                    documents.add(it)
                }
                daoDocument.insertOrUpdate(documents)
                val leftFetch = result.leftPages(page, 200)
                val syncLog =
                    PagingResult(
                        customerId, projectId, SyncLogType.ProjectDocument, page, leftFetch, time
                    )
                Result.success(syncLog)
            } catch (e: Exception) {
                // A 403 from the document request is returned as a success with 0 pages left, so
                // nothing is stored for this page and no further page is indicated. Any other
                // error stays a failure, including UrlGenerateException from assets.
                if (e is HttpException && e.code() == 403) {
                    val syncLog =
                        PagingResult(
                            customerId, projectId, SyncLogType.ProjectDocument, page, 0, time
                        )
                    Result.success(syncLog)
                } else {
                    Result.failure(e)
                }
            }
        }
    }

    override suspend fun projectGroups(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long,
        time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                // Groups are only stamped with customerId. projectId is not set on the entities
                // and is recorded only in the PagingResult.
                val result = apiProject.groups(customerId, projectId, page, 200, time)
                val groups = ArrayList<ProjectGroups>()
                result.data.forEach {
                    if (it !is ProjectGroups) throw UnExpectedTypeException(it)
                    it.customerId = customerId
                    groups.add(it)
                }
                daoProjectGroups.insertOrUpdate(groups)
                val leftFetch = result.leftPages(page, 200)
                val syncLog =
                    PagingResult(
                        customerId, projectId, SyncLogType.ProjectGroups, page, leftFetch,
                        time
                    )
                Result.success(syncLog)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun lists(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long,
        time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                // The request takes no project id, so the page covers the customer's lists.
                // projectId appears only in the returned PagingResult.
                val result = apiProject.lists(customerId, page, 200L, time)
                val lists = ArrayList<TicketLayoutList>()
                result.data.forEach {
                    if (it !is TicketLayoutList) throw UnExpectedTypeException(it)
                    it.customerId = customerId
                    // Only layouts with items and a listId are expanded. The local entries of that
                    // list are loaded and keyed by serverId, and listItems is replaced with the
                    // selected ids plus their ancestors, so a selected child also brings in its
                    // parent entries. Ids not found locally are dropped from listItems.
                    if (it.listItems.isNotEmpty() && !it.listId.isNullOrEmpty()) {
                        // The non-null assertion on listId relies on the isNullOrEmpty check just
                        // above.
                        val list = daoListEntry.fetch(customerId, it.listId!!).associateBy { item ->
                            item.serverId
                        }
                        it.listItems = addParentsIds(it.listItems, list)
                    }
                    lists.add(it)
                }
                daoTicketLayoutList.insertOrUpdate(lists)
                val leftFetch = result.leftPages(page, 200)
                val syncLog =
                    PagingResult(
                        customerId, projectId, SyncLogType.ProjectTicketLayoutList, page,
                        leftFetch, time
                    )
                Result.success(syncLog)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Filters belong to the customer rather than to a project. There is no projectId parameter,
     * and the PagingResult below is built with an empty project id.
     */
    override suspend fun filters(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        page: Long,
        time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                val result =
                    apiProject.filters(customerId, page, 200, time)
                val lists = ArrayList<Filter>()
                result.data.forEach {
                    if (it !is Filter) throw UnExpectedTypeException(it)
                    it.customerId = customerId
                    lists.add(it)
                }
                daoFilter.insertOrUpdate(lists)
                val leftFetch = result.leftPages(page, 200)
                val syncLog =
                    PagingResult(
                        customerId, "", SyncLogType.ProjectFilter, page, leftFetch,
                        time
                    )
                Result.success(syncLog)
            } catch (e: Exception) {
                // The error is logged through Timber as well as being returned as a failure.
                Timber.e(e)
                Result.failure(e)
            }
        }
    }

    override suspend fun projectReports(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long,
        time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                // Site reports are stamped with both customerId and projectId before they are
                // stored.
                val result = apiProject.reports(customerId, projectId, page, 200, time)
                val lists = ArrayList<SiteReport>()
                result.data.forEach {
                    if (it !is SiteReport) throw UnExpectedTypeException(it)
                    it.customerId = customerId
                    it.projectId = projectId
                    lists.add(it)
                }
                daoReport.insertOrUpdate(lists)
                val leftFetch = result.leftPages(page, 200)
                val syncLog =
                    PagingResult(
                        customerId, projectId, SyncLogType.ProjectReport, page, leftFetch, time
                    )
                Result.success(syncLog)
            } catch (e: Exception) {
                // The error is logged through Timber as well as being returned as a failure.
                Timber.e(e)
                Result.failure(e)
            }
        }
    }

    override suspend fun projectReportsTickets(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long,
        time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                // Report tickets are stamped only with customerId; the project id is passed to the
                // request and kept in the PagingResult.
                val result = apiProject.reportsTickets(customerId, projectId, page, 200, time)
                val lists = ArrayList<ReportTicket>()
                result.data.forEach {
                    if (it !is ReportTicket) throw UnExpectedTypeException(it)
                    it.customerId = customerId
                    lists.add(it)
                }
                daoReportTicket.insertOrUpdate(lists)
                val leftFetch = result.leftPages(page, 200)
                val syncLog =
                    PagingResult(
                        customerId, projectId, SyncLogType.ProjectReportTickets, page, leftFetch,
                        time
                    )
                Result.success(syncLog)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun reminders(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long,
        time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                // Recurring reminders follow the usual page flow, and each one is stamped with
                // both ids.
                val result = apiProject.reminder(customerId, projectId, page, 200, time)
                val lists = ArrayList<RecurringReminders>()
                result.data.forEach {
                    if (it !is RecurringReminders) throw UnExpectedTypeException(it)
                    it.run {
                        this.customerId = customerId
                        this.projectId = projectId
                    }
                    lists.add(it)
                }
                daoRecurringReminder.insertOrUpdate(lists)
                val leftFetch = result.leftPages(page, 200)
                val syncLog =
                    PagingResult(
                        customerId, projectId, SyncLogType.ProjectRecurringReminder, page,
                        leftFetch, time
                    )
                Result.success(syncLog)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun schedules(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long,
        time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                // An inner try wraps the fetch and store so that only an HttpException with code
                // 403 becomes an empty success. Other HTTP errors are rethrown to the outer catch,
                // which takes any Throwable, not only Exception.
                val result = try {
                    val schedules =
                        apiProject.schedules(customerId, projectId, page, 200, time)
                    // The let only gives daoSchedule the short name it for the insert below.
                    daoSchedule.let {
                        val schedulesList = ArrayList<Schedule>()
                        schedules.data.forEach { entity ->
                            if (entity !is Schedule) throw UnExpectedTypeException(entity)
                            entity.run {
                                this.customerId = customerId
                                this.projectId = projectId
                            }
                            schedulesList.add(entity)
                        }
                        it.insertOrUpdate(schedulesList)
                    }
                    val leftFetch = schedules.leftPages(page, 200)
                    PagingResult(
                        customerId, projectId, SyncLogType.ProjectSchedules, page, leftFetch,
                        time
                    )
                } catch (e: HttpException) {
                    if (e.code() == 403) {
                        // Zero pages left and no rows stored. The request time is kept in the
                        // result.
                        PagingResult(customerId, projectId, SyncLogType.ProjectSchedules, page, 0, time)
                    } else {
                        throw e
                    }
                }
                Result.success(result)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }

    override suspend fun signatures(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long,
        time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                // Uses the same 403 handling as schedules. The raw data goes to
                // daoSignature.insertOrUpdate together with the ids, without a type check here.
                val result = try {
                    val signatures =
                        apiProject.signatures(customerId, projectId, page, 200, time)
                    daoSignature.insertOrUpdate(customerId, projectId, signatures.data)
                    val leftFetch = signatures.leftPages(page, 200)
                    PagingResult(
                        customerId, projectId, SyncLogType.ProjectSignatures, page, leftFetch,
                        time
                    )
                } catch (e: HttpException) {
                    if (e.code() == 403) {
                        PagingResult(customerId, projectId, SyncLogType.ProjectSignatures, page, 0, time)
                    } else {
                        throw e
                    }
                }
                Result.success(result)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }

    override suspend fun runs(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String,
        page: Long,
        time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                val result = apiProject.runs(customerId, projectId, page, 200, time)
                daoRun.let {
                    val runs = ArrayList<Run>()
                    result.data.forEach { entity ->
                        if (entity !is Run) throw UnExpectedTypeException(entity)
                        entity.run {
                            this.customerId = customerId
                            this.projectId = projectId
                            // Rows that arrive without a uuid get a random one, so every stored
                            // Run has a non-empty uuid. An existing uuid is kept.
                            uuid = this.uuid.ifEmpty { UUID.randomUUID().toString() }
                        }
                        runs.add(entity)
                    }
                    it.insertOrUpdate(runs)
                }
                val leftFetch = result.leftPages(page, 200)
                Result.success(
                    PagingResult(
                        customerId,
                        projectId,
                        SyncLogType.ProjectRuns,
                        page,
                        leftFetch,
                        time
                    )
                )
            } catch (e: Exception) {
                // As with documents, a 403 becomes a success with 0 pages left. Any other error is
                // returned as a failure.
                if (e is HttpException && e.code() == 403) {
                    Result.success(
                        PagingResult(
                            customerId, projectId, SyncLogType.ProjectRuns, page, 0, time
                        )
                    )
                } else {
                    Result.failure(e)
                }
            }
        }
    }

    /**
     * Compares the project's local ticket ids with the server and deletes the tickets the server
     * names for removal. On success it returns page 1 with 0 pages left and time 0.
     */
    override suspend fun checkSum(
        scope: CoroutineScope,
        syncId: String,
        customerId: String,
        projectId: String
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                // This runs before the local checksum query, so the ids read next reflect the
                // table after this call.
                daoTicket.clearDisableTickets()
                // checksum yields the ids as one comma-separated string, or null, which is treated
                // as empty.
                val ids = daoTicket.checksum(customerId, projectId).orEmpty()

                // With no local ids, no request is made and clearAssets is skipped.
                if (ids.isNotEmpty()) {
                    val checkSum = (apiProject.checkSum(customerId, projectId))
                    // The string template wraps the ids in literal braces before hashing, so the
                    // ids a,b,c are hashed as the text {a,b,c}. If the MD5 matches the server's
                    // checksum, the removal step is skipped.
                    if ("{$ids}".toByteArray().toMD5() != checkSum.checksum) {
                        // Example: a,b,c splits into [a, b, c]. The server answers with the ids to
                        // delete, and removeIds drops them for this customer and project.
                        val allIds = ids.split(',')
                        val removeIds = apiProject.syncUserTickets(
                            customerId,
                            projectId,
                            SyncUserTickets(
                                ids = allIds
                            )
                        )
                        daoTicket.removeIds(customerId, projectId, removeIds)
                    }
                    // clearAssets runs whenever local ids exist, whether or not the hashes
                    // matched.
                    daoTicket.clearAssets()
                }
                Result.success(PagingResult(customerId, projectId, SyncLogType.CheckSum, 1, 0, 0))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }
}
