/*
 * Holds the ids, query and optional filter for loading map tickets; loading requires all three ids
 * to be non-empty.
 */
package com.allaNor.tickets.ui

import androidx.annotation.Keep
import com.core.dto.tables.TempFilter

@Keep
data class MapViewTicketLoad(
    val customerId: String = "",
    val projectId: String = "",
    val layerId: String = "",
    val userQuery: String = "",
    val filter: TempFilter? = null
){
    fun loadable(): Boolean = customerId.isNotEmpty() && projectId.isNotEmpty() && layerId.isNotEmpty()
}
