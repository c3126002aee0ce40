/*
 * Writes one static field of a temporary ticket through DaoTicket on the IO dispatcher, converting
 * the string value to the type that field needs. The field is then recorded with updateTempInput
 * so the UI layer learns of the change. Any exception, including the due date check, comes back as
 * Result.failure instead of being thrown.
 */
package com.allaNor.ui.ticketDetails.useCases

import com.core.db.DaoTicket
import com.core.dto.embedded.StaticFieldType
import com.core.dto.enums.TicketPriority
import com.core.utils.exception.ErrorException
import com.core.utils.extension.toDate
import com.lorsarix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UseCaseUpdateStaticFieldsImpl(
    private val daoTicket: DaoTicket
) : UseCaseUpdateStaticFields {

    override suspend fun invoke(
        uuid: String,
        field: StaticFieldType,
        value: String
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // Return Result.success or Result.failure depending on the success of this acction
            try {
                var notify = true

                when (field) {
                    StaticFieldType.ParentTicket -> {
                        daoTicket.updateTempParent(uuid, value)
                    }

                    StaticFieldType.Priority -> {
                        daoTicket.updateTempPriority(uuid, TicketPriority.get(value))
                    }

                    StaticFieldType.DueDate -> {
                        // A missing extension date becomes 0, which the range below excludes, so
                        // the check is skipped.
                        val extensionDate = daoTicket.fetchTempExtensionDate(uuid)?.time ?: 0L
                        val dueDate = value.toDate()
                        // Rejects a due date on or after a set extension date: extension 1000 with
                        // due 1000 or 1500 fails, due 900 passes. A null due date gives the empty
                        // range 1..0, so it passes.
                        if (extensionDate in 1L..(dueDate?.time ?: 0L)) throw ErrorException(R.string.due_date_error_limit)
                        daoTicket.updateTempDueDate(uuid, dueDate)
                    }

                    StaticFieldType.ExtensionDate -> {
                        daoTicket.updateTempExtensionDate(uuid, value.toDate())
                    }

                    StaticFieldType.Progress -> {
                        // A non-numeric value throws here and ends as Result.failure.
                        daoTicket.updateTempProgress(uuid, value.toInt())
                    }

                    else -> {
                        // Other field types write nothing, so no change notice is recorded.
                        notify = false
                    }
                }

                if (notify) {
                    // To notify the UI layer any changes happened
                    daoTicket.updateTempInput(uuid, field.value)
                }
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }
}
