/*
 * Saves a picked date to the ticket's temporary fields, choosing the store and text format by cell
 * type; failures go to _error, not the caller.
 */
package com.allaNor.ui.ticketDetails.viewModel

import com.core.dto.CellItem
import com.core.dto.CellType
import com.core.dto.embedded.StaticFieldType
import com.core.utils.extension.sqliteFormat
import com.core.utils.extension.toStringZ
import java.util.Date

internal suspend fun TicketDetailsViewModelImpl.saveDateValue(item: CellItem, date: Date?) {
  try {
    when (item.type) {
      CellType.DueDate, CellType.ExtensionDate -> {
        // A null date is stored as an empty string.
        val value = date?.toStringZ() ?: ""
        // This result is unwrapped, so a failure here is reported.
        useCase.updateTempStaticField(uuid, StaticFieldType.get(item.type), value).getOrThrow()
      }

      else -> {
        // Other cells are typed fields keyed by item.key, written with sqliteFormat.
        val value = date?.sqliteFormat() ?: ""
        useCase.updateTempTypedField(uuid, item.key, value).getOrThrow()
      }
    }
  } catch (e: Exception) {
    _error.postValue(e)
  }
}
