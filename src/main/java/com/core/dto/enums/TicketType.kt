/*
 * Lists ticket kinds by int code. parse scans the codes and returns Default for any unknown value,
 * such as 9.
 */
package com.core.dto.enums

import androidx.annotation.Keep

@Keep
enum class TicketType(val value: Int) {
    Default(0),
    ParentTicket(1),
    SubTicket(2),
    SubTicketLast(3);
    companion object {
        fun parse(value: Int) : TicketType {
            TicketType.values().forEach {
                if (it.value == value) return it
            }
            return Default
        }
    }
}
