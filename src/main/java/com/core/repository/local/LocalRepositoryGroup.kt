/*
 * Abstract local store for groups, exposing only a bulk insert with required success and error
 * callbacks.
 */
package com.core.repository.local

import com.core.base.BaseRepository
import com.core.dto.tables.Group

abstract class LocalRepositoryGroup : BaseRepository() {

     abstract fun insert(
        groups: List<Group>,
        onSuccess: (List<Long>) -> Unit,
        onError: (Throwable) -> Unit,
    )






}
