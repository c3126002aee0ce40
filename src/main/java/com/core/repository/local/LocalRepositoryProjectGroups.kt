/*
 * Abstract local store for ProjectGroups rows with one bulk insert whose success and error
 * callbacks are both required.
 */
package com.core.repository.local

import com.core.base.BaseRepository
import com.core.dto.tables.ProjectGroups

abstract class LocalRepositoryProjectGroups : BaseRepository() {



     abstract fun insert(
        projectGroups: List<ProjectGroups>,
        onSuccess: (List<Long>) -> Unit,
        onError: (Throwable) -> Unit,
    )






}
