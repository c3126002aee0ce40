/*
 * Keeps BIM IFC nodes in the local database. It provides bulk writes, a filtered flow of a model's
 * nodes and counts. It also updates the active and showing flags at the level of a node, a
 * component, a model or a whole project.
 */
package com.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.core.dto.tables.BimIFCNode
import kotlinx.coroutines.flow.Flow

@Dao
interface DaoBimIFCNode {

    /**
     * REPLACE deletes any stored row with the same key and inserts the new one; the returned row
     * ids follow the input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWithReplace(nodes: List<BimIFCNode>): List<Long>


    /**
     * The filter goes straight into LIKE, so the caller supplies any wildcards, for example
     * "%door%" to match data containing door.
     */
    @Query("select * from bim_ifc_node where customer_id = :customerId and model_id=:modelId and data like :filter")
    fun fetch(customerId: String, modelId: String, filter: String): Flow<List<BimIFCNode>>

    @Query("select count(*) from bim_ifc_node where customer_id = :customerId and model_id=:modelId")
    fun nodeSize(customerId: String, modelId: String): Int

    @Query("SELECT COUNT(*) FROM bim_ifc_node WHERE customerId LIKE :customerId AND projectId LIKE :projectId AND ifcModelId LIKE :modelId")
    fun floorPlansSize(customerId: String, projectId: String, modelId: String): Int

    @Query("SELECT COUNT(*) FROM bim_ifc_node WHERE customerId LIKE :customerId AND projectId LIKE :projectId AND showing = 1")
    fun floorPlansShowing(customerId: String, projectId: String): Int


    /**
     * Change node IFC model visibility
     */
    @Query("UPDATE bim_ifc_node SET active = :shown  WHERE ifcModelId LIKE :nodeId AND customerId LIKE :customerId AND projectId LIKE :projectId")
    fun updateModelNodesShown(customerId: String, projectId: String, nodeId: String, shown: Boolean)

    @Query("UPDATE bim_ifc_node SET active = :shown  WHERE componentId LIKE :componentId AND customerId LIKE :customerId")
    fun updateComponentNodeShown(customerId: String, componentId: String, shown: Boolean)

    @Query("UPDATE bim_ifc_node SET active = :shown  WHERE serverId LIKE :nodeId AND customerId LIKE :customerId AND projectId LIKE :projectId")
    fun updateNodeShown(customerId: String, projectId: String, nodeId: String, shown: Boolean)



    /**
     * Sets showing on every node of the project at once.
     */
    @Query("UPDATE bim_ifc_node SET showing=:showing WHERE projectId LIKE :projectId AND customerId LIKE :customerId")
    fun showingNode(customerId: String, projectId: String,showing  : Boolean)

}
