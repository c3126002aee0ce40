/*
 * Declares the local BimModel store: a batch insert that reports row ids, and removal by model id
 * or by whole project. Results reach optional success and error callbacks.
 */
package com.core.repository.local

import com.core.base.BaseRepository
import com.core.dto.tables.BimModel

abstract class LocalRepositoryBimModel : BaseRepository() {

    abstract fun insert(
        bimModels: List<BimModel>,
        onSuccess: ((List<Long>) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    )

    /**
     * Both removal methods default their callbacks to null, so callers may omit them.
     */
    abstract fun remove(
        customerId: String,
        bimModelId: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    )

    abstract fun removeByProjectId(
        customerId: String,
        projectId: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    )
}
