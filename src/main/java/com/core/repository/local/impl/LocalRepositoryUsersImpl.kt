/*
 * Writes users through the DAO via the base class's addExecutorThreads, passing the caller's
 * callbacks along by name. It also reads a single user as LiveData directly from the DAO.
 */
package com.core.repository.local.impl

import androidx.lifecycle.LiveData
import com.core.db.DaoUser
import com.core.dto.tables.User
import com.core.repository.local.LocalRepositoryCustomers
import com.core.repository.local.LocalRepositoryUsers
import com.lorsarix.ui.SettingManager

class LocalRepositoryUsersImpl(
    private val daoUser: DaoUser,
    private val settingManager: SettingManager,
    private val localCustomer: LocalRepositoryCustomers
) : LocalRepositoryUsers() {
    override fun insertWithoutStrategy(
        users: List<User>,
        onSuccess: (List<Long>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        addExecutorThreads(
            daoUser.insertWithoutStrategy(users),
            onSuccess = onSuccess,
            onError = onError
        )
    }

    /**
     * The user is looked up by server id, and the LiveData goes back without passing through
     * addExecutorThreads, so no callbacks apply.
     */
    override fun fetch(userId: String): LiveData<User> =
        daoUser.fetchByServerId(userId)
}
