/*
 * Maps stored integer codes to ticket read states; get scans every constant and returns
 * HAS_NO_STATUS for any code that matches none.
 */
package com.allaNor.ui.ticketDetails.dto

import androidx.annotation.Keep

@Keep
enum class TicketReadStatus(val data:Int) {
    HAS_NO_STATUS(0), LOADING_STATUS(1), NOT_SEEN_TICKET(2), SEEN_TICKET(3);

    companion object {
        fun get(data:Int): TicketReadStatus{
            for(item in TicketReadStatus.values()){
                if(item.data == data) return item
            }
            return HAS_NO_STATUS
        }
    }
}
