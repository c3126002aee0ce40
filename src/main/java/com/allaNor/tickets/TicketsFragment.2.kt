package com.allaNor.tickets

/**
 * Key string differs from the constant name; callers must use the constant, not the name, as the
 * key.
 */
const val bundle_show_images_ticket_list = "bundle_show_images_ticketlist"
const val bundle_ticket_page = "bundle_ticket_page_key"
