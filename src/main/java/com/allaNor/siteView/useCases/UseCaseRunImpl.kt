/*
 * Manages runs, which are records kept in the local database through daoRun, mirrored on the
 * server through apiSiteView and tied to a video on the camera through siteViewManager and a local
 * folder through useCaseFile. Most suspend methods move to Dispatchers.IO and return a Result. The
 * Flow methods wrap each DAO emission in Result.success and turn an upstream error into one final
 * Result.failure. A run whose isCreated() is true is changed on the server first and then locally;
 * a run that is not created is edited only in the database. pushRuns is the sync path: it first
 * refreshes processing runs from the server and then uploads or updates runs that need a push.
 */
package com.allaNor.siteView.useCases

import android.content.res.Resources
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.core.api.ApiSiteView
import com.core.db.DaoComponent
import com.core.db.DaoCustomer
import com.core.db.DaoProject
import com.core.db.DaoRun
import com.core.db.DaoUser
import com.core.dto.dbViews.ViewRun
import com.core.dto.enums.UserType
import com.core.dto.info.SelectedLayerInfo
import com.core.dto.requestModel.toBaseRequest
import com.core.dto.tables.MobileMeta
import com.core.dto.tables.Project
import com.core.dto.tables.Run
import com.core.dto.tables.RunState
import com.core.dto.tables.UserMeta
import com.core.useCase.UseCaseFile
import com.core.utils.exception.MissingVideoException
import com.core.utils.exception.NoLayerAvailableException
import com.core.utils.exception.SiteViewDemoLayerException
import com.core.utils.exception.UnExpectedTypeException
import com.core.utils.extension.format
import com.core.utils.extension.toMD5
import com.google.gson.Gson
import com.allaNor.siteView.camera.SiteViewManager
import com.allaNor.siteView.dto.RunFileTransfer
import com.allaNor.siteView.dto.toRunUpdateRequest
import com.allaNor.siteView.dto.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import timber.log.Timber
import java.io.File
import java.util.Calendar

/**
 * Run use cases built on the DAOs, the API, the file use case and the camera manager. daoRun is
 * internal rather than private, and fetchPagingRunList hands this instance to the paging source it
 * builds.
 */
