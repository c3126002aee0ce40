package com.core.useCase

import com.core.base.BaseResult
import com.core.dto.dbViews.ViewQRCode
import kotlinx.coroutines.flow.Flow

/**
 * Declares listing a customer's QR code views, an alive status Flow of BaseResult<Boolean>, and a
 * per-customer app-rating promotion check.
 */
interface UseCaseMain {
    suspend fun listQRCodes(customerId: String): BaseResult<List<ViewQRCode>>
    fun alive(): Flow<BaseResult<Boolean>>
    suspend fun promoteAppRating(customerId: String): Result<Boolean>
}
