/*
 * Abstract local store for LocalRemoteMessage rows; its error callback is named onFailure, not
 * onError as in the other local repositories.
 */
package com.core.repository.local

import com.core.base.BaseRepository
import com.core.dto.tables.LocalRemoteMessage

abstract class LocalRepositoryRemoteMessage : BaseRepository() {

    abstract fun insertWithoutStrategy(
        dataList: List<LocalRemoteMessage>,
        onSuccess: (List<Long>) -> Unit,
        onFailure: (Throwable) -> Unit,
    )
}
