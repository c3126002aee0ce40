/*
 * Declares the local store contract for inserting comments and reporting their row ids.
 */
package com.core.repository.local

import com.core.base.BaseRepository
import com.core.dto.tables.Comment

abstract class LocalRepositoryComment : BaseRepository() {

    abstract fun insert(
        comments: List<Comment>,
        onSuccess: ((List<Long>) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    )
}
