package com.allaNor.ui.ticketDetails.useCases

import com.core.db.DaoTicket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UseCaseUpdateTypedFieldsImpl(
    val daoTicket: DaoTicket
) : UseCaseUpdateTypedFields {

    override suspend fun invoke(
        uuid: String,
        field: String,
        value: String
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // Return Result.success or Result.failure depending on the success of this acction
            try {
                // The field key doubles as the input marker, so both calls must use the same
                // string.
                daoTicket.updateTempTypedValue(uuid, field, value)
                // To notify the UI layer any changes happened
                daoTicket.updateTempInput(uuid, field)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }
}
