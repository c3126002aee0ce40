/*
 * Abstract local store for components. Writes report through callbacks, while the two reads return
 * LiveData of the ViewComponents database view, so callers observe the results instead of
 * receiving them once.
 */
package com.core.repository.local

import androidx.lifecycle.LiveData
import com.core.base.BaseRepository
import com.core.dto.dbViews.ViewComponents
import com.core.dto.tables.Component

abstract class LocalRepositoryComponents : BaseRepository() {


    /**
     * Besides the list, this insert takes the owning project, the ticket UUID and an isLocalChange
     * flag, none of which insertWithoutStrategy below takes.
     */
    abstract fun insert(
        projectId: String,
        ticketUUID:String,
        isLocalChange: Boolean,
        components: List<Component>,
        onSuccess: (List<Long>) -> Unit,
        onError: (Throwable) -> Unit,
    )

    abstract fun insertOrUpdate(
        component: Component,
        onSuccess: (Long) -> Unit,
        onError: (Throwable) -> Unit,
    )

    /**
     * Deletes everything scoped to the given project and ticket UUID; callbacks are optional.
     */
    abstract  fun remove(
        projectId: String,
        ticketUUID:String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    )

    /**
     * Both fetches are scoped by site and ticket UUID; this one narrows by layer,
     * fetchViewByParentId by parent component.
     */
    abstract fun fetchRootView(
        siteId: String,
        ticketUUID:String,
        layerId: String,
    ): LiveData<List<ViewComponents>>

    abstract fun fetchViewByParentId(
        siteId: String,
        ticketUUID:String,
        parentComponentId: String,
    ): LiveData<List<ViewComponents>>



    abstract fun insertWithoutStrategy(
        component: List<Component>,
        onSuccess: (List<Long>) -> Unit,
        onError: (Throwable) -> Unit,
    )
}
