/*
 * Declares the account calls a concrete repository must supply: a callback-based save of
 * registration fields plus a user info map, with both callbacks defaulting to null, and a
 * suspending lookup that returns the user wrapped in Result.
 */
package com.core.repository.remote

import com.core.base.BaseRepository
import com.core.dto.tables.User

abstract class RepositoryAccount : BaseRepository() {
    abstract fun saveAdjustRegistrationData(
        networkName: String,
        campaignName: String,
        adGroupName: String,
        creativeName: String,
        adid: String,
        isAdjust: String,
        type: String,
        language: String,
        userInfo: MutableMap<String, String>,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    )

    abstract suspend fun getAccount(identity: String): Result<User>
}
