/*
 * Keeps BIM IFC models, their files and model screenshots in the local database. It covers upserts
 * from sync data, selection and visibility flags, deletes by layer or id, and flows the UI can
 * observe. Model and file upserts use an insert that returns -1 on a key clash, followed by an
 * UPDATE of the mutable columns keyed by serverId; the list forms keep results in input order.
 * File queries reach files from models through a fileIds column in a join of the two tables.
 */
package com.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.dbViews.ViewBimIFCModel
import com.core.dto.partial.BimScreenshot
import com.core.dto.tables.BimIFCFile
import com.core.dto.tables.BimIFCModel
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

@Dao
interface DaoBimIFCModel {

    /**
     * Both inserts ignore a key clash and return -1 instead of failing, which is the signal
     * insertOrUpdate uses to fall back to an update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(model: BimIFCModel): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(file: BimIFCFile): Long

    /**
     * Only the active, processingFailed and processed flags are rewritten; every other stored
     * model column is left as it was.
     */
    @Transaction
    @Query("UPDATE bim_ifc_model SET active = :active, processingFailed = :processingFailed, processed = :processed WHERE serverId LIKE :serverId")
    fun updateModel(serverId: String, active : Boolean, processingFailed : Boolean, processed : Boolean)

    /**
     * Sets the showing flag on every model of one layer in a project.
     */
    @Query("UPDATE bim_ifc_model SET showing = :showing WHERE layerId LIKE :layerId AND projectId LIKE :projectId")
    fun showingModels(projectId: String, layerId: String, showing: Boolean)

    @Transaction
    @Query("UPDATE bim_ifc_model SET selected = :selected WHERE serverId LIKE :modelId")
    fun updateModelSelection(modelId: String, selected: Boolean)

    /**
     * Rewrites the sync-owned file columns by serverId; columns it leaves out, such as downloaded,
     * keep their stored values.
     */
    @Transaction
    @Query("UPDATE bim_ifc_file SET active = :active, selected = :selected, filename = :name, modelUrl = :modelUrl," +
            "glbPath = :glbPath, mobileMetadataPath = :mobileMetadataPath, modelInfoPath = :modelInfoPath, processingFailed = :processingFailed WHERE serverId LIKE :uuid")
    fun updateFile(uuid: String, active: Boolean, selected: Boolean, name: String, modelUrl: String?, glbPath: String?, mobileMetadataPath: String?, modelInfoPath: String?, processingFailed: Boolean)

    /**
     * Joins files to models on the model's file1 column, then returns the file rows whose serverId
     * is among the fileIds found for that model.
     */
    @Query("SELECT * FROM bim_ifc_file WHERE bim_ifc_file.serverId IN (SELECT fileIds FROM bim_ifc_file JOIN bim_ifc_model ON bim_ifc_file.serverId = bim_ifc_model.file1 WHERE bim_ifc_model.customerId LIKE :customerId AND bim_ifc_model.serverId LIKE :modelId)")
    fun fetchIFCFiles(customerId: String, modelId: String): Flow<List<BimIFCFile>>


    /**
     * Emits null while no view row matches the customer and model.
     */
    @Transaction
    @Query("SELECT * FROM `view-bim-ifc-model` WHERE customerId LIKE :customerId AND serverId LIKE :modelId")
    fun fetchIFCModel(customerId: String, modelId: String): Flow<ViewBimIFCModel?>

    /**
     * Emits only active models of the given layer.
     */
    @Transaction
    @Query("SELECT * FROM `view-bim-ifc-model` WHERE customerId LIKE :customerId AND active = 1 AND layerId LIKE :layerId AND projectId LIKE :projectId")
    fun fetchIFCModels(customerId: String, projectId: String, layerId: String): Flow<List<ViewBimIFCModel>>


    /**
     * A file counts as loadable when it has a glbName or a modelUrl; the flow emits again whenever
     * the queried tables change.
     */
    @Query("SELECT * from bim_ifc_file WHERE bim_ifc_file.serverId IN (SELECT fileIds FROM bim_ifc_file JOIN bim_ifc_model ON bim_ifc_model.serverId=bim_ifc_file.serverId WHERE bim_ifc_model.customerId LIKE :customerId AND projectId LIKE :projectId) AND (bim_ifc_file.glbName IS NOT NULL OR bim_ifc_file.modelUrl IS NOT NULL)")
    fun flowLoadableIFCModels(customerId: String, projectId: String): Flow<List<BimIFCFile?>>


    /**
     * Same selection as flowLoadableIFCModels, read once and returning only the serverId values.
     */
    @Query("SELECT serverId from bim_ifc_file WHERE bim_ifc_file.serverId IN (SELECT fileIds FROM bim_ifc_file JOIN bim_ifc_model ON bim_ifc_model.serverId=bim_ifc_file.serverId WHERE bim_ifc_model.customerId LIKE :customerId AND projectId LIKE :projectId) AND (bim_ifc_file.glbName IS NOT NULL OR bim_ifc_file.modelUrl IS NOT NULL)")
    fun fetchLoadableIFCModelsIds(customerId: String, projectId: String): List<String?>


