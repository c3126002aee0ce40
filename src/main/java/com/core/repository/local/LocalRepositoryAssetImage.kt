/*
 * Abstract local store for image assets. Upsert and single-UUID delete suspend, while update, bulk
 * insert and the scoped deletes report through callbacks.
 */
package com.core.repository.local

import com.core.base.BaseRepository
import com.core.dto.tables.ImageAsset

abstract class LocalRepositoryAssetImage : BaseRepository() {

    /**
     * Suspends and returns a nullable Long rather than a Result, with notifyToServer false by
     * default.
     */
    abstract suspend fun insertOrUpdate(
        asset: ImageAsset,
        notifyToServer: Boolean = false
    ): Long?

    abstract  fun update(
        asset: ImageAsset,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    )

    abstract fun removeByProjectId(
        projectId: String,
        ticketUUID: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    )

    abstract fun removeByTicketUUID(
        ticketUUID: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    )

    abstract suspend fun removeByUUID(uuid:String) : Result<Unit>

    /**
     * Both callbacks are required here, and onSuccess receives one Long per call as a list.
     */
    abstract fun insertWithoutStrategy(
        images: List<ImageAsset>,
        onSuccess: (List<Long>) -> Unit,
        onError: (Throwable) -> Unit,
    )
}
