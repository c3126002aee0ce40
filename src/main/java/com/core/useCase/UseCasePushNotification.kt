/*
 * Declares the calls a push message leads to. They refresh one ticket or one document by customer,
 * project and uuid, fetch users, subscribe all projects and unsubscribe all customers. Each
 * returns a Result except the last, which uses the app's BaseResult.
 */
package com.core.useCase

import android.content.res.Resources
import com.core.api.APIAsset
import com.core.api.ApiTickets
import com.core.base.BaseResult
import com.core.db.DaoComponent
import com.core.db.DaoDocument
import com.core.db.DaoProject
import com.core.db.DaoTicket
import com.core.db.DaoUser
import com.core.dto.tables.DocumentAsset
import com.core.dto.tables.DocumentWithInfo
import com.core.dto.tables.Tickets
import com.core.dto.tables.User
import com.core.useCase.UseCaseAssets
import com.core.useCase.UseCaseProject
import com.core.useCase.UseCasePushNotification
import com.core.utils.exception.ProjectNotFound
import com.core.utils.exception.UnExpectedTypeException
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

interface UseCasePushNotification {
    /**
     * update is passed through as a flag, and the Result carries the resulting Tickets row.
     */
    suspend fun refreshTicket(customerId: String, projectId: String, uuid: String, update: Boolean): Result<Tickets>

    suspend fun refreshDocument(customerId: String, projectId: String, uuid: String): Result<DocumentWithInfo>

    /**
     * userId may be null but tenantId may not; either User in the returned pair may be null.
     */
    suspend fun fetchUsers(userId: String?, tenantId: String): Result<Pair<User?, User?>>

    suspend fun subscribeAllProjects(): Result<Unit>

    /**
     * Returns BaseResult<Any> rather than Result, so callers handle it with BaseResult's own API.
     */
    suspend fun unsubscribeToAllCustomers(): BaseResult<Any>

}
