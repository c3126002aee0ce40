/*
 * Abstract local store for filters whose only operation is a bulk insert reporting through
 * required success and error callbacks.
 */
package com.core.repository.local

import com.core.base.BaseRepository
import com.core.dto.tables.Filter

abstract class LocalRepositoryFilters : BaseRepository() {


    abstract  fun insertWithoutStrategy(
        filters: List<Filter>,
        onSuccess: (List<Long>) -> Unit,
        onError: (Throwable) -> Unit,
    )


}
