/*
 * Holds one ticket field value with its list settings, writes it to a Parcel so it can pass
 * between Android components, and builds the SQL that loads such rows for a ticket.
 */
package com.allaNor.ui.ticketDetails.dto

import android.os.Parcel
import android.os.Parcelable
import com.core.dto.tables.ListInfo

data class ValueInfo(
    var uuid : String = "",
    val fieldId : String = "",
    var value : String = "",
    val listId : String? = "",
    val isHierarchy: Boolean = false,
    val allowMultiSelection: Boolean = false
) : Parcelable {

    /**
     * Takes the list id, hierarchy flag and multi-selection flag from the ListInfo.
     */
    constructor(uuid: String, fieldId: String, value: String, info: ListInfo) : this(uuid, fieldId, value, info.listId, info.isHierarchy, info.allowMultipleSelection)

    /**
     * Fields go in the same order that createFromParcel reads them, and booleans travel as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(uuid)
            writeString(fieldId)
            writeString(value)
            writeString(listId)
            writeInt(if (isHierarchy) 1 else 0)
            writeInt(if (allowMultiSelection) 1 else 0)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ValueInfo> {
        override fun newArray(size: Int) = arrayOfNulls<ValueInfo>(size)
        /**
         * A null uuid, fieldId or value in the parcel throws here, and only listId may be null.
         */
        override fun createFromParcel(p: Parcel) = ValueInfo(
            p.readString()!!,
            p.readString()!!,
            p.readString()!!,
            p.readString(),
            p.readInt() != 0,
            p.readInt() != 0
        )
    }

    companion object {
        /**
         * Android finds the creator through this static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ValueInfo> = Creator()

        // Doubles single quotes so values stay inside their SQL string literals
        private fun String.sqlEscaped() = replace("'", "''")

        /**
         * The LEFT JOIN keeps values that have no layout row, leaving their list columns null, and
         * grouping on all columns drops duplicate rows. An id like a'b is sent as 'a''b'.
         */
        fun query(customerId : String, projectId: String, uuid: String) : String {
            val condition = "field_id = field_name and customer_id = '${customerId.sqlEscaped()}' and project_id = '${projectId.sqlEscaped()}'"
            val cols = "ticket_uuid, field_id, value, list_id, is_hierarchy, allow_multiple_selection"
            return buildString {
                append("SELECT $cols from typed_values")
                append(" LEFT JOIN ticket_layout_list ON (")
                append(condition)
                append(") ")
                append("WHERE ticket_uuid = '${uuid.sqlEscaped()}' ")
                append("GROUP BY $cols")
            }
        }
    }
}
