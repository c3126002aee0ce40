/*
 * Forwards group membership inserts to the DAO and leaves scheduling and callback delivery to
 * addExecutorThreads.
 */
package com.core.repository.local.impl

import com.core.db.DaoGroupMemberShip
import com.core.dto.tables.GroupMemberShip
import com.core.repository.local.LocalRepositoryGroupMemberShip

class LocalRepositoryGroupMemberShipImpl(
    private val daoGroupMemberShip: DaoGroupMemberShip
) : LocalRepositoryGroupMemberShip() {

    override fun insertWithoutStrategy(
        groups: List<GroupMemberShip>,
        onSuccess: ((List<Long>) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        // The DAO call itself returns the Rx source, so it is passed on without a fromCallable
        // wrapper.
        addExecutorThreads(daoGroupMemberShip.insertWithoutStrategy(groups), onSuccess, onError)
    }
}
