/*
 * Defines ticket priorities, each with a two-letter code named for Gson, a string resource for its
 * label and an int rank. The companion maps a code or a rank back to a constant and falls back to
 * UNDEFINE when nothing matches. It also lists the three real priorities. The Selectable overrides
 * let the constants appear in selection lists, where the code serves as the key and the label
 * comes from the string resource.
 */
package com.core.dto.enums

import android.content.Context
import androidx.annotation.Keep
import com.lorsarix.R
import com.google.gson.annotations.SerializedName
import com.allaNor.core.Selectable

@Keep
enum class TicketPriority(val value: String,val stringRes: Int,val intVal :Int) : Selectable {
    @SerializedName("")
    UNDEFINE("", R.string.undefine,0),
    @SerializedName("lm")
    LOW("lm", R.string.priority_low,1),
    @SerializedName("ol")
    MEDIUM("ol", R.string.priority_normal,2),
    @SerializedName("ma")
    HIGH("ma", R.string.priority_high,3);

    companion object {
        /**
         * Null or empty codes return UNDEFINE at once. Otherwise a code like ol returns MEDIUM,
         * and an unknown code returns UNDEFINE.
         */
        operator fun get(value: String?): TicketPriority {
            if (value.isNullOrEmpty()) return UNDEFINE
            TicketPriority.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return UNDEFINE
        }
        /**
         * Matches on intVal, so 2 gives MEDIUM, 0 matches UNDEFINE directly and 9 falls through to
         * UNDEFINE.
         */
        fun get(intValue: Int): TicketPriority {
            TicketPriority.values().forEach {
                if (it.intVal == intValue) {
                    return it
                }
            }
            return UNDEFINE
        }
        /**
         * UNDEFINE is left out of both lists, which hold LOW, MEDIUM and HIGH in rank order.
         */
        fun items() : List<Selectable> {
            return listOf(
                LOW,
                MEDIUM,
                HIGH
            )
        }
        fun priorities() : List<TicketPriority>{
            return listOf(
                LOW,
                MEDIUM,
                HIGH
            )
        }
    }

    override fun uniqueId(): String {
        return value
    }

    override fun contentKey(): String {
        return this.toString()
    }

    override fun itemKey(): String {
        return this.value

    }

    override fun title(context: Context): String {
        return context.getString(stringRes)
    }

    override fun subtitle(context: Context): String {
       return ""
    }

    override fun getSectionType(): String {
        return ""
    }

    override fun getSectionHeader(context: Context): String {
        return ""
    }

    override fun icon(): Int {
        return 0
    }
}
