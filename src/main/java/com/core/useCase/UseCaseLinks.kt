/*
 * Declares QR code linking and listing. The customer-scoped calls return BaseResult, and the
 * others return Result.
 */
package com.core.useCase

import com.core.base.BaseResult
import com.core.dto.dbViews.ViewQRCode
import com.core.dto.tables.QRCode

interface UseCaseLinks {
    suspend fun linkQRCode(qrCode: QRCode): Result<QRCode>
    suspend fun linkQRCode(customerId: String, qrCode: QRCode): BaseResult<QRCode>
    suspend fun listQRCodes(customerId: String): BaseResult<List<ViewQRCode>>
    suspend fun unlinkQRCode(qrCode: QRCode): Result<Unit>
}
