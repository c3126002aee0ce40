/*
 * Adapts a flow of account lists into a flow of results, wrapping each emitted list as a success.
 */
package com.allaNor.navigation.useCases

import com.core.base.BaseResult
import com.core.dto.info.AccountInfo
import kotlinx.coroutines.flow.FlowCollector

internal class AccountsCollector(
    private val flow: FlowCollector<BaseResult<List<AccountInfo>>>
) : FlowCollector<List<AccountInfo>> {
    override suspend fun emit(value: List<AccountInfo>) = flow.emit(BaseResult.success(value))
}