    @Query("SELECT serverId from bim_ifc_model WHERE projectId LIKE :projectId AND customerId LIKE :customerId")
    fun fetchModels(customerId: String, projectId: String): List<String>

    /**
     * Models whose processed flag is 0, returned as an array of server ids.
     */
    @Query("SELECT serverId FROM bim_ifc_model WHERE customerId LIKE :customerId AND projectId LIKE :projectId AND processed = 0")
    fun fetchProcessing(customerId: String, projectId: String): Array<String>


    @Query("SELECT * FROM model_screenshot")
    suspend fun fetchScreenshotList(): List<BimScreenshot>

    /**
     * Files across all customers whose downloaded flag is 0.
     */
    @Query("SELECT * FROM bim_ifc_file WHERE downloaded = 0")
    suspend fun notDownloadedFiles(): List<BimIFCFile>

    /**
     * Returns null when no component matches.
     */
    @Query("SELECT name FROM component WHERE serverId LIKE :componentId AND customerId LIKE :customerId")
    fun fetchComponentName(customerId: String,componentId: String): String?

    @Query("SELECT uuid FROM bim_ifc_model WHERE customerId LIKE :customerId AND serverId LIKE :modelId")
    fun ifcModelUUID(customerId: String, modelId: String): String


    /**
     * Deletes model rows only; file rows of the same layer are removed separately by
     * removeFilesByLayerId.
     */
    @Query("DELETE FROM bim_ifc_model WHERE customerId LIKE :customerId AND layerId LIKE :layerId")
    fun removeModelsByLayerId(customerId: String, layerId: String)

    @Query("DELETE FROM bim_ifc_model WHERE customerId LIKE :customerId AND serverId LIKE :modelId")
    fun removeModel(customerId: String, modelId: String)

    @Query("DELETE FROM bim_ifc_file WHERE customerId LIKE :customerId AND layerId LIKE :layerId")
    fun removeFilesByLayerId(customerId: String, layerId: String)

    @Query("DELETE FROM bim_ifc_file WHERE customerId LIKE :customerId AND serverId LIKE :fileId")
    fun removeFile(customerId: String, fileId: String)


    @Query(
        """UPDATE model_screenshot
  SET isometric = :isometric, top = :top, isometricFile = :isometricFile, topFile = :topFile, isometricDownload =:isometricDownload
  , topDownload = :topDownload WHERE uuid LIKE :uuid"""
    )
    /**
     * The parameters bind by name, so their order here need not match the SQL; the row is matched
     * by uuid.
     */
    fun updateScreenShot(
        isometric: String?,
        top: String?,
        isometricFile: String?,
        topFile: String?,
        isometricDownload: Boolean,
        topDownload: Boolean,
        uuid: String
    )

    @Query("UPDATE bim_ifc_model SET selected = :selected WHERE serverId LIKE :modelId AND layerId LIKE :layerId")
    fun updateSelection(layerId: String, modelId: String, selected: Boolean)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateFiles(files: List<BimIFCFile>)

    /**
     * Returns the new row id, or -1 when a model with that key existed and its flags were updated;
     * the two debug lines log the result and the whole model on every call.
     */
    fun insertOrUpdate(model: BimIFCModel): Long {
        val inserted = insert(model).also {
            Timber.d("========================== inserting BimIFCModel $it")
            Timber.d("========================== inserting BimIFCModel $model")
        }
        if (inserted == -1L) {
            updateModel(
                model.serverId,
                model.isActive,
                model.processingFailed,
                model.isProcessed
            )
        }
        return inserted
    }

    fun insertOrUpdate(bimModels: List<BimIFCModel>): List<Long> {
        val results = ArrayList<Long>()
        // Each model's customer id is checked before its own upsert.
        bimModels.forEach { model ->
            customerIdChecker(model.customerId)
            results.add(insertOrUpdate(model))
        }
        return results
    }

    /**
     * Same insert-then-update pattern for a file; returns -1 when the file already existed.
     */
    fun insertOrUpdate(file: BimIFCFile): Long {
        val inserted = insert(file)
        if (inserted == -1L) {
            updateFile(
                file.serverId,
                file.isActive,
                file.isSelected,
                file.filename,
                file.modelUrl,
                file.glbPath,
                file.mobileMetadataPath,
                file.modelInfoPath,
                file.processingFailed
            )
        }
        return inserted
    }

    fun insertOrUpdateFile(ifcFiles: List<BimIFCFile>): List<Long> {
        val results = ArrayList<Long>()
        ifcFiles.forEach { file ->
            results.add(insertOrUpdate(file))
        }
        return results
    }

    /**
     * Issues one UPDATE per screenshot, matched by uuid; a screenshot with no stored row changes
     * nothing.
     */
    suspend fun updateScreenshots(screenshots: List<BimScreenshot>) {
        screenshots.forEach {
            updateScreenShot(
                it.isometric,
                it.top,
                it.isometricFile,
                it.topFile,
                it.isometricDownload,
                it.topDownload,
                it.uuid
            )
        }
    }

    /**
     * Runs one selection UPDATE per id, in list order.
     */
    suspend fun updateModelsSelection(ids: List<String>, selected: Boolean) {
        ids.forEach {
            updateModelSelection(it, selected)
        }
    }
}
