/*
 * Abstract local store for plans with a bulk upsert and two scoped deletes.
 */
package com.core.repository.local

import com.core.base.BaseRepository
import com.core.dto.tables.Plan

abstract class LocalRepositoryPlans : BaseRepository() {

    /**
     * Despite taking a whole list, this is an upsert, and onSuccess receives a list of Long
     * values.
     */
    abstract fun insertOrUpdate(
        plans: List<Plan>,
        onSuccess: (List<Long>) -> Unit,
        onError: (Throwable) -> Unit,
    )

    abstract fun removeByProject(
        projectId: String,
        ticketUUID: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    )


     /**
      * Deletes by a layer within a plan, whereas removeByProject deletes by project and ticket
      * UUID.
      */
     abstract fun removeByLayer(
         planId: String,
         layerId:String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    )



}
