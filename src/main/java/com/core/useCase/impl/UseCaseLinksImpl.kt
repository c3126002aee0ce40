/*
 * Links QR codes to other records through a remote API and a local DAO, running each operation on
 * the IO dispatcher and turning any exception into a Result or BaseResult failure. The
 * Result-returning linkQRCode falls back to a local save whenever the server cannot be used, so it
 * still succeeds offline. The BaseResult-returning linkQRCode requires a server QRCode and
 * otherwise fails without writing locally. Unlinking contacts the server only for codes already
 * synced, then removes the local row, while listing reads only the local database.
 */
package com.core.useCase.impl

import com.core.api.APILinks
import com.core.base.BaseResult
import com.core.db.DaoLinks
import com.core.db.DaoTicket
import com.core.dto.dbViews.ViewQRCode
import com.core.dto.requestModel.toBaseRequest
import com.core.dto.tables.QRCode
import com.core.useCase.UseCaseLinks
import com.core.utils.exception.QrCodeUnLinkException
import com.core.utils.exception.UnExpectedTypeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UseCaseLinksImpl(
    private val apiLinks: APILinks,
    private val daoLinks: DaoLinks,
    private val daoTicket: DaoTicket
) : UseCaseLinks {

    /**
     * Mutates the caller's qrCode: a server reply overwrites serverId and updatedDate before the
     * row is stored, and the same instance is returned.
     */
    override suspend fun linkQRCode(qrCode: QRCode): Result<QRCode> = withContext(Dispatchers.IO) {
        try {

            // Saved locally when it can't be synced or the server call didn't return a QRCode
            var needToSave = false

            if (!qrCode.syncable) {
                needToSave = true
            } else {
                try {
                    val response = apiLinks.createQRCode(
                        qrCode.customerId,
                        qrCode.toJson().toBaseRequest()
                    )

                    if (response.data is QRCode) {
                        val serverQrCode = response.data as QRCode
                        qrCode.serverId = serverQrCode.serverId
                        qrCode.updatedDate = serverQrCode.updatedDate
                        daoLinks.insertOrUpdateQRCode(qrCode)
                    } else {
                        needToSave = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    needToSave = true
                }
            }

            if (needToSave) {
                daoLinks.insertOrUpdateQRCode(qrCode)
            }
            Result.success(qrCode)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun unlinkQRCode(qrCode: QRCode): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {

                if (!qrCode.syncedWithServer()) {
                    daoLinks.deleteQRCode(qrCode.uuid, qrCode.linkedId)
                } else {
                    val response = apiLinks.deleteQRCode(
                        qrCode.customerId,
                        qrCode.uuid,
                        qrCode.linkedToType.name,
                        qrCode.linkedId
                    )

                    if (!response.isSuccessful) {
                        throw QrCodeUnLinkException(qrCode)
                    }
                }

                daoLinks.deleteQRCode(qrCode.uuid, qrCode.linkedId)

                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    override suspend fun linkQRCode(
        customerId: String,
        qrCode: QRCode
    ): BaseResult<QRCode> = withContext(Dispatchers.IO) {
        try {
            val response = apiLinks.createQRCode(customerId, qrCode.toJson().toBaseRequest())

            // Null or any non-QRCode payload lands here, so nothing is written locally and
            // BaseResult.failure is returned.
            if (response.data !is QRCode) {
                throw UnExpectedTypeException()
            }

            // Only serverId is copied here; updatedDate keeps the caller's value.
            qrCode.serverId = (response.data as QRCode).serverId
            daoLinks.insertOrUpdateQRCode(qrCode)

            BaseResult.success(qrCode)
        } catch (e: Exception) {
            BaseResult.failure(e)
        }
    }

    override suspend fun listQRCodes(qrUUID: String): BaseResult<List<ViewQRCode>> =
        withContext(Dispatchers.IO) {
            try {
                val response = daoLinks.listQRLinks(qrUUID)
                BaseResult.success(response)
            } catch (e: Exception) {
                BaseResult.failure(e)
            }
        }
}
