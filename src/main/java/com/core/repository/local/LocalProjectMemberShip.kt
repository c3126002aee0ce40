/*
 * Callback-based contract for storing and deleting ProjectMemberShip rows. Insert requires both
 * callbacks, while remove lets callers omit them because they default to null.
 */
package com.core.repository.local

import com.core.base.BaseRepository
import com.core.dto.tables.ProjectMemberShip

abstract class LocalProjectMemberShip : BaseRepository() {

       abstract fun insert(
        memberShips: List<ProjectMemberShip>,
        onSuccess: (List<Long>) -> Unit,
        onError: ((Throwable) -> Unit),
    )

    /**
     * A membership is identified by customer, project and user id together.
     */
    abstract fun remove(
        customerId: String,
        projectId: String,
        userId: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    )


}
