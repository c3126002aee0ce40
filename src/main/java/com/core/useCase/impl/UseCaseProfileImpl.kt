/*
 * Polls the server's liveness once a minute for as long as the flow is collected, and emits each
 * outcome as a BaseResult. Both the loop and the API call run on the IO dispatcher.
 */
package com.core.useCase.impl

import com.core.api.ApiAccount
import com.core.base.BaseResult
import com.core.useCase.UseCaseProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UseCaseProfileImpl(
    private val  apiAccount: ApiAccount
) : UseCaseProfile {

    override fun alive(): Flow<BaseResult<Boolean>> = flow {
        while (true) {
            // Exceptions from the call are emitted as failures, so the loop keeps polling.
            val result: BaseResult<Boolean> = try {
                val response = apiAccount.isAlive()
                // Only response.isSuccessful decides the value, and the body is not read.
                BaseResult.success(response.isSuccessful)
            }catch (e: Exception) {
                BaseResult.failure(e)
            }
            emit(result)
            delay(60 * 1000)
        }
    }.catch { exception ->
        emit(BaseResult.failure(exception))
    }.flowOn(Dispatchers.IO)
}
