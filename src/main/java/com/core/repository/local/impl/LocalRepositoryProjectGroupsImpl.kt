/*
 * Inserts project-group rows through DaoProjectGroups' privateInsert, wrapped in a Single so the
 * call is deferred until the Single is subscribed, and passes the returned row ids or any error to
 * the callbacks given to addExecutorThreads.
 */
package com.core.repository.local.impl

import com.core.db.DaoProjectGroups
import com.core.dto.tables.ProjectGroups
import com.core.repository.local.LocalRepositoryProjectGroups

import io.reactivex.Single

internal class LocalRepositoryProjectGroupsImpl(private val daoProjectGroups: DaoProjectGroups) : LocalRepositoryProjectGroups() {
    override fun insert(projectGroups: List<ProjectGroups>, onSuccess: (List<Long>) -> Unit, onError: (Throwable) -> Unit) {
        Single.fromCallable { daoProjectGroups.privateInsert(projectGroups) }.addExecutorThreads(onSuccess, onError)
    }
}
