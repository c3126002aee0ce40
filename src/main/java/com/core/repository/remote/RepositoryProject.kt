/*
 * Declares a suspending removal by key and identity that returns Result, and a suspending cleanup
 * that takes no arguments and returns nothing.
 */
package com.core.repository.remote

import com.core.base.BaseRepository

abstract class RepositoryProject : BaseRepository() {
    abstract suspend fun projectRemove(key: String, identity: String): Result<Unit?>
    abstract suspend fun removeDisableProjects()
}
