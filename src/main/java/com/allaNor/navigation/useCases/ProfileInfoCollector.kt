/*
 * Forwards each profile as a success, setting forceSync only when the profile has never synced
 * (lastSync of 0) and the constructor flag is true.
 */
package com.allaNor.navigation.useCases

import com.core.base.BaseResult
import com.core.dto.info.ProfileInfo
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileInfoCollector(
    private val flow: FlowCollector<BaseResult<ProfileInfo>>,
    private val forceSync: Boolean
) : FlowCollector<ProfileInfo> {

    override suspend fun emit(value: ProfileInfo) {
        flow.emit(
            BaseResult.success(
                value.copy(forceSync = value.lastSync == 0L && forceSync)
            )
        )
    }

}
