/*
 * Contract for writing one static ticket field, given as a string, into a ticket, reporting
 * success as a Result.
 */
package com.allaNor.ui.ticketDetails.useCases

import com.core.dto.embedded.StaticFieldType

interface UseCaseUpdateStaticFields {
    suspend operator fun invoke(
        uuid: String,
        field: StaticFieldType,
        value: String
    ): Result<Unit>
}
