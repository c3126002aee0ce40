/*
 * Persists project memberships through DaoProjectMemberShip. Each DAO call is wrapped in a
 * deferred Rx source and passed with the caller's callbacks to the inherited addExecutorThreads.
 * The DAO call runs only when that source is subscribed.
 */
package com.core.repository.local.impl

import com.core.db.DaoProjectMemberShip
import com.core.dto.tables.ProjectMemberShip
import com.core.repository.local.LocalProjectMemberShip
import io.reactivex.Completable
import io.reactivex.Single

class LocalProjectMemberShipImpl(internal var daoProjectMemberShip: DaoProjectMemberShip) : LocalProjectMemberShip() {
    override fun insert(
        projectMemberShips: List<ProjectMemberShip>,
        onSuccess: (List<Long>) -> Unit,
        onError: ((Throwable) -> Unit)
    ) {
        // The Single emits whatever insertOrUpdate returns, which is typed here as the list of row
        // ids that onSuccess expects.
        addExecutorThreads(Single.fromCallable { daoProjectMemberShip.insertOrUpdate(projectMemberShips) }, onSuccess, onError)
    }

    override fun remove(
        customerId: String,
        projectId: String,
        userId: String,
        onSuccess: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        // A membership is matched by customer, project and user together; the Completable carries
        // no value, so onSuccess takes no argument.
        val completable = Completable.fromAction { daoProjectMemberShip.remove(customerId, projectId, userId) }
        addExecutorThreads(completable, onSuccess, onError)
    }
}
