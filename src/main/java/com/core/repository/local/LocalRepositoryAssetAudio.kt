/*
 * Abstract local store for audio assets in callback style. Bulk insert must be given both
 * callbacks, while the delete and upsert methods default their callbacks to null so callers may
 * ignore the outcome.
 */
package com.core.repository.local

import com.core.base.BaseRepository
import com.core.dto.tables.AudioAsset

abstract class LocalRepositoryAssetAudio : BaseRepository() {


    abstract fun insert(
        assets: List<AudioAsset>,
        onSuccess: (List<Long>) -> Unit,
        onError: (Throwable) -> Unit,
    )

    abstract fun removeByProjectId(
        projectId: String,
        ticketUUID: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    )

    abstract fun remove(
        assetId: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    )

    /**
     * notifyToServer is false unless the caller sets it, and a single Long comes back through
     * onSuccess.
     */
    abstract fun insertOrUpdate(
        asset: AudioAsset,
        notifyToServer: Boolean = false,
        onSuccess: ((Long) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    )

}
