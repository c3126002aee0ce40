package com.allaNor.ui.ticketDetails

/**
 * These values are the bundle keys; changing one breaks reading previously saved state.
 */
const val bundle_is_sub_tickets = "key_ticket_details_show_center_screen"
const val ticketDetailsInfoCheckedKey = "key_ticket_details_info_has_checked"
const val ticketDetailsInfoKey = "key_ticket_details_info"
