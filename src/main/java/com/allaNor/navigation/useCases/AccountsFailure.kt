/*
 * Lets an account-result collector emit a caught throwable as a failure result, not a list.
 */
package com.allaNor.navigation.useCases

import com.core.base.BaseResult
import com.core.dto.info.AccountInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResult<List<AccountInfo>>>.emitAccountsFailure(e: Throwable) =
    emit(BaseResult.failure(e))
