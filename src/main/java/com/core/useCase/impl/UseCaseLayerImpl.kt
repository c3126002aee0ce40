/*
 * Keeps local layer data (components, plans, BIM models and BIM files) in step with a remote API,
 * and applies local edits and removals to the same tables. The sync methods ask APILayer for pages
 * of 200 items and stamp the customer and project ids onto each returned entity. They write the
 * entities through the DAOs and report progress as a PagingResult tagged with a SyncLogType.
 * layers walks every page itself, while plans and bims handle one page per call and leave the
 * caller to request the next page based on leftPages. Every method catches what is thrown and
 * returns it as Result.failure instead of rethrowing.
 */
package com.core.useCase.impl

import android.content.res.Resources
import com.core.api.APILayer
import com.core.db.DaoBimIFCModel
import com.core.db.DaoComponent
import com.core.db.DaoPlan
import com.core.dto.PagingResult
import com.core.dto.enums.LayerType
import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.tables.BimIFCFile
import com.core.dto.tables.BimIFCModel
import com.core.dto.tables.Component
import com.core.dto.tables.Plan
import com.core.useCase.UseCaseLayer
import com.core.utils.exception.UnExpectedTypeException
import com.core.worker.syncDb.SyncLogType
import com.allaNor.reactNative.dto.LayerInfoRN
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds no state beyond the API and DAO references it is given, so calls from different coroutines
 * share only those collaborators.
 */
