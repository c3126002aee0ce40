/*
 * Reads project and layer data through DAOs and writes layer selection, run-layer selection and
 * expansion state, returning every outcome as a BaseResult instead of throwing. Each suspend
 * method switches to Dispatchers.IO and turns any caught exception into a failure. The layer
 * stream builds a raw query from LayerInfoPage and puts each emitted list into tree order when no
 * filter is given. The hideClosedTicket setting is read each time a query is built, so queries
 * follow its current value.
 */
package com.allaNor.layerSelection.useCases

import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.base.BaseResult
import com.core.db.DaoComponent
import com.core.db.DaoProject
import com.core.dto.info.LayerInfo
import com.core.dto.info.ProjectInfo
import com.lorsarix.ui.SettingManager
import com.allaNor.layerSelection.dto.LayerInfoPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UseCaseLayerSelectionImpl(
    val daoProject: DaoProject,
    val daoComponent: DaoComponent,
    val settingManager: SettingManager,
) : UseCaseLayerSelection {

    override suspend fun project(customerId: String, projectId: String): BaseResult<ProjectInfo> {
        return withContext(Dispatchers.IO) {
            try {
                val query = ProjectInfo.query(customerId, projectId, settingManager.hideClosedTicket)
                // A null row makes the non-null assertion throw, and the catch below returns that
                // as a failure.
                val result = daoProject.fetchProjectInfo(SimpleSQLiteQuery(query))!!
                BaseResult.success(result)
            } catch (e: Exception) {
                BaseResult.failure(e)
            }
        }
    }

    override fun layers(customerId: String, projectId: String, filter: String, page: LayerInfoPage): Flow<BaseResult<List<LayerInfo>>> {
        return flow {
            // The query text is built once per collection, so a later change to hideClosedTicket
            // applies only when the flow is collected again.
            val q = page.query(customerId, projectId, filter, settingManager.hideClosedTicket)
            daoComponent
                .fetchLayerInfo(SimpleSQLiteQuery(q))
                .collect { list ->
                    // Without a filter, layers are ordered as a tree (parents followed by their children)
                    val data = if(filter.isEmpty()) {
                        // Layers with a null parentId are grouped under the empty key, which is
                        // where the tree walk starts.
                        val map = list.groupBy { it.parentId ?: "" }
                        map.toList("")
                    } else list
                    emit(BaseResult.success(data))
                }
        }.catch {
            // Errors from the query or the reordering are emitted as one failure, and then the
            // flow completes without further updates.
            emit(BaseResult.failure(it))
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun canManageLayer(customerId: String, projectId: String): BaseResult<Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                BaseResult.success(daoComponent.layerPermission(customerId, projectId))
            } catch (e: Exception) {
                BaseResult.failure(e)
            }
        }
    }

    override suspend fun selectLayer(customerId: String, projectId: String, layerId: String): BaseResult<Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                // An empty layerId clears the current selection instead of selecting a layer.
                if (layerId.isEmpty()) {
                    daoComponent.clearSelectedLayer(customerId, projectId)
                } else {
                    daoComponent.updateComponentSelected(customerId, projectId, layerId)
                }
                BaseResult.success(true)
            } catch (e: Exception) {
                BaseResult.failure(e)
            }
        }
    }

    /**
     * Same pattern as selectLayer, but it uses the run-selection DAO calls.
     */
    override suspend fun selectRunLayer(customerId: String, projectId: String, layerId: String): BaseResult<Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                if (layerId.isEmpty()) {
                    daoComponent.clearRunSelectedLayer(customerId, projectId)
                } else {
                    daoComponent.updateRunComponentSelected(customerId, projectId, layerId)
                }
                BaseResult.success(true)
            } catch (e: Exception) {
                BaseResult.failure(e)
            }
        }
    }

    override suspend fun expandedLayer(info: LayerInfo, expanded: Boolean): BaseResult<Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                daoComponent.updateLayerExpanded(
                    info.customerId,
                    info.projectId,
                    info.layerId,
                    expanded
                )
                BaseResult.success(true)
            } catch (e: Exception) {
                BaseResult.failure(e)
            }
        }
    }

    /**
     * Walks the groups depth-first, so each layer is followed by all its descendants. For example,
     * {"": [A], "A": [B], "B": [C]} yields A, B, C. When there is only one group, it is returned
     * as is, even if its key is not empty. Groups that cannot be reached from the starting key are
     * not included.
     */
    private fun Map<String, List<LayerInfo>>.toList(parentId: String): List<LayerInfo> {
        val data = mutableListOf<LayerInfo>()
        if(keys.size == 1) {
            data.addAll(values.first())
        } else {
            this[parentId]?.forEach { info ->
                data.add(info)
                if(containsKey(info.layerId)) {
                    val children = this.toList(info.layerId)
                    if(children.isNotEmpty()) data.addAll(children)
                }
            }
        }
        return data
    }
}
