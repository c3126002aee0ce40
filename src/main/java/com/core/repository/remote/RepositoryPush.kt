/*
 * Declares subscribe and unsubscribe calls, none of which returns a value. On unsubscribe, the
 * optional onSuccess callback is the only completion signal a caller gets.
 */
package com.core.repository.remote

import com.core.base.BaseRepository

abstract class RepositoryPush : BaseRepository() {
    abstract fun subscribeToAllCustomers()
    abstract fun unsubscribe(identity: String, token: String, onSuccess: (() -> Unit)? = null)
    abstract fun unsubscribeToAllCustomers(userUuidEmpty: Boolean = false)
}
