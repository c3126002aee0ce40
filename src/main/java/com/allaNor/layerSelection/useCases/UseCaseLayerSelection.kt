/*
 * Declares the layer operations for a project plan: a Flow of layer lists narrowed by filter text
 * and a LayerInfoPage, plus suspend calls that select, expand, load and check layers, each
 * returning a BaseResult.
 */
package com.allaNor.layerSelection.useCases

import com.core.base.BaseResult
import com.core.dto.info.LayerInfo
import com.core.dto.info.ProjectInfo
import com.allaNor.layerSelection.dto.LayerInfoPage
import kotlinx.coroutines.flow.Flow

interface UseCaseLayerSelection {

    /**
     * Being a Flow, the result must be collected and can emit more than one list over time.
     */
    fun layers(
        projectId: String,
        planId: String,
        filter: String = "",
        page: LayerInfoPage = LayerInfoPage.FeatureTickets(),
    ): Flow<BaseResult<List<LayerInfo>>>

    suspend fun selectRunLayer(projectId: String, planId: String, layerId: String = ""): BaseResult<Boolean>

    suspend fun selectLayer(projectId: String, planId: String, layerId: String = ""): BaseResult<Boolean>

    suspend fun expandedLayer(layer: LayerInfo, expanded: Boolean): BaseResult<Boolean>

    suspend fun project(projectId: String, planId: String): BaseResult<ProjectInfo>

    suspend fun canManageLayer(projectId: String, layerId: String): BaseResult<Boolean>

}
