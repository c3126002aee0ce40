/*
 * Maps each ticket page's name string to its bottom-menu item id.
 */
package com.allaNor.tickets.dto

import androidx.annotation.Keep
import com.lorsarix.R

@Keep
enum class TicketPage(
    val page: String,
    val resource: Int,
) {
    List("list", R.id.bottom_menu_ticket_list),
    Map("map", R.id.bottom_menu_map);


    companion object {
        /**
         * Falls back to List for null or unmatched names. For example, "map" gives Map and "grid"
         * gives List.
         */
        fun get(pageName: String?): TicketPage {
            if (pageName == null) return List
            return values().find {
                it.page == pageName
            } ?: List
        }
    }
}
