/*
 * Lists the suspend operations the signature view model relies on: fetching a file by uuid,
 * checking the sign-as-someone-else permission, submitting signature data and choosing an
 * analytics event.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.useCases

import com.core.dto.enums.AnalyticEvent
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureData
import java.io.File

interface UseCaseSignatures {

    suspend fun file(uuid: String): Result<File>

    suspend fun hasSignAsSomeoneElseCapability(
        customerId: String,
        parentId: String
    ): Result<Boolean>

    suspend fun draw(data: SignatureData): Result<Unit>

    suspend fun event(customerId: String, signedAsSomeOneElse: Boolean): AnalyticEvent
}
