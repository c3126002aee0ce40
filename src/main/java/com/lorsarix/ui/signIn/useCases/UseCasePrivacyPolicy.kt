/*
 * Declares a suspending call that records acceptance of a privacy policy version.
 */
package com.lorsarix.ui.signIn.useCases

import com.core.base.BaseResult

import kotlinx.coroutines.flow.Flow

interface UseCasePrivacyPolicy {
  suspend fun acceptPolicy(
    platformId: Int, customerId: String, version: Int
  ): Flow<BaseResult<Boolean>>
}
