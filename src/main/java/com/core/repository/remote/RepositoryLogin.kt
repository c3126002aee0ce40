/*
 * Requires each subclass to expose forgotPasswordUrl as a read-only String.
 */
package com.core.repository.remote

import com.core.base.BaseRepository

abstract class RepositoryLogin : BaseRepository() {

    abstract val forgotPasswordUrl : String
}