internal class UseCaseLayerImpl(
    private val apiLayer: APILayer,
    private val daoPlan: DaoPlan,
    private val daoComponent: DaoComponent,
    private val daoBimIFCModel: DaoBimIFCModel
) : UseCaseLayer {

    /**
     * Sync methods run in the caller's scope context rather than switching dispatcher themselves,
     * unlike the local edit methods further down.
     */
    override suspend fun layers(
        scope: CoroutineScope,
        customerId: CustomerId,
        projectId: ProjectId,
        time: Long
    ): Result<PagingResult> = withContext(scope.coroutineContext) {
        try {
            var page = 1L
            var result = apiLayer.layers(customerId, projectId, page, 200, time)
            // keep fetching pages until none are left or a page comes back empty
            do {
                // leftPages is read from the page just fetched, and both the loop decision and the
                // DAO flag below depend on this one value.
                val leftPages = result.leftPages(page, 200)
                // Stops on an empty page as well, so a server that keeps reporting pages left
                // cannot loop forever on empty data. The empty page is still passed to the DAO
                // below.
                val shouldContinue = (leftPages != 0L && result.data.isNotEmpty())
                // Any entity that is not a Component aborts the whole sync through the catch
                // below. Pages already handed to the DAO are not undone here.
                val componentItems = result.data.map {
                    it.takeIf { it is Component }?.let { it as Component }?.apply {
                        this.customerId = customerId
                    } ?: throw UnExpectedTypeException(it)
                }
                // The third argument is true only for the page whose leftPages is 0. It is never
                // true when the loop ends on an empty page that still reports pages left.
                daoComponent.insertOrUpdate(
                    customerId,
                    projectId,
                    leftPages == 0L,
                    componentItems
                )
                // The next page is fetched inside the body because the while condition reuses
                // shouldContinue. For example, after page 1 with pages left and data present, page
                // becomes 2 and its result is processed on the next pass.
                if (shouldContinue) {
                    page += 1
                    result = apiLayer.layers(customerId, projectId, page, 200, time)
                }
            } while (shouldContinue)
            // page is the last page requested, and leftPages is reported as 0 whatever the last
            // response said.
            Result.success(
                PagingResult(
                    customerId = customerId,
                    projectId = projectId,
                    type = SyncLogType.ProjectComponent,
                    page = page,
                    leftPages = 0,
                    time = time
                )
            )
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    /**
     * Handles exactly one page; the caller drives paging from the returned leftPages.
     */
    override suspend fun plans(
        scope: CoroutineScope,
        customerId: CustomerId,
        projectId: ProjectId,
        page: Long,
        time: Long
    ): Result<PagingResult> = withContext(scope.coroutineContext) {
        try {
            val result = apiLayer.plans(customerId, projectId, page, 200, time)
            val items = Plan.getPlanWithRelations(customerId, projectId, result.data)
            daoPlan.insertOrUpdate(items)
            val leftPages = result.leftPages(page, 200)
            Result.success(
                PagingResult(
                    customerId = customerId,
                    projectId = projectId,
                    type = SyncLogType.ProjectPlan,
                    page = page,
                    leftPages = leftPages,
                    time = time
                )
            )
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    /**
     * Handles one page. data must hold only BimIFCModel entities and included only BimIFCFile
     * entities, otherwise UnExpectedTypeException ends in a failure.
     */
    override suspend fun bims(
        scope: CoroutineScope,
        customerId: CustomerId,
        projectId: ProjectId,
        page: Long,
        time: Long
    ): Result<PagingResult> = withContext(scope.coroutineContext) {
        try {
            val result = apiLayer.bimModel(customerId, projectId, page, 200, time)

            daoBimIFCModel.insertOrUpdate(result.data.map {
                it.takeIf { it is BimIFCModel }?.let { it as BimIFCModel }?.apply {
                    this.customerId = customerId
                    this.projectId = projectId
                } ?: throw UnExpectedTypeException(it)
            })

            // A null included list counts as empty. Models are stored before files, so a bad file
            // entry fails the call after the models are already written.
            daoBimIFCModel.insertOrUpdateFile(result.included.orEmpty().map {
                it.takeIf { it is BimIFCFile }?.let { it as BimIFCFile }?.apply {
                    this.customerId = customerId
                    this.projectId = projectId
                } ?: throw UnExpectedTypeException(it)
            })

            val leftPages = result.leftPages(page, 200)
            Result.success(
                PagingResult(
                    customerId = customerId,
                    projectId = projectId,
                    type = SyncLogType.ProjectBIM,
                    page = page,
                    leftPages = leftPages,
                    time = time
                )
            )
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    /**
     * Runs on Dispatchers.IO because it is called outside the sync scope.
     */
    override suspend fun update(components: List<Component>): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                Timber.d(">>>>>>>>>>>>>> update plan with size ${components.size}")
                daoComponent.update(components)
                Result.success(Unit)
            } catch (exception: Exception) {
                Result.failure(exception)
            }
        }

    /**
     * Deletes in order: component, then its plans, models and files by layer id. An exception part
     * way through skips the remaining deletions.
     */
    override suspend fun remove(customerId: CustomerId, layerId: ComponentId): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                Timber.d(">>>>>>>>>>>>>>>>> remove useCase $customerId --- $layerId")
                daoComponent.remove(customerId, layerId)
                daoPlan.removeByLayerId(customerId, layerId)
                daoBimIFCModel.removeModelsByLayerId(customerId, layerId)
                daoBimIFCModel.removeFilesByLayerId(customerId, layerId)
                Result.success(Unit)
            } catch (exception: Exception) {
                Result.failure(exception)
            }
        }

    /**
     * Unlike the sync methods, entities of other types are dropped silently by mapNotNull rather
     * than rejected.
     */
    override suspend fun createOrUpdate(
        customerId: CustomerId,
        projectId: ProjectId,
        array: BaseArrayResult
    ): Result<LayerInfoRN> =
        withContext(Dispatchers.IO) {
            try {
                val componentItems = array.data.mapNotNull {
                    it.takeIf { it is Component }?.let { it as Component }?.apply {
                        this.customerId = customerId
                        this.projectId = projectId
                    }
                }
                // A response with no Component becomes a Resources.NotFoundException failure,
                // which also guards componentItems.first() below.
                if (componentItems.isEmpty()) throw Resources.NotFoundException()

                val plans = mutableListOf<Plan>()
                // Looked up once and shared by every Plan and BimIFCModel built in this call.
                val userId = daoComponent.userIdentity(customerId)
                componentItems.forEach {
                    // Bim components produce no Plan. For other components, only the first id
                    // under the "Plan" relationship key is used. For example, a component with
                    // plan ids [p1, p2] yields one Plan with serverId p1, named after planFileName
                    // or empty.
                    it.takeIf { it.componentType != LayerType.Bim }?.let {
                        (it.relationships[Plan::class.java.simpleName] ?: emptyList()).takeIf { list -> list.isNotEmpty() }
                            ?.apply {
                                val planServerId = first()
                                plans.add(
                                    Plan(
                                        serverId = planServerId,
                                        componentId = it.serverId,
                                        projectId = projectId,
                                        customerId = customerId,
                                        userId = userId,
                                        name = it.planFileName.orEmpty()
                                    )
                                )
                            }

                    }

                }
                // Components are written before their plans.
                daoComponent.insertOrUpdate(componentItems)
                if (plans.isNotEmpty())
                    daoPlan.insertOrUpdate(plans)

                // included may mix models and files; each pass keeps only its own type. Models are
                // forced active and given the looked-up userId.
                val bims = array.included.orEmpty().mapNotNull {
                    it.takeIf { it is BimIFCModel }?.let { it as BimIFCModel }?.apply {
                        this.customerId = customerId
                        this.projectId = projectId
                        this.userId = userId
                        this.isActive = true
                    }
                }
                if (bims.isNotEmpty()) {
                    bims.forEach {
                        Timber.d("========================== inserting models serverId ${it.serverId}")
                    }
                    daoBimIFCModel.insertOrUpdate(bims)
                }

                val bimsFiles = array.included.orEmpty().mapNotNull {
                    it.takeIf { it is BimIFCFile }?.let { it as BimIFCFile }?.apply {
                        this.customerId = customerId
                        this.projectId = projectId
                    }
                }
                if (bimsFiles.isNotEmpty()) {
                    bimsFiles.forEach {
                        Timber.d("========================== inserting file serverId ${it.serverId}")
                    }
                    daoBimIFCModel.insertOrUpdateFile(bimsFiles)
                }

                // Lists plan server ids first, then model server ids, with file ids left out. Only
                // the first component is returned even when several were stored.
                val relationships = ArrayList(plans.map { it.serverId } + bims.map { it.serverId })
                val result = LayerInfoRN(componentItems.first(), relationships)
                Result.success(result)
            } catch (exception: Exception) {
                Result.failure(exception)
            }
        }

    /**
     * Catches Throwable, so Errors are returned as failures too, not only Exceptions.
     */
    override suspend fun removePlan(customerId: CustomerId, planId: PlanId): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                daoPlan.removeById(customerId, planId)
                Result.success(Unit)
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
        }

    /**
     * The same bimId is used to remove both the model and the file.
     */
    override suspend fun removeBIMs(customerId: CustomerId, bimId: BIMId): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                daoBimIFCModel.removeModel(customerId, bimId)
                daoBimIFCModel.removeFile(customerId, bimId)
                Result.success(Unit)
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
        }

}
