/*
 * Lets a profile-result collector emit a caught throwable as a failure result.
 */
package com.allaNor.navigation.useCases

import com.core.base.BaseResult
import com.core.dto.info.ProfileInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResult<ProfileInfo>>.emitProfileInfoFailure(e: Throwable) =
    emit(BaseResult.failure(e))
