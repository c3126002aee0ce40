/*
 * Declares the BIM model operations: loading models, IFC entries and trees, nodes and floor plans,
 * showing or hiding storeys, downloads, processing and screenshots. Lookups return Flow of Result
 * so they can emit over time, while commands are suspend calls with a single Result. moveToNode
 * alone neither suspends nor returns a value. Most calls are scoped by a customerId and projectId
 * pair or by an already loaded ViewBimIFCModel.
 */
package com.core.useCase

import com.core.base.BaseResult
import com.core.dto.dbViews.ViewBimIFCModel
import com.core.dto.embedded.BimNodeInfo
import com.core.dto.partial.BimScreenshot
import com.core.dto.tables.BimIFCFile
import com.core.dto.tables.BimIFCNode
import com.core.dto.tables.Component
import com.allaNor.tickets.dto.IfcEntry
import kotlinx.coroutines.flow.Flow

interface UseCaseBim {
    /**
     * parent defaults to an empty string when omitted.
     */
    fun loadModels(customerId: String, projectId: String, parent: String = ""): Flow<Result<List<ViewBimIFCModel>>>
    fun getIFCEntry(customerId: String, projectId: String, parent: String): Flow<Result<IfcEntry?>>
    fun loadModelTree(model: ViewBimIFCModel): Flow<Result<List<IfcEntry>>>
    fun node(entry: BimNodeInfo): Flow<Result<BimIFCNode?>>
    suspend fun updateFiles(files: List<BimIFCFile>)
    /**
     * The inner list is nullable, so a successful result may carry null instead of a list.
     */
    fun loadFloorPlans(model: ViewBimIFCModel, modelId: String): Flow<Result<List<BimIFCNode>?>>
    fun moveToNode(node: BimIFCNode)
    /**
     * allStoreys defaults to true.
     */
    suspend fun showHideNode(node: BimIFCNode, allStoreys: Boolean = true): Result<Any>
    /**
     * forceHide defaults to true here and in the all-models variant below.
     */
    suspend fun showHideAllStoreysForModel(customerId: String, projectId: String, modelId: String, hide: Boolean, forceHide: Boolean = true): Result<Boolean>
    suspend fun showHideAllStoreysForAllModels(customerId: String, projectId: String, hide: Boolean, forceHide: Boolean = true): Result<Boolean>
    suspend fun download(file: BimIFCFile): Result<Boolean>
    suspend fun downloadStories(file: BimIFCFile): Result<Boolean>
    /**
     * Takes the files as a list of String identifiers and returns an Int inside Result.
     */
    suspend fun bimProcessing(customerId: String, projectId: String, files: List<String>): Result<Int>
    suspend fun updateScreenshot(result : List<BimScreenshot>): Result<Unit>
    suspend fun downloadSceneFile(scene: Component): BaseResult<Component>
}
