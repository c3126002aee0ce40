/*
 * Abstract repository contract for a customer's groups, built on BaseRepository.
 */
package com.core.repository.remote

import com.core.base.BaseRepository
import com.core.dto.tables.Group

abstract class RepositoryUser: BaseRepository() {
    /**
     * Every parameter except customerId and onPages has a default, so callers must always pass
     * onPages, even as null.
     */
    abstract fun groups(
        customerId:String,
        page: Long? = null,
        pageSize: Long? = null,
        layer: Long? = null,
        showProgress: Boolean = false,
        onPages: ((pages:Int) -> Unit)?,
        onSuccess: ((error: Throwable?) -> Unit)? = null,
    ): Response<List<Group>>
}
