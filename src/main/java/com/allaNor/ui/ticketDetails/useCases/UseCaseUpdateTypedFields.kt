/*
 * Contract for writing one ticket field, named by string, reporting a Result.
 */
package com.allaNor.ui.ticketDetails.useCases

interface UseCaseUpdateTypedFields {
    suspend operator fun invoke(
        uuid: String,
        field: String,
        value: String
    ): Result<Unit>
}
