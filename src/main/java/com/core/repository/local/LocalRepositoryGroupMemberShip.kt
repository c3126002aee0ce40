/*
 * Declares a batch insert for group memberships that reports row ids through optional callbacks.
 */
package com.core.repository.local

import com.core.base.BaseRepository
import com.core.dto.tables.GroupMemberShip

abstract class LocalRepositoryGroupMemberShip : BaseRepository() {

    abstract fun insertWithoutStrategy(
        groups: List<GroupMemberShip>,
        onSuccess: ((List<Long>) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    )
}
