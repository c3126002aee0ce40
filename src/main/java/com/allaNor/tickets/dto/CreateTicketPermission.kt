/*
 * Three ticket-creation permission levels, each paired with an integer code of 0, 1 or 2.
 */
package com.allaNor.tickets.dto

enum class CreateTicketPermission(val value: Int) {
    None(0),
    List(1),
    Both(2)
}
