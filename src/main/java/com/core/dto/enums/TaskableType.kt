/*
 * Tags a taskable item as All, Phase or Ticket, each with an int code.
 */
package com.core.dto.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class TaskableType(val value: Int) {
    @SerializedName("All")
    All(-1),
    @SerializedName("")
    Phase(0),
    @SerializedName("Ticket")
    Ticket(1 );


    companion object {
        /**
         * Null, 0 and any unmatched code such as 5 all give Phase. Only -1 gives All and only 1
         * gives Ticket.
         */
        fun get(integer: Int?): TaskableType {
            integer?.let {
                if (integer != 0) enumValues<TaskableType>().forEach {
                    if (it.value == integer) return it
                } else return Phase
            }
            return Phase
        }
    }
}
