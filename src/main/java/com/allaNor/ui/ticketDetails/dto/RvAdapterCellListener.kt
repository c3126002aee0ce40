/*
 * Callback contract a list adapter uses to report cell clicks and thumbnail load failures, and to
 * fetch each cell's value and error text.
 */
package com.allaNor.ui.ticketDetails.dto

import com.core.dto.CellItem
import com.core.dto.CellTypeActions

interface RvAdapterCellListener {
    /**
     * When data is omitted, the callback receives a new Any instead of null.
     */
    fun onItemClickListener(
        item: CellItem,
        action: CellTypeActions = CellTypeActions.Item,
        data: Any? = Any()
    )

    fun onSiteViewThumbLoadError(item: CellItem)
    fun getValue(item: CellItem): Any?
    fun errorMessage(propertyName: String): String?
}
