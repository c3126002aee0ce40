/*
 * Map-screen use case that exposes database reads as coroutine Flows or suspend Results and runs
 * all DAO work on Dispatchers.IO. Observation methods wrap DAO flows, turn rows into Result values
 * or hand them to collector objects, and send exceptions through catch handlers that emit a
 * failure or fallback. One-shot methods use withContext with try/catch or runCatching. The
 * loadable-models flow calls resetModelsFiltersToInitialState before it observes rows, so
 * selection and visibility flags start from their initial state. Ticket markers are read with raw
 * SQL that TicketQueryMaker builds using the setting manager.
 */
package com.allaNor.tickets.useCases

import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.db.DaoBimIFCModel
import com.core.db.DaoBimIFCNode
import com.core.db.DaoComponent
import com.core.db.DaoCustomer
import com.core.db.DaoFilter
import com.core.db.DaoPlan
import com.core.db.DaoProject
import com.core.db.DaoTicket
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.dbViews.ViewBimIFCModel
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.info.SelectedLayerInfo
import com.core.dto.tables.BimIFCFile
import com.core.dto.tables.Plan
import com.core.dto.tables.TempFilter
import com.core.useCase.UseCaseBim
import com.core.useCase.UseCasePlan
import com.core.utils.exception.NoLayerAvailableException
import com.core.worker.syncDb.dto.SyncInfo
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.main.dto.TicketQueryMaker
import com.lorsarix.ui.main.dto.toQuery
import com.allaNor.tickets.dto.PlanCompareUrl
import com.allanor.unityViewer.UnityViewController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * The download and model-loading helpers receive this instance as this@UseCaseMapImpl, so they can
 * reach these DAOs and collaborators.
 */
