package com.core.useCase.impl

import com.core.api.ApiBimModels
import com.core.base.BaseResult
import com.core.db.DaoBimIFCModel
import com.core.db.DaoBimIFCNode
import com.core.dto.dbViews.ViewBimIFCModel
import com.core.dto.embedded.BimNodeInfo
import com.core.dto.partial.BimScreenshot
import com.core.dto.tables.BimIFCFile
import com.core.dto.tables.BimIFCNode
import com.core.dto.tables.Component
import com.core.useCase.UseCaseBim
import com.core.useCase.UseCaseFile
import com.core.utils.exception.UnExpectedTypeException
import com.core.utils.extension.deleteIfExists
import com.core.utils.extension.ioExecutorAsync
import com.core.utils.helper.JsonHelper
import com.allaNor.tickets.dto.IfcEntry
import com.allaNor.tickets.dto.IfcModel
import com.allanor.unityViewer.UnityViewController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UseCaseBimImpl(
    private val unityController: UnityViewController?,
    private val jsonHelper: JsonHelper,
    private val useCaseFile: UseCaseFile,
    private val apiBimModels: ApiBimModels,
    private val daoBimIFCNode: DaoBimIFCNode,
    private val daoBimIFCModel: DaoBimIFCModel,
) : UseCaseBim {

    override suspend fun updateScreenshot(screenshots: List<BimScreenshot>): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                daoBimIFCModel.updateScreenshots(screenshots)
                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure<Unit>(e)
            }
        }

    override fun node(info: BimNodeInfo): Flow<Result<BimIFCNode>> {
        return flow {
            val response = apiBimModels.nodeData(
                info.customerId,
                info.projectId,
                info.modelId,
                info.id,
            )
            // Any payload other than a BimIFCNode is reported as UnExpectedTypeException carrying
            // the received data.
            if (response.data is BimIFCNode) {
                emit(Result.success(response.data as BimIFCNode))
            } else {
                emit(
                    Result.failure(
                        UnExpectedTypeException(
                            BimIFCNode(),
                            arrayOf(response.data)
                        )
                    )
                )
            }
        }.catch { emit(Result.failure(it)) }.flowOn(Dispatchers.IO)
    }

    /**
     * Loads a list of [ViewBimIFCModel] for the given [componentId] and [query].
     */
    override fun loadModels(
        customerId: String,
        componentId: String,
        query: String
    ): Flow<Result<List<ViewBimIFCModel>>> {
        return flow {
            // The query is wrapped in % for a substring LIKE match; an empty query matches all
            // rows.
            daoBimIFCModel.fetchIFCModels(customerId, componentId, "%$query%").collect {
                emit(Result.success(it))
            }
        }.catch { emit(Result.failure(it)) }.flowOn(Dispatchers.IO)
    }

    override fun loadFloorPlans(
        model: ViewBimIFCModel,
        query: String
    ): Flow<Result<List<BimIFCNode>>> = flow {

        // component!! throws if the file has no component; the catch below turns that into a
        // failure emission.
        val flow = daoBimIFCNode
            .fetchFloorPlans(
                model.file.customerId,
                model.file.projectId,
                model.file.component!!.uuid,
                model.file.uuid,
                "%$query%"
            ).map {
                Result.success(it)
            }

        emitAll(flow)
    }.catch { emit(Result.failure(it)) }.flowOn(Dispatchers.IO)

    override fun loadModelTree(model: ViewBimIFCModel): Flow<Result<List<IfcEntry>>> {
        return flow {
            // The metadata file must already exist locally, as written by download; a missing or
            // unreadable file ends the flow with one failure.
            useCaseFile.filePath(model.folder(), model.metadataFile()).also { it1 ->
                emit(
                    Result.success(
                        jsonHelper.deserialize(it1, IfcModel::class.java).ifcObjects
                    )
                )
            }
        }.catch { emit(Result.failure(it)) }.flowOn(Dispatchers.Default)
    }

    /**
     * Errors are only printed, so callers cannot tell whether the files were stored.
     */
    override suspend fun updateFiles(files: List<BimIFCFile>) {
        try {
            withContext(Dispatchers.IO) {
                daoBimIFCModel.updateFiles(files)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getIFCEntry(customerId: String, modelId: String, entryId: String): Flow<Result<IfcEntry>> {
        return channelFlow {
            // Only the first emission of the stored model is used, so later database changes to
            // that model do not re-resolve the tree.
            val model = daoBimIFCModel.fetchIFCModel(customerId, modelId).first()
            // collectLatest cancels the lookup for an older tree if a newer one arrives; a failed
            // tree load yields NoSuchElementException, not the original error.
            loadModelTree(model).collectLatest {
                val element = it.getOrNull()?.firstOrNull { entry -> entry.id == entryId }
                if (element != null) {
                    send(Result.success(element))
                } else {
                    send(Result.failure(NoSuchElementException()))
                }
            }
        }.catch {
            emit(Result.failure(it))
        }.flowOn(Dispatchers.Default)
    }

    override suspend fun showHideAllStoreysForModel(
        customerId: String,
        projectId: String,
        modelId: String,
        visible: Boolean,
        isolate: Boolean
    ): Result<Boolean> =
        withContext(Dispatchers.IO) {
            runCatching {
                daoBimIFCNode.fetchFloorPlans(customerId, projectId, modelId).first()
                    .map { oct -> oct.compressedGuid }
            }.map {
                // With no unityController the call succeeds with false, so a missing viewer is not
                // reported as an error.
                unityController?.toggleAllStoreysForModel(it, visible, isolate) ?: false
            }
        }

    override suspend fun showHideAllStoreysForAllModels(
        customerId: String,
        projectId: String,
        visible: Boolean,
        isolate: Boolean
    ): Result<Boolean> =
        withContext(Dispatchers.IO) {
            runCatching {
                // The pattern "%%" matches every model; floor plans are fetched per model and
                // flattened into one list of compressed GUIDs for a single toggle call.
                daoBimIFCModel.fetchIFCModels(customerId, projectId, "%%").first().map { oct ->
                    daoBimIFCNode.fetchFloorPlans(customerId, projectId, oct.file.uuid).first()
                        .map { node -> node.compressedGuid }
                }.flatten()
            }.map {
                unityController?.toggleAllStoreysForModel(it, visible, isolate) ?: false
            }
        }

    /**
     * The Result holds null when no unityController is present.
     */
    override suspend fun showHideNode(node: BimIFCNode, visible: Boolean) =
        withContext(Dispatchers.IO) {
            runCatching {
                unityController?.toggleSingleItemLayer(
                    node.modelId,
                    node.compressedGuid,
                    visible
                )
            }
        }

    /**
     * A null node leaves top-storey view; a non-null node starts it on that node.
     */
    override fun moveToNode(node: BimIFCNode?) {
        node?.let {
            unityController?.startTopStoreyView(node.modelId, node.compressedGuid)
        } ?: unityController?.stopTopStoreyView()
    }


    override suspend fun download(file: BimIFCFile): Result<Boolean> =
        withContext(Dispatchers.IO) {
            try {
                // The metadata file is written before the IFC file; if the second download fails,
                // the metadata file stays on disk and the method returns failure.
                val target = useCaseFile.filePath(file.folder(), file.metadataFile())
                daoBimIFCModel.bimModelMetadataPath(file.customerId, file.ifcModel)
                    .also { path ->
                        val body = apiBimModels.downloadMetadata(
                            file.customerId,
                            file.projectId,
                            path
                        )
                        useCaseFile.write(
                            target,
                            body
                        ).getOrThrow()

                    }
                val fileTarget = useCaseFile.filePath(file.folder(), file.ifcFile())

                daoBimIFCModel.bimModelPath(file.customerId, file.ifcModel).also { path ->
                    val body = apiBimModels.downloadBimFile(
                        file.customerId,
                        file.projectId,
                        path
                    )

                    useCaseFile.write(
                        fileTarget,
                        body
                    ).getOrThrow()
                }

                // A null unityController gives a null result here, which is turned into a failure
                // below even though both files were already written.
                val result = unityController?.createScene(
                    file.ifcModel,
                    fileTarget,
                    target,
                )

                result?.let {
                    Result.success(it)
                } ?: throw Throwable("Failed to create scene")
            } catch (e: Exception) {

                e.printStackTrace()

                Result.failure(e)
            }
        }

    override suspend fun downloadSceneFile(component: Component): BaseResult<Component> {
        // The result object is returned while still loading; the background task fills it in
        // later, so callers must observe updates rather than read it once.
        val result: BaseResult<Component> = BaseResult.loading()
        ioExecutorAsync {
            try {
                val target = useCaseFile.filePath(component.folder(), component.webGLFile())

                apiBimModels.scene(
                    component.customerId,
                    component.projectId,
                    component.uuid,
                    component.webGLFilePath
                ).also {
                    useCaseFile.write(
                        target,
                        it
                    ).getOrThrow()
                }
                result.updateResult(Result.success(component))
            } catch (e: Throwable) {
                result.updateResult(Result.failure(e))
            }
        }
        return result
    }

    /**
     * Unlike the other downloads this does not switch dispatcher, so the caller's context decides
     * which thread runs the file and network work.
     */
    override suspend fun downloadStories(file: BimIFCFile): Result<Boolean> {
        return try {
            val glbFile = useCaseFile.filePath(file.folder(), file.glbFile())

            // Any earlier GLB file is removed before the stories archive is fetched, so a failed
            // download leaves no GLB behind.
            glbFile.deleteIfExists()

            val storiesFile = useCaseFile.filePath(file.folder(), file.storiesFile())
            daoBimIFCModel.ifcModelUUID(file.customerId, file.ifcModel).also { uuid ->
                apiBimModels.downloadStories(
                    file.customerId,
                    file.projectId,
                    uuid,
                ).also {
                    useCaseFile.write(
                        storiesFile,
                        it
                    ).getOrThrow()
                }
            }

            val storiesFolder = useCaseFile.filePath(file.folder(), file.storiesFolder())
            // The result of unzipping is returned as is, so an unzip failure is reported as that
            // Result rather than as an exception.
            useCaseFile.unzipStories(storiesFile, storiesFolder)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun bimProcessing(customerId: String, projectId: String, uuids: List<String>): Result<Int> =
        withContext(Dispatchers.IO) {
            try {
                Result.success(
                    apiBimModels.bimProcessing(customerId, projectId, mapOf("ifc_uuids" to uuids)).count
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }

    suspend fun refresh(file: BimIFCFile): Result<BimIFCFile> {
        return try {
            apiBimModels.bimModel(file.customerId, file.projectId, file.uuid).let {
                // The first included BimIFCFile with the same uuid wins; if none matches, or
                // included is null, the call fails with the response data attached.
                it.included?.forEach {
                    if (it is BimIFCFile && it.uuid == file.uuid) {
                        return Result.success(it)
                    }
                }
                throw UnExpectedTypeException(it.data)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
