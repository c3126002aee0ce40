/*
 * Declares an observed lookup of one user by id and a batch user insert that reports row ids or a
 * failure through callbacks.
 */
package com.core.repository.local

import androidx.lifecycle.LiveData
import com.core.base.BaseRepository
import com.core.dto.tables.User

abstract class LocalRepositoryUsers : BaseRepository() {
    abstract fun fetch(user_id: String): LiveData<User>
    abstract fun insertWithoutStrategy(users: List<User>, onSuccess: (List<Long>) -> Unit, onError: (Throwable) -> Unit)
}
