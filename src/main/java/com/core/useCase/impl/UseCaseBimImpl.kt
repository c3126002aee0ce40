/*
 * Implements the BIM use case on top of a remote BIM API, two DAOs, a file helper, a JSON helper
 * and an optional Unity view controller. Suspend methods mostly switch to Dispatchers.IO and
 * return a Result. Stream methods build cold flows whose catch turns thrown errors into failure
 * emissions, and whose flowOn moves the upstream work to IO or Default. Several methods hand this
 * instance to top-level helpers imported under aliases. getIFCEntry chains a DAO lookup into
 * loadModelTree, so it depends on the model's metadata file being readable.
 */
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
import com.core.useCase.impl.bimProcessing as processBimModels
import com.core.useCase.impl.download as downloadBim
import com.core.useCase.impl.downloadSceneFile as downloadComponentScene
import com.core.useCase.impl.showHideAllStoreysForAllModels as showHideStoreysForAllModels
import com.core.useCase.impl.showHideAllStoreysForModel as showHideStoreysForModel
import com.core.useCase.impl.showHideNode as showHideBimNode
import com.core.useCase.impl.updateFiles as updateBimFiles

/**
 * The fields are internal, so the aliased top-level helpers in this module can read them from the
 * instance they receive.
 */
class UseCaseBimImpl(
    internal val unityController: UnityViewController?,
    internal val jsonHelper: JsonHelper,
    internal val useCaseFile: UseCaseFile,
    internal val apiBimModels: ApiBimModels,
    internal val daoBimIFCNode: DaoBimIFCNode,
    internal val daoBimIFCModel: DaoBimIFCModel,
) : UseCaseBim {

    override suspend fun updateScreenshot(screenshots: List<BimScreenshot>): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                // Any Throwable from the DAO batch update is returned as a failure instead of
                // being thrown.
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
            // The response data is untyped, so only a BimIFCNode instance counts as success. Any
            // other value, including null, emits a failure carrying the received data and an empty
            // BimIFCNode as the expected type.
            if (response.data is BimIFCNode) {
                emit(Result.success(response.data as BimIFCNode))
            } else {
                emit(
                    Result.failure(
                        UnExpectedTypeException(
                            response.data,
                            BimIFCNode()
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
            // The query is wrapped in % wildcards, so "wall" becomes "%wall%" and an empty query
            // becomes "%%". Each list the DAO flow emits is re-emitted as a success, for as long
            // as that DAO flow stays open.
            daoBimIFCModel.fetchIFCModels(customerId, componentId, "%$query%").collect {
                emit(Result.success(it))
            }
        }.catch { emit(Result.failure(it)) }.flowOn(Dispatchers.IO)
    }

    override fun loadFloorPlans(
        model: ViewBimIFCModel,
        query: String
    ): Flow<Result<List<BimIFCNode>>> = flow {
        // Emitting is delegated to LoadFloorPlansProducer, which is invoked with this flow
        // collector. Errors go to LoadFloorPlansErrorHandler, which receives the collector and the
        // throwable.
        LoadFloorPlansProducer(model, this@UseCaseBimImpl, query)(this)
    }.catch { LoadFloorPlansErrorHandler()(this, it) }.flowOn(Dispatchers.IO)

    override fun loadModelTree(model: ViewBimIFCModel): Flow<Result<List<IfcEntry>>> {
        return flow {
            // The path is built from the model's folder and metadata file name. The file is
            // deserialized as an IfcModel, and its IfcObjects list is emitted once.
            useCaseFile.filePath(model.folder(), model.metadataFile()).also { it1 ->
                emit(
                    Result.success(
                        jsonHelper.deserialize(it1, IfcModel::class.java).IfcObjects
                    )
                )
            }
        }.catch { LoadModelTreeErrorHandler()(this, it) }.flowOn(Dispatchers.Default)
    }

    override suspend fun updateFiles(files: List<BimIFCFile>) = withContext(Dispatchers.IO) {
        updateBimFiles(this@UseCaseBimImpl, files)
    }

    override fun getIFCEntry(customerId: String, modelId: String, entryId: String): Flow<Result<IfcEntry?>> {
        return channelFlow<Result<IfcEntry?>> {
            // Only the first DAO emission is used. A null model throws NoSuchElementException,
            // which the catch below emits as a failure.
            val model = daoBimIFCModel.fetchIFCModel(customerId, modelId).first()
                ?: throw NoSuchElementException()
            // collectLatest cancels a running GetIfcEntryProducer call if loadModelTree emits
            // again. The producer is given this ProducerScope so it can send results downstream.
            loadModelTree(model).collectLatest(GetIfcEntryProducer(this, entryId)::invoke)
        }.catch {
            emit(Result.failure(it))
        }.flowOn(Dispatchers.Default)
    }

    override suspend fun showHideAllStoreysForModel(
        customerId: String,
        projectId: String,
        modelId: String,
        hide: Boolean,
        forceHide: Boolean
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        // Arguments are passed in the same order this method receives them.
        showHideStoreysForModel(this@UseCaseBimImpl, customerId, projectId, modelId, hide, forceHide)
    }

    override suspend fun showHideAllStoreysForAllModels(
        customerId: String,
        projectId: String,
        hide: Boolean,
        forceHide: Boolean
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        // Unlike the per-model variant, forceHide is passed before customerId here, so keep this
        // order if the helper's signature changes.
        showHideStoreysForAllModels(this@UseCaseBimImpl, forceHide, customerId, projectId, hide)
    }

    override suspend fun showHideNode(node: BimIFCNode, allStoreys: Boolean): Result<Any> =
        withContext(Dispatchers.IO) {
            showHideBimNode(this@UseCaseBimImpl, node, allStoreys)
        }

    /**
     * A node starts top-storey view on that node.
     */
    override fun moveToNode(node: BimIFCNode) {
        // Does nothing when no Unity controller was supplied.
        unityController?.startTopStoreyView(node.modelId, node.compressedGuid)
    }

    override suspend fun download(file: BimIFCFile): Result<Boolean> =
        withContext(Dispatchers.IO) { downloadBim(file) }

    override suspend fun downloadSceneFile(component: Component): BaseResult<Component> {
        // The result starts as loading and is handed to the helper. The helper's return value is
        // ignored, and this same object is returned, so the caller sees whatever state the helper
        // left in it.
        val result: BaseResult<Component> = BaseResult.loading()
        withContext(Dispatchers.IO) { downloadComponentScene(component, result) }
        return result
    }

    /**
     * Unlike the other suspend methods, this one runs on the caller's dispatcher. It catches only
     * Exception, not Throwable.
     */
    override suspend fun downloadStories(file: BimIFCFile): Result<Boolean> {
        return try {
            val glbFile = useCaseFile.filePath(file.folder(), file.glbFile())

            // The local GLB file is deleted before the stories are downloaded.
            glbFile.deleteIfExists()

            val storiesFile = useCaseFile.filePath(file.folder(), file.storiesFile())
            daoBimIFCModel.ifcModelUUID(file.customerId, file.ifcModel).also { uuid ->
                apiBimModels.downloadStories(
                    file.customerId,
                    file.projectId,
                    uuid,
                ).also {
                    // getOrThrow turns a failed write into an exception, which the catch below
                    // returns as a failure.
                    useCaseFile.write(
                        storiesFile,
                        it
                    ).getOrThrow()
                }
            }

            val storiesFolder = useCaseFile.filePath(file.folder(), file.storiesFolder())
            // The result of unzipping into the stories folder becomes this method's result.
            useCaseFile.unzipStories(storiesFile, storiesFolder)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun bimProcessing(customerId: String, projectId: String, uuids: List<String>): Result<Int> =
        withContext(Dispatchers.IO) { processBimModels(uuids, customerId, projectId) }

    /**
     * Re-fetches the model and looks for the included BimIFCFile with the same uuid.
     */
    suspend fun refresh(file: BimIFCFile): Result<BimIFCFile> {
        return try {
            apiBimModels.bimModel(file.customerId, file.projectId, file.uuid).let {
                it.included?.forEach {
                    if (it is BimIFCFile && it.uuid == file.uuid) {
                        // This return exits refresh itself, not just the forEach lambda.
                        return Result.success(it)
                    }
                }
                // Reached when included is null or has no matching file. The exception carries the
                // primary data and is returned as a failure.
                throw UnExpectedTypeException(it.data)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
