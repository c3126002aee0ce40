/*
 * Callback-based local store for video assets: a bulk insert with required callbacks and two
 * deletes, one scoped to a project and ticket UUID and one to a ticket UUID alone, whose callbacks
 * may be left out.
 */
package com.core.repository.local

import com.core.base.BaseRepository
import com.core.dto.tables.VideoAsset

abstract class LocalRepositoryAssetVideo : BaseRepository() {

    abstract fun insert(
        videos: List<VideoAsset>,
        onSuccess: (List<Long>) -> Unit,
        onError: (Throwable) -> Unit,
    )

    abstract fun removeByProjectId(
        projectId: String,
        ticketUUID: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    )

    abstract fun removeByTicketUUID(
        ticketUUID:String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    )

}
