/*
 * Bundles the inputs for a ticket list load: refresh flag, layer, permission, filter, user
 * identity, query and image preference.
 */
package com.allaNor.tickets.dto

import androidx.annotation.Keep
import com.core.dto.tables.TempFilter

@Keep
data class TicketLoadInfo(
    val refresh: Boolean = false,
    val layerId: String = "",
    val hasLayer: Boolean = true,
    val permission: Boolean = false,
    val filter: TempFilter? = null,
    val userIdentity: String = "",
    val userQuery: String = "",
    val showImages: Boolean = true,
)