class UseCaseMapImpl(
    val basePath: String,
    val daoPlan: DaoPlan,
    val daoFilter: DaoFilter,
    val daoTicket: DaoTicket,
    val daoProject: DaoProject,
    val daoCustomer: DaoCustomer,
    val daoComponent: DaoComponent,
    val daoBimIFCNode: DaoBimIFCNode,
    val daoBimIFCModel: DaoBimIFCModel,
    val useCaseBim: UseCaseBim,
    val useCasePlan: UseCasePlan,
    val unityController: UnityViewController,
    val settingManager: SettingManager
) : UseCaseMap {

    override fun plan(customerId: String, componentId: String): Flow<Result<Plan?>> {
        // The try only covers building the flow. An exception raised later, while the DAO flow is
        // being collected, is not caught here and reaches the collector.
        return try {
            daoPlan.flowActivePlan(customerId, componentId)
                .map { Result.success(it) }
                .flowOn(Dispatchers.IO)
        } catch (e: Exception) {
            // If building the flow fails, the result is a one-item flow that carries the failure.
            flowOf(Result.failure(e))
        }
    }

    /**
     * Restores the initial model filters before observing the loadable models.
     */
    override suspend fun loadableIFCIgnoringSelectedStateUpdates(
        customerId: String,
        componentId: String
    ): Flow<Result<List<BimIFCFile>>> = flow {
        // The flow is cold, so this reset runs every time the returned flow is collected, not when
        // the suspend function is called.
        resetModelsFiltersToInitialState(customerId, componentId)

        // Null rows are dropped. Consecutive lists whose BimIfcFileRowsMapper keys are equal are
        // emitted only once. Each distinct list is then passed to a new ModelsLoadingCollector.
        daoBimIFCModel.flowLoadableIFCModels(customerId, componentId).map { it.filterNotNull() }
            .distinctUntilChangedBy { result ->
                BimIfcFileRowsMapper(result)
            }
            .collect { result ->
                ModelsLoadingCollector(this, this@UseCaseMapImpl, customerId, componentId).emit(result)
            }
    }
        .catch { emitLoadableIfcFailure(this, it) }
        .flowOn(Dispatchers.IO)

    override fun bimIFCModels(customerId: String, componentId: String, query: String): Flow<Result<List<ViewBimIFCModel>>> = flow {
        // The query is wrapped in percent signs, so "wall" becomes "%wall%" and an empty query
        // becomes "%%".
        daoBimIFCModel.fetchIFCModels(customerId, componentId, "%$query%")
            .collect { result -> BimIFCModelsCollector(this).emit(result) }
    }.catch { emitBimIFCModelsFailure(this, it) }
        .flowOn(Dispatchers.IO)

    override fun loadTickets(
        customerId: String,
        projectId: String,
        componentId: String,
        userIdentity: String,
        userQuery: String,
        filter: TempFilter?
    ): Flow<List<ViewTicketMarker>> {
        return try {
            // With no component, an empty list is emitted at once and no SQL is built or run.
            if (componentId.isEmpty()) {
                flowOf(emptyList())
            } else {
                Timber.d("------------------ loadTickets ${customerId} -- ${projectId} -- ${componentId} -- ${filter?.name} ")
                // Builds the raw SQL text from every parameter plus the settings. The user query
                // and the optional filter shape the result.
                val query = TicketQueryMaker(
                    customerId,
                    projectId,
                    componentId,
                    userIdentity,
                    userQuery,
                    filter
                ).toQuery(settingManager)

                // SimpleSQLiteQuery is given the text with no bind arguments. Errors during
                // collection go to emitLoadTicketsFallback.
                daoTicket.fetchViewTicketMarker(SimpleSQLiteQuery(query))
                    .catch { emitLoadTicketsFallback(it) }
                    .flowOn(Dispatchers.IO)
            }
        } catch (e: Exception) {
            // An exception while building the query produces an empty list rather than a failure,
            // which differs from plan.
            flowOf(emptyList())
        }
    }

    override suspend fun createTicketPermission(customerId: String, projectId: String): Result<Boolean> = withContext(Dispatchers.IO) {
        return@withContext try {
            // Only in-house users can create tickets. Every other user type gets success(false)
            // and the project permission is never read.
            val userType = daoProject.userType(customerId)
            if (userType.isInHouse()) {
                // The permission is stored as an integer. Only exactly 1 counts as granted, and 0
                // or any other value gives false.
                Result.success(daoProject.fetchCreateTicketPermission(customerId, projectId) == 1)
            } else {
                Result.success(false)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override fun download(entity: BaseEntity): Flow<Result<SyncInfo>> = flow() {
        emitDownloadEntity(this, entity, this@UseCaseMapImpl)
    }.catch { emitDownloadFailure(it) }.flowOn(Dispatchers.IO)

    override fun download(customerId: String, projectId: String, componentId: String, entities: List<BimIFCFile>?): Flow<Result<SyncInfo>> = flow() {
        // A null entities list is passed on as an empty list.
        emitDownloadFiles(this, this@UseCaseMapImpl, entities.orEmpty(), customerId, projectId, componentId)
    }.catch { emitDownloadFilesFailure(it) }.flowOn(Dispatchers.IO)

    override fun selectedLayer(customerId: String, projectId: String, isRunView: Boolean): Flow<Result<SelectedLayerInfo?>> = flow {
        // When the project has zero components, NoLayerAvailableException is thrown. The catch
        // below turns it into emitSelectedLayerFailure.
        if (daoComponent.fetchSize(customerId, projectId) == 0) throw NoLayerAvailableException()

        // The permission is read once when collection starts. Every later layer emission reuses
        // that value and it is not re-read.
        val canManageLayer = daoComponent.layerPermission(customerId, projectId)

        // isRunView chooses which selected-layer query is observed. distinctUntilChanged drops
        // repeated equal values before they reach the collector.
        if (!isRunView) {
            daoComponent.flowLayerSelected(customerId, projectId).distinctUntilChanged().collect(SelectedLayerPermissionFirstCollector(this, canManageLayer))
        } else {
            daoComponent.flowRunLayerSelected(customerId, projectId).distinctUntilChanged().collect(SelectedLayerPermissionSecondCollector(this, canManageLayer))
        }
    }.catch { emitSelectedLayerFailure(this, it) }.flowOn(Dispatchers.IO)

    override fun selectedFilter(customerId: String, projectId: String): Flow<Result<TempFilter>> = flow {
        // Every emission of the customer's selected filter is handed to TempFilterResultCollector.
        daoFilter.flowFilterSelected(customerId).collect(TempFilterResultCollector(this))
    }.catch { emitSelectedFilterFailure(this, it) }.flowOn(Dispatchers.IO)

    override suspend fun processingPlans(customerId: String, projectId: String): Result<Array<String>> = withContext(Dispatchers.IO) {
        return@withContext try {
            val plans = daoPlan.fetchProcessingPlan(customerId, projectId)
            // Plans without a serverId are dropped. For example, three processing plans where one
            // has a null serverId give a two-element array.
            Result.success(plans.mapNotNull { it.serverId }.toTypedArray())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun compareUrl(customerId: String): Result<PlanCompareUrl> = withContext(Dispatchers.IO) {
        // There is no try/catch here, so an exception from the DAO or the PlanCompareUrl
        // constructor propagates to the caller instead of becoming Result.failure.
        return@withContext Result.success(PlanCompareUrl(daoCustomer.fetch(customerId)))
    }

    override suspend fun saveModelSelection(modelId: String, selected: Boolean) {
        // The selection update and its logging run on the IO dispatcher.
        withContext(Dispatchers.IO) { logAndUpdateModelSelection(modelId, selected) }
    }

    override suspend fun showHideModel(model: ViewBimIFCModel, show: Boolean) {
        // Shows or hides a single model through showHideModelSelection on the IO dispatcher.
        withContext(Dispatchers.IO) { showHideModelSelection(model, show) }
    }

    override suspend fun showHideAll(customerId: String, componentId: String, show: Boolean, showModels: Boolean) {
        // The show flag and the showModels flag are both forwarded unchanged to
        // showHideAllSelection.
        withContext(Dispatchers.IO) { showHideAllSelection(customerId, componentId, show, showModels) }
    }

    override suspend fun canManageLayer(customerId: String, projectId: String): Result<Boolean> = withContext(Dispatchers.IO) {
        return@withContext try {
            Result.success(daoComponent.layerPermission(customerId, projectId))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun resetModelsFiltersToInitialState(customerId: String, componentId: String) {
        withContext(Dispatchers.IO) {
            // These are the ids of the currently loadable models. Null ids are filtered out before
            // the update.
            val initialSelectedModelIds = daoBimIFCModel.fetchLoadableIFCModelsIds(customerId, componentId)

            // An empty id list skips the selection update. The node and model visibility updates
            // below still run.
            if (initialSelectedModelIds.isNotEmpty()) daoBimIFCModel.updateModelsSelection(initialSelectedModelIds.filterNotNull(),true)
            // Every component node and model of the component is marked as shown, whatever the
            // previous state was.
            daoBimIFCNode.updateComponentNodeShown(customerId, componentId, true)
            daoBimIFCModel.showingModels(customerId, componentId, true)
        }
    }

    override suspend fun userIdentity(customerId: String): Result<String> = withContext(Dispatchers.IO) {
        // runCatching wraps any thrown Throwable into a failure result.
        return@withContext runCatching {
            daoTicket.userIdentity(customerId)
        }
    }
}
