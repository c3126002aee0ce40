/*
 * Declares one profile call, alive, which reports a Boolean as a Flow of BaseResult instead of
 * suspending.
 */
package com.core.useCase

import com.core.api.ApiAccount
import com.core.base.BaseResult
import com.core.useCase.UseCaseProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

interface UseCaseProfile {
    fun alive(): Flow<BaseResult<Boolean>>

}