internal class UseCaseRunImpl(
    private val apiSiteView: ApiSiteView,
    internal val daoRun: DaoRun,
    private val daoProject: DaoProject,
    private val daoCustomer: DaoCustomer,
    private val daoUser: DaoUser,
    private val daoComponent: DaoComponent,
    private val useCaseRunTelemetry: UseCaseRunTelemetry,
    private val useCaseFile: UseCaseFile,
    private val siteViewManager: SiteViewManager
) : UseCaseRun {

    /**
     * Mutates the given run in place, stores it and returns that same object. A DAO error becomes
     * a failure.
     */
    override suspend fun createRun(
        customerId: String,
        projectId: String,
        componentId: String,
        run: Run
    ): Result<Run> = withContext(Dispatchers.IO) {
        try {
            val component = daoComponent.fetch(
                customerId = customerId,
                projectId = projectId,
                componentId = componentId
            )
            run.customerId = customerId
            run.projectId = projectId
            // The stored componentId is the component's serverId, not the componentId argument. If
            // no component matches, both componentId and layerId become empty strings, and the
            // insert still happens.
            run.componentId = component?.serverId.orEmpty()
            run.layerId = component?.mluuid.orEmpty()
            this@UseCaseRunImpl.daoRun.insertOrUpdate(run)
            Result.success(run)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Runs inside runCatching, so a missing run or any thrown error comes back as a failure rather
     * than propagating.
     */
    override suspend fun deleteRun(uuid: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val task = daoRun.fetchViewRun(uuid) ?: throw Resources.NotFoundException()

            // The server delete comes first. Any error other than a 404 is rethrown, which aborts
            // the method before anything local is removed.
            if (task.isCreated()) {
                try {
                    apiSiteView.deleteRun(
                        customerId = task.customerId,
                        projectId = task.projectId,
                        componentId = task.componentId,
                        runId = task.serverId
                    )
                } catch (e: Exception) {
                    // A run the server no longer knows (404) still gets removed locally
                    if (e !is HttpException || e.code() != 404) {
                        throw e
                    }
                }
            }
            // After the row is removed, the folder and then the camera video are deleted. If
            // deleting the folder fails, getOrThrow ends the method, so the row is already gone
            // but the camera video is kept.
            daoRun.remove(uuid)
            useCaseFile.deleteRecursively(task.folder()).getOrThrow()
            siteViewManager.deleteVideo(task.fileOnCam)
        }
    }

    /**
     * Demo runs are rejected before any write. A run that only exists locally is renamed in the
     * database alone; a created run is renamed on the server first.
     */
    override suspend fun renameRun(uuid: String, title: String): Result<Int> =
        withContext(Dispatchers.IO) {
            runCatching {
                val task = daoRun.fetchViewRun(uuid) ?: throw Resources.NotFoundException()

                if (task.isDemo) {
                    throw SiteViewDemoLayerException()
                }

                // Locally, an empty title is replaced by the current time formatted with the
                // yyyyMMdd_HH-mm pattern.
                if (!task.isCreated()) {
                    daoRun.updateRunTitle(
                        uuid,
                        title?.takeIf { t -> t.isNotEmpty() }
                            ?: Calendar.getInstance().format("yyyyMMdd_HH-mm")
                    )
                } else {
                    // The server path sends the title as given, with no empty-title fallback, and
                    // updates the local title only when the response carries a Run.
                    val response = apiSiteView.putRun(
                        customerId = task.customerId,
                        projectId = task.projectId,
                        componentId = task.componentId,
                        id = task.serverId,
                        request = task.toRunUpdateRequest(title).toBaseRequest()
                    )

                    if (response.data is Run) {
                        daoRun.updateRunTitle(uuid, title)
                    } else {
                        throw UnExpectedTypeException()
                    }
                }
            }
        }

    /**
     * Any upstream error is emitted as one failure, after which the flow completes.
     */
    override fun flowComponentsCount(customerId: String, projectId: String): Flow<Result<Int>> {
        return daoComponent.flowSize(customerId, projectId).map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Both early failures first set the run's state to REQUIRE_TRANSFER. When the run itself is
     * missing, that update targets a uuid with no run row.
     */
    override suspend fun downloadRun(uuid: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val run = daoRun.fetchRun(uuid) ?: run {
                daoRun.updateState(uuid, RunState.REQUIRE_TRANSFER)
                throw Resources.NotFoundException()
            }

            if (!siteViewManager.checkFileOnCamera(run.fileOnCam)) {
                daoRun.updateState(uuid, RunState.REQUIRE_TRANSFER)
                throw MissingVideoException()
            }

            // TRANSFERRING is stored before the download starts. If downloadFile throws, the state
            // stays TRANSFERRING and the error is returned as a failure.
            run.state = RunState.TRANSFERRING
            daoRun.insertOrUpdate(run)
            siteViewManager.downloadFile(run.uuid, run.filePath, run.fileSize, run.fileOnCam)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Batch variant: with no matching runs, nothing is started and the result is still success.
     * Unlike the single-run version, it neither checks the camera nor changes any state here.
     */
    override suspend fun downloadRun(uuids: Collection<String>): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                daoRun.fetchRuns(uuids.toList()).takeIf { it.isNotEmpty() }
                    ?.also { siteViewManager.downloadFiles(it) }
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * Transfers are stopped before the states are reset. Every run still marked TRANSFERRING in
     * the database is then set back to REQUIRE_TRANSFER.
     */
    override suspend fun cancelTransferring(): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            siteViewManager.stopTransferring(null)
            daoRun.updateStateTransferringToRequireTransfer()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * distinctUntilChanged compares the Result wrappers, which compare their Run values, so
     * consecutive equal emissions are dropped. The catch sits after it, so a DAO error ends the
     * flow with one failure.
     */
    override fun flowRun(customerId: String, projectId: String, uuid: String): Flow<Result<Run?>> =
        flow {
            daoRun.flowRun(customerId, projectId, uuid)
                .collect { emit(Result.success(it)) }
        }.distinctUntilChanged()
            .catch { emit(Result.failure(it)) }
            .flowOn(Dispatchers.IO)

    /**
     * customerId and projectId are not used; the lookup is by uuid only.
     */
    override suspend fun fetchRun(customerId: String, projectId: String, uuid: String) =
        withContext(Dispatchers.IO) {
            try {
                Result.success(daoRun.fetchRun(uuid = uuid))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * The uuid argument is passed as runServerId; customerId and projectId are not used.
     */
    override suspend fun fetchRunView(customerId: String, projectId: String, uuid: String): Result<ViewRun?> =
        withContext(Dispatchers.IO) {
            try {
                Result.success(daoRun.fetchViewRun(runServerId = uuid))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    override suspend fun fetchRecordingRun() =
        withContext(Dispatchers.IO) {
            try {
                Result.success(daoRun.fetchRecordingRun())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * Loads pages of 10 items with placeholders off. customerId is not passed to the paging
     * source, but layerId, query and userQuery are.
     */
    override fun fetchPagingRunList(
        projectId: String,
        customerId: String,
        layerId: String,
        query: Int,
        userQuery: String
    ): Flow<PagingData<ViewRun>> {
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = UseCaseRunImplFetchPagingRunList(projectId, query, userQuery, this, layerId)
        ).flow.flowOn(Dispatchers.IO)
    }

    override fun flowSelectedLayer(
        customerId: String,
        projectId: String
    ): Flow<Result<SelectedLayerInfo?>> {
        // When no components exist, NoLayerAvailableException is thrown before anything is
        // collected, and catch turns it into a single failure.
        return flow {
            val count = daoComponent.fetchSize(customerId, projectId)
            if (count <= 0) {
                throw NoLayerAvailableException()
            }
            // The permission is read once when collection starts and copied onto every emitted
            // info. A later permission change is only seen after re-collecting. A null info is
            // emitted as success(null).
            val permission = daoComponent.layerPermission(customerId, projectId)
            daoComponent.flowRunLayerSelected(customerId, projectId)
                .collect { info -> emit(Result.success(info?.also { it.layerPermission = permission })) }
        }
            .catch { emit(Result.failure(it)) }
            .flowOn(Dispatchers.IO)
    }

    override suspend fun updateRun(
        customerId: String,
        uuid: String,
        title: String?,
        size: Long?,
        fileOnCam: String?,
        endTime: Long?,
        mobileMeta: MobileMeta
    ): Result<Int> = withContext(Dispatchers.IO) {
        // UserMeta is built outside the try, so an error while reading the user identity or name
        // propagates to the caller instead of becoming a failure.
        val userMeta = UserMeta(
            userId = daoRun.userIdentity(customerId),
            userName = daoRun.userName(customerId),
            mobileMeta = mobileMeta
        )
        try {
            Result.success(
                daoRun.updatePartially(
                    uuid,
                    title,
                    size,
                    fileOnCam,
                    endTime,
                    userMeta
                )
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The Result carries whatever updateState returns.
     */
    override suspend fun updateRunState(uuid: String, state: RunState) =
        withContext(Dispatchers.IO) {
            try {
                Result.success(daoRun.updateState(uuid, state))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * Requires a matching component; otherwise the result is a NotFoundException failure. If the
     * run is missing, nothing changes and the result is still success.
     */
    override suspend fun updatePosition(
        customerId: String,
        projectId: String,
        componentId: String,
        uuid: String,
        positionX: Double,
        positionY: Double,
        isOutdoorRun: Boolean
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val component = daoComponent.fetch(customerId, projectId, componentId)
                ?: throw Resources.NotFoundException()

            daoRun.fetchRun(uuid)?.apply {
                // A run in UNDEFINED or RECORDING state is updated locally only. Any other state
                // goes to the server first.
                if (state == RunState.UNDEFINED || state == RunState.RECORDING) {
                    this.uuid = uuid
                    this.customerId = customerId
                    this.projectId = projectId
                    this.componentId = component.serverId
                    this.layerId = component.mluuid.orEmpty()
                    this.startPoint = listOf(positionX, positionY)
                    this.isOutdoor = isOutdoorRun
                    daoRun.insertOrUpdate(this)
                } else {
                    this.layerId = component.mluuid.orEmpty()
                    this.startPoint = listOf(positionX, positionY)
                    this.isOutdoor = isOutdoorRun

                    // The API receives the componentId argument, while the local copy stores
                    // component.serverId. If the response is not a Run, nothing is saved locally
                    // and the method still succeeds.
                    val response = apiSiteView.putRun(
                        customerId = customerId,
                        projectId = projectId,
                        componentId = componentId,
                        id = this.id,
                        request = this.toBaseRequest()
                    )

                    // The locally modified object is saved, not the server response.
                    if (response.data is Run) {
                        this.uuid = uuid
                        this.customerId = customerId
                        this.projectId = projectId
                        this.componentId = component.serverId
                        daoRun.insertOrUpdate(this)
                    }
                }
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same flow as updatePosition. It leaves isOutdoor unchanged, and for server-side runs it also
     * clears isValid and marks the run PROCESSING once the server accepts.
     */
    override suspend fun updatePositionValidity(
        customerId: String,
        projectId: String,
        componentId: String,
        uuid: String,
        positionX: Double,
        positionY: Double
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val component = daoComponent.fetch(customerId, projectId, componentId)
                ?: throw Resources.NotFoundException()

            daoRun.fetchRun(uuid)?.apply {
                // In the local-only states, isValid and state are left untouched.
                if (state == RunState.UNDEFINED || state == RunState.RECORDING) {
                    this.uuid = uuid
                    this.customerId = customerId
                    this.projectId = projectId
                    this.componentId = component.serverId
                    this.layerId = component.mluuid.orEmpty()
                    this.startPoint = listOf(positionX, positionY)
                    daoRun.insertOrUpdate(this)
                } else {
                    this.layerId = component.mluuid.orEmpty()
                    this.startPoint = listOf(positionX, positionY)
                    this.isValid = false

                    val response = apiSiteView.putRun(
                        customerId = customerId,
                        projectId = projectId,
                        componentId = componentId,
                        id = this.id,
                        request = this.toBaseRequest()
                    )

                    if (response.data is Run) {
                        this.uuid = uuid
                        this.customerId = customerId
                        this.projectId = projectId
                        this.componentId = component.serverId
                        // PROCESSING is set only after the server returns a Run. This is the state
                        // the refresh loop in pushRuns works from.
                        this.state = RunState.PROCESSING
                        daoRun.insertOrUpdate(this)
                    }
                }
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Fails with NotFoundException only when both lists are empty. Each run is handled in its own
     * try, so one failing run is logged and the rest continue, and the method returns success even
     * if every run failed.
     */
    override suspend fun pushRuns(customerId: String, projectId: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val fetchProcessingRuns = daoRun.fetchProcessingRuns(customerId, projectId)
            val fetchRunRequirePush = daoRun.fetchRunRequirePush(customerId, projectId)

            if (fetchProcessingRuns.isEmpty() && fetchRunRequirePush.isEmpty()) {
                throw Resources.NotFoundException()
            }

            // Refresh phase: each processing run is fetched from the server and the local row is
            // replaced by the server copy, keeping the local uuid.
            for (run in fetchProcessingRuns) {
                try {
                    Timber.d("------SiteView: Checking Run ${run.uuid}")

                    val view = daoRun.fetchViewRun(run.uuid) ?: throw Resources.NotFoundException()

                    apiSiteView.fetchRun(
                        customerId = run.customerId,
                        projectId = run.projectId,
                        componentId = view.componentId,
                        runId = run.id
                    ).takeIf { it.data is Run }?.let { response ->
                        val data = response.data as Run
                        // customerId and projectId come from the arguments and componentId from
                        // the local run. The API call itself used the view's componentId.
                        data.uuid = run.uuid
                        data.customerId = customerId
                        data.projectId = projectId
                        data.componentId = run.componentId
                        daoRun.insertOrUpdate(data)
                    }
                } catch (error: Exception) {
                    Timber.e(error)
                }
            }

            for (run in fetchRunRequirePush) {
                try {
                    Timber.d("------SiteView: Pushing Run ${run.uuid} ${run.isUploaded}")

                    val view = daoRun.fetchViewRun(run.uuid) ?: throw Resources.NotFoundException()

                    // A created run is updated with putRun. Any other run is posted as multipart
                    // fields together with its telemetry file.
                    val response =
                        if (run.isCreated()) {
                            apiSiteView.putRun(
                                customerId = customerId,
                                projectId = projectId,
                                componentId = view.componentId,
                                id = run.id,
                                request = run.toBaseRequest()
                            )
                        } else {

                            // mobileMeta is serialized to JSON with Gson and sent as the metaInfo
                            // part.
                            val json = Gson().toJson(run.userMeta.mobileMeta)

                            apiSiteView.postRuns(
                                customerId = customerId,
                                projectId = projectId,
                                componentId = view.componentId,
                                runName = run.title.toRequestBody(),
                                path = run.path.toRequestBody(),
                                resolution = run.resolution.toString().toRequestBody(),
                                startPoint = run.startPoint.toString().toRequestBody(),
                                fps = run.fps.toString().toRequestBody(),
                                isOutdoor = run.isOutdoor.toString().toRequestBody(),
                                videoDuration = run.durationInSeconds.toString().toRequestBody(),
                                metaInfo = json.toRequestBody(),
                                files = useCaseRunTelemetry.getTelemetryFile(run.videoDir(useCaseFile.getBasePath()))
                            )
                        }

                    // The server copy keeps the local uuid, ids and the isUploaded and isFailed
                    // flags, which the server data would otherwise overwrite.
                    if (response.data is Run) {
                        // The server copy is stored before the local run folder is deleted; if the
                        // delete fails, the catch below logs it.
                        (response.data as Run).apply {
                            this.uuid = run.uuid
                            this.componentId = run.componentId
                            this.projectId = run.projectId
                            this.customerId = run.customerId
                            this.isUploaded = run.isUploaded
                            this.isFailed = run.isFailed
                            daoRun.insertOrUpdate(this)
                        }
                        // The folder is deleted only after the row is saved. If the delete fails,
                        // the run stays stored and the error is only logged.
                        useCaseFile.deleteRecursively(run.folder()).getOrThrow()
                    }
                } catch (error: Exception) {
                    Timber.e(error)
                }
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun updateOutdoorRun(uuid: String, isOutdoor: Boolean) =
        withContext(Dispatchers.IO) {
            try {
                Result.success(daoRun.updateOutdoorRun(uuid, isOutdoor))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    override suspend fun updateDiskAvailableSpaceForRun(uuid: String, availableSpace: Long) =
        withContext(Dispatchers.IO) {
            try {
                Result.success(daoRun.updateDiskAvailableSpaceForRun(uuid, availableSpace))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * Unlike most methods here, this returns no Result, so a DAO error reaches the caller.
     */
    override suspend fun updateProjectRunsFilter(customerId: String, projectId: String, query: Int) {
        return withContext(Dispatchers.IO) {
            daoProject.updateProjectRunFilter(customerId, projectId, query)
        }
    }

    /**
     * Returns whatever the DAO yields for this customer and project id. Errors propagate.
     */
    override suspend fun fetchProject(customerId: String, projectId: String): Project? {
        return withContext(Dispatchers.IO) {
            daoProject.fetchProject(
                customerId = customerId,
                serverId = projectId
            )
        }
    }

    /**
     * The customer record decides the user type, and the user is looked up with customerId passed
     * as serverId. Errors propagate.
     */
    override suspend fun fetchUserData(customerId: String, projectId: String): UserData {
        return withContext(Dispatchers.IO) {
            UserData(
                project = daoProject.fetchProject(
                    customerId = customerId,
                    serverId = projectId
                ),
                userType = UserType.get(
                    daoCustomer.fetch(
                        uuid = customerId
                    )
                ),
                user = daoUser.user(
                    serverId = customerId
                )
            )
        }
    }

    /**
     * customerId and projectId are not used; the run is found by transfer.uuid.
     */
    override suspend fun runFileTransferred(
        customerId: String?,
        projectId: String,
        transfer: RunFileTransfer
    ): Result<Run> =
        withContext(Dispatchers.IO) {
            try {
                val updated = daoRun.fetchRun(transfer.uuid)?.apply {
                    this.fileOnCam = transfer.url
                    this.fps = transfer.fps
                    this.fileSize = transfer.fileSize
                    this.state = RunState.REQUIRE_UPLOAD
                    this.resolution = transfer.resolution
                    // Converts milliseconds to seconds, so 12500 ms becomes 12.5.
                    this.durationInSeconds = transfer.durationInMs / 1000.0
                    // The checksum is computed from the file at transfer.filePath, which is read
                    // in full. A read error becomes a failure before anything is stored.
                    this.fileChecksum = File(transfer.filePath).toMD5()
                    // The run is written with insert rather than insertOrUpdate, after its state
                    // is set to REQUIRE_UPLOAD.
                    daoRun.insert(this)
                } ?: throw Resources.NotFoundException()

                // The updated run is returned; a missing run yields a failure.
                Result.success(updated)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * The Result built here is never returned. The method returns Unit, and a DAO error is
     * absorbed inside.
     */
    override suspend fun saveRunCellularEnabled(uuid: String) {
        withContext(Dispatchers.IO) {
            try {
                daoRun.setRunCellularEnabled(uuid)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Flips isValid on the server and then stores the server copy. A run that is not created is
     * left as it is, and the result is still success.
     */
    override suspend fun updateRunValidity(
        customerId: String,
        projectId: String,
        uuid: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val existingRun = daoRun.fetchViewRun(uuid) ?: throw Resources.NotFoundException()

            if (existingRun.isDemo) {
                throw SiteViewDemoLayerException()
            }
            // The request carries the negation of the current flag, so calling this twice restores
            // the original value.
            if (existingRun.isCreated()) {
                val response = apiSiteView.putRun(
                    customerId = existingRun.customerId,
                    projectId = existingRun.projectId,
                    componentId = existingRun.componentId,
                    id = existingRun.serverId,
                    request = existingRun.toRunUpdateRequest(isValid = !existingRun.isValid).toBaseRequest()
                )

                // The stored copy takes its uuid and ids from the arguments and its componentId
                // from the existing view, not from the server data.
                if (response.data is Run) {
                    (response.data as Run).apply {
                        this.uuid = uuid
                        this.customerId = customerId
                        this.projectId = projectId
                        this.componentId = existingRun.componentId
                        daoRun.insertOrUpdate(this)
                    }
                } else {
                    throw UnExpectedTypeException()
                }
            }
        }
    }
}
