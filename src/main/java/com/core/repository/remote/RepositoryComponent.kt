/*
 * Declares the component calls a remote repository must provide: fetch one component by identity,
 * format and key; list all components with optional version, status and updateDate filters; remove
 * one component as a suspending call returning Result.
 */
package com.core.repository.remote

import com.core.base.BaseRepository
import com.core.dto.tables.Component

abstract class RepositoryComponent : BaseRepository() {
    abstract fun getComponent(
        identity: String,
        format: String,
        key: String,
        onSuccess: ((Component) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        executeThread: Boolean = false
    ): Response<Component?>

    /**
     * onStop takes a nullable Throwable and an Int. All three filters default to null, as does
     * onStop.
     */
    abstract fun allComponent(
        identity: String,
        key: String,
        version: Long? = null,
        status: Long? = null,
        updateDate: Long? = null,
        onStop: ((Throwable?, Int) -> Unit)? = null
    ): Response<Any?>

    abstract suspend fun removeComponent(id: String, identity: String): Result<Unit?>
}
