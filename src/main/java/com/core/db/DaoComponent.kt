/*
 * Keeps project components, the layers of a project, in the local database. Sync writes go through
 * insertOrUpdate, which skips root components and inserts with a key clash ignored; on -1 it
 * rewrites the synced columns. handleRootNode then turns the component whose serverId equals the
 * project id into the root node named after the project's client sites. The other methods flip the
 * selected, live, expanded and deleted flags, count and observe non-root layers, and remove a
 * component after marking its tickets.
 */
package com.core.db

import com.core.dto.relation.ProjectCustomer

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.dbViews.ViewComponents
import com.core.dto.enums.LayerType
import com.core.dto.enums.UserType
import com.core.dto.info.LayerInfo
import com.core.dto.info.SelectedLayerInfo
import com.core.dto.tables.Calibration
import com.core.dto.tables.Component
import io.reactivex.Completable
import kotlinx.coroutines.flow.Flow

@Dao
interface DaoComponent : DaoBase<Component> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Query("select server_id from users where customer_id=:customerId and current_user = 1")
    fun userIdentity(customerId: String): String

    /**
     * Reads the projects row of the given customer and project, which layerPermission uses.
     */
    @Query("select * from projects where customer_id =:customerId and server_id =:projectId")
    fun projectCustomer(customerId: String, projectId: String): ProjectCustomer



    @Query("SELECT * FROM component WHERE serverId LIKE :componentId")
    fun fetch(customerId: String, projectId: String, componentId: String): Component?

    /**
     * Use predefined query with @Raw
     */
    @RawQuery(observedEntities = [(Component::class)])
    fun fetchRootView(query: SupportSQLiteQuery): LiveData<List<ViewComponents?>?>?

    @Query("SELECT * FROM `view-components` WHERE customerId LIKE :customerId AND projectId LIKE :projectId AND parentId LIKE :parentId")
    fun fetchViewByParentId(customerId: String, projectId: String, parentId: String): LiveData<List<ViewComponents?>?>

    /**
     * Returns null when no view row matches.
     */
    @Transaction
    @Query("SELECT * FROM `view-components` WHERE customerId LIKE  :customerId AND serverId LIKE :componentId")
    fun fetchViewComponent(customerId: String, componentId: String): ViewComponents?


    @Query("SELECT serverId FROM component WHERE rootNode = 0 AND customerId LIKE :customerId AND projectId LIKE :projectId AND selected = 1")
    fun fetchLayerSelectedId(customerId: String, projectId: String): String?

    @Query("SELECT COUNT(id) FROM component WHERE rootNode = 0  AND customerId LIKE :customerId AND projectId LIKE :projectId")
    fun flowSize(customerId: String, projectId: String): Flow<Int>

    /**
     * Emits the selected non-root layer, or null while none is selected.
     */
    @Query("SELECT serverId,active,selected FROM component WHERE rootNode = 0  AND customerId LIKE :customerId AND projectId LIKE :projectId AND selected = 1")
    fun flowLayerSelected(customerId: String, projectId: String): Flow<SelectedLayerInfo?>

    /**
     * Fetch All Running layer and Flow its current selection
     *
     */
    @Query("SELECT serverId,active,selected FROM component WHERE rootNode = 0 AND customerId LIKE :customerId AND projectId LIKE :projectId AND active = 1 AND componentType NOT IN (2,3,4,5,6)")
    fun flowRunLayerSelected(customerId: String, projectId: String): Flow<SelectedLayerInfo?>


    /**
     * Counts non-root components only, so the project's root node is not included.
     */
    @Query("SELECT COUNT(id) FROM `component` WHERE rootNode = 0  AND customerId LIKE :customerId AND projectId LIKE :projectId")
    fun fetchSize(customerId: String, projectId: String): Int

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertComponent(component: Component): Long

    /**
     * REPLACE deletes a stored row with the same key before inserting, so rows are overwritten
     * whole rather than merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWithoutStrategy(components: List<Component>): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(component: Component)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(components: List<Component>)

    /**
     * Insert a non-root component, updating the stored row when the insert is ignored
     *
     * @param component
     * @return row id, or -1 when nothing was inserted
     */
    fun insertOrUpdate(component: Component, root: Boolean = true): Long {
        customerIdChecker(component.customerId)
        // A root component is never written here and gives -1, the same value an ignored insert
        // gives.
        val inserted = if (!component.rootNode) {
            insertComponent(component).also {
                if (it == -1L) {
                    // The update forces rootNode to 0 and sends processed as false when the
                    // component's value is null.
                    update(
                        component.customerId,
                        component.serverId,
                        component.name,
                        component.order,
                        component.description,
                        component.parentId,
                        component.planFileName,
                        component.modelInfoPath,
                        component.isProcessed ?: false,
                        component.componentType,
                        component.hasFailed,
                        component.hasInactiveProcessedPlan,
                        component.mluuid,
                        component.calibration
                    )
                }
                // Runs after every non-root write, whether the row was inserted or updated, unless
                // the caller passes root = false.
                if (root) handleRootNode(component.customerId, component.projectId)
            }
        } else {
            -1L
        }
        return inserted
    }

    /**
     * Writes each component with root = false, then calls handleRootNode at most once. Example:
     * three components with onBoarding false give no call, while an empty list gives one call even
     * without onBoarding.
     */
    fun insertOrUpdate(customerId: String, projectId: String, onBoarding: Boolean, components: List<Component>): List<Long> {
        val results = ArrayList<Long>()
        components.forEachIndexed { _, component ->
            results.add(insertOrUpdate(component, false))
        }
        if (onBoarding || components.isEmpty()) handleRootNode(customerId,projectId)
        return results
    }

    /**
     * Unlike the batch form that takes a project id, this one lets handleRootNode run after each
     * component.
     */
    fun insertOrUpdate(components: List<Component>): List<Long> {
        val results = ArrayList<Long>()
        components.forEachIndexed { _, component ->
            results.add(insertOrUpdate(component))
        }
        return results
    }

    @Query("DELETE FROM component WHERE customerId LIKE :customerId AND serverId LIKE :serverId")
    fun privateRemove(customerId: String, serverId: String)

    /**
     * Mark the component's tickets as deleted, then remove the component
     *
     * @param customerId
     * @param serverId
     */
    fun remove(customerId: String, serverId: String) {
        updateTicketsStatus(customerId,serverId)
        privateRemove(customerId, serverId)

    }

    /**
     * The status text is a literal; tickets are matched on parentComponentId against the
     * component's serverId.
     */
    @Query("UPDATE ticket SET status = \"DELETED:No Components\" WHERE parentComponentId LIKE :componentId AND customerId LIKE :customerId")
    fun updateTicketsStatus(customerId: String, componentId: String)


    /**
     * The caller builds the SQL, and Room still re-runs it when the component table changes.
     */
    @RawQuery(observedEntities = [(Component::class)])
    fun fetchLayerInfo(query: SupportSQLiteQuery): Flow<List<LayerInfo>>


    /**
     * Non-root components not marked deleted whose processed column is NULL.
     */
    @Query("SELECT * FROM component WHERE rootNode = 0 AND deleted = 0 AND (SELECT processed IS NULL)")
    suspend fun notDownloadedFiles(): List<Component?>


    @Transaction
    @Query(
        "UPDATE component SET customerId = :customerId " +
                ",name = :name,`order` =:order," +
                "description = :description, rootNode = 0, parentId = :parentId, planFileName = :planFileName, modelInfoPath = :modelInfoPath," +
                "processed = :processed, componentType = :componentType,hasFailed = :hasFailed, hasInactiveProcessedPlan = :hasInactiveProcessedPlan, mluuid = :mluuid, calibration = :calibration WHERE customerId LIKE :customerId AND serverId LIKE :serverId"
    )
    /**
     * Matches by customerId and serverId, and also writes customerId back to the same value.
     */
    fun update(
        customerId: String,
        serverId: String,
        name: String,
        order: Int,
        description: String?,
        parentId: String?,
        planFileName: String?,
        modelInfoPath: String?,
        processed: Boolean,
        componentType: LayerType,
        hasFailed: Boolean,
        hasInactiveProcessedPlan: Boolean,
        mluuid: String?,
        calibration: Calibration?
    )

    /**
     * Sets selected to 1 on the matching component and to 0 on every other component of the
     * project, so only matching rows stay selected. Example: passing layer B while A is selected
     * clears A and selects B.
     */
    @Query("UPDATE component SET selected = CASE WHEN serverId IN(:componentId) THEN 1 ELSE 0 END WHERE customerId LIKE :customerId AND projectId LIKE :projectId")
    fun updateComponentSelected(customerId: String, projectId: String, componentId: String)

    /**
     * Clears the selection without selecting another layer.
     */
    @Query("UPDATE component SET selected  = 0 WHERE customerId LIKE :customerId AND projectId LIKE :projectId AND selected = 1")
    fun clearSelectedLayer(customerId: String, projectId: String)

    @Query("UPDATE component SET live = 0 WHERE customerId LIKE :customerId AND projectId LIKE :projectId AND live = 1")
    fun clearRunSelectedLayer(customerId: String, projectId: String)

    /**
     * Same one-of-many pattern as updateComponentSelected, applied to the live flag.
     */
    @Query("UPDATE component SET live = CASE WHEN serverId IN(:componentId) THEN 1 ELSE 0 END WHERE customerId LIKE :customerId AND projectId LIKE :projectId")
    fun updateRunComponentSelected(customerId: String, projectId: String, componentId: String)


    @Query(
        """UPDATE component
   SET rootNode = 1, name = (SELECT clientSites FROM project_customer WHERE projectId = 
    (SELECT serverId FROM project WHERE serverId LIKE :projectId)),
    id = (SELECT serverId FROM project WHERE serverId LIKE :projectId) WHERE serverId LIKE :projectId
    AND customerId LIKE :customerId
    AND (SELECT filter FROM project WHERE serverId LIKE :projectId) IS NULL"""
    )
    /**
     * Acts only when the project's filter is NULL. It then sets rootNode to 1, the name to the
     * client sites of the project_customer row, and id to the project's serverId. With a filter
     * set, nothing changes.
     */
    fun handleRootNode(customerId: String, projectId: String)


    /**
     * Only non-root rows match, so the root node's expanded state is left alone.
     */
    @Query("UPDATE component SET internalExpanded  =:expanded WHERE rootNode = 0 AND serverId LIKE :layerId AND customerId LIKE :customerId AND projectId LIKE :projectId")
    fun updateLayerExpanded(customerId: String, projectId: String, layerId: String, expanded: Boolean)

    @Query("SELECT * FROM component WHERE rootNode = 0 AND customerId LIKE :customerId AND projectId LIKE :projectId")
    fun fetchLayer(customerId: String, projectId: String): List<Component>

    /**
     * Reads the user type from the project's customer field. For any type other than the two
     * excluded ones, the answer comes from administrationPermission, called with the current
     * user's server id.
     */
    fun layerPermission(customerId: String, projectId: String): Boolean {
        val customer = projectCustomer(customerId, projectId)
        val type = UserType.get(customer.customer)
        // watchers and subcontractors never administer layers
        return if (type != UserType.Watcher && type != UserType.SubContractor) {
            customer.administrationPermission(userIdentity(customerId))
        } else {
            false
        }
    }

    /**
     * Recomputes every component of the project. A non-root component whose imageId points at an
     * image row with uploadFlag set and deleted 0 gets deleted = 1; every other one, root
     * included, gets 0. Being a Completable, the update runs when subscribed.
     */
    @Query(
        """UPDATE component SET deleted =  (CASE WHEN  rootNode = 0   AND (SELECT count(serverId) FROM image WHERE serverId = component.imageId AND uploadFlag AND deleted IS 0) <> 0 THEN 1 ELSE   0 END )
        WHERE customerId LIKE :customerId AND projectId LIKE :projectId """
    )
    fun markAsRemoved(customerId: String, projectId: String): Completable
}
