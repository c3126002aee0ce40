/*
 * Inserts or updates groups through DaoGroup inside a Single, so the DAO call is deferred until
 * the Single is subscribed, and passes the resulting row ids or the error to the callbacks.
 */
package com.core.repository.local.impl

import com.core.db.DaoGroup
import com.core.dto.tables.Group
import com.core.repository.local.LocalRepositoryGroup

import io.reactivex.Single

internal class LocalRepositoryGroupImpl(private val daoGroup: DaoGroup) : LocalRepositoryGroup() {

    override fun insert(groups: List<Group>, onSuccess: (List<Long>) -> Unit, onError: (Throwable) -> Unit) {
        Single.fromCallable { daoGroup.insertOrUpdate(groups) }.addExecutorThreads(onSuccess, onError)
    }
}
