/*
 * Sends a privacy acceptance for one customer and reports the outcome as a one-item flow run on
 * the IO dispatcher. Any error thrown while building the id or calling the API becomes a failure
 * result instead of ending the flow.
 */
package com.lorsarix.ui.signIn.useCases

import com.core.api.ApiAccount
import com.core.base.BaseResult
import com.core.db.DaoCustomer
import com.core.utils.exception.AccountValidationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UseCasePrivacyPolicyImpl(
  private val apiAccount: ApiAccount, private val daoCustomer: DaoCustomer
) :
  UseCasePrivacyPolicy {
  override suspend fun acceptPolicy(
    platformId: Int, customerId: String, version: Int
  ): Flow<BaseResult<Boolean>> = flow {
    // An empty customerId falls back to the stored enabled id. Otherwise platform 1 and customer
    // abc give the id 1_abc.
    val id = if (customerId.isEmpty()) {
      daoCustomer.fetchEnableId() ?: ""
    } else {
      "${platformId}_${customerId}"
    }
    if (id.isEmpty()) throw AccountValidationException()
    apiAccount.privacy(id, version)
    emit(BaseResult.success(true))
  }.catch { ex ->
    emit(BaseResult.failure(ex))
  }.flowOn(Dispatchers.IO)
}
