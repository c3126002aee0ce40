/*
 * Pairs a ticket row with its typed values and adds no behaviour of its own.
 */
package com.core.dto.relation

import androidx.annotation.Keep
import com.core.dto.tables.Tickets
import com.core.dto.tables.TypedValues

@Keep
data class TicketValues(
    @Keep
    var ticket: Tickets,
    @Keep
    val typedValues:List<TypedValues>
){

}
