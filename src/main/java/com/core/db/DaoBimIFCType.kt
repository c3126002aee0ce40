/*
 * Room DAO for IFC type rows of BIM models, keyed by customer, project and model. The reads keep
 * only rows whose type contains Ifc anywhere, matched with LIKE, which SQLite compares
 * case-insensitively for ASCII. The three update overloads set the visible flag for a given set of
 * type names, for a whole model, or for one local id.
 */
package com.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.core.dto.tables.BimIFCType
import kotlinx.coroutines.flow.Flow

@Dao
interface DaoBimIFCType {

    @Query("SELECT * FROM bim_ifc_type WHERE customerId = :customerId AND projectId = :projectId AND bimModelId = :bimModelId AND `type` LIKE '%Ifc%' ORDER BY `description` COLLATE NOCASE ASC")
    fun flowTypesFiltered(customerId: String, projectId: String, bimModelId: String): Flow<List<BimIFCType>>

    /**
     * With IGNORE, an existing row is left untouched on a key conflict and the matching slot of
     * the returned list holds -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(types: List<BimIFCType>): List<Long>

    @Query("UPDATE bim_ifc_type SET visible = :visible WHERE customerId = :customerId AND bimModelId = :modelId AND typeName IN (:typeIds)")
    fun update(customerId: String, modelId: String, typeIds: Array<String>, visible: Boolean)

    @Query("UPDATE bim_ifc_type SET visible = :visible WHERE customerId = :customerId AND bimModelId = :modelId")
    fun update(customerId: String, modelId: String, visible: Boolean)

    @Query("UPDATE bim_ifc_type SET visible = :visible WHERE customerId = :customerId AND bimModelId = :modelId AND localId = :typeId")
    fun update(customerId: String, modelId: String, typeId: String, visible: Boolean)

    /**
     * Returns types only for a model whose joined row in allanor_bims has metaDownloaded = 1;
     * otherwise the list is empty.
     */
    @Query("SELECT b.localId FROM BIM_IFC_TYPE b INNER JOIN allanor_bims p ON p.localId = b.bimModelId WHERE b.customerId = :customerId AND p.metaDownloaded = 1 AND b.projectId = :projectId AND b.bimModelId =:modelId AND `type` LIKE '%Ifc%' ")
    fun fetchTypesByModel(customerId: String, projectId: String, modelId: String): List<String>

    /**
     * Counts the model's Ifc types that are still marked visible.
     */
    @Query("SELECT COUNT(*) FROM bim_ifc_type WHERE customerId = :customerId AND bimModelId = :modelId AND `type` LIKE '%Ifc%' AND visible = 1")
    fun fetchShownTypesByLayer(customerId: String, modelId: String): Int


}
