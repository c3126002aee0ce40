/*
 * Carries one field value, keyed by uuid and fieldId, together with that field's list settings,
 * and can cross a Parcel. The ListInfo constructor fills the list settings and falls back to null
 * and false when no info is given. The companion builds the SQL that selects these six columns for
 * one uuid, joining the values with the layout list of a customer and project.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import com.core.dto.info.ListInfo

class ValueInfo(
    var uuid : String = "",
    val fieldId : String = "",
    var value : String = "",
    val listId : String? = "",
    val isHierarchy: Boolean = false,
    val allowMultiSelection: Boolean = false
) : Parcelable {

    constructor(uuid : String, fieldId : String, value : String, info : ListInfo?) : this(
        uuid, fieldId, value, info?.listId, info?.isHierarchy ?: false,
        info?.allowMultipleSelection ?: false
    )

    /**
     * Booleans travel as ints, written as 1 or 0; any non-zero int reads back as true.
     */
    constructor(p : Parcel) : this(
        p.readString()!!, p.readString()!!, p.readString()!!, p.readString(),
        (p.readInt() != 0), (p.readInt() != 0)
    )

    override fun writeToParcel(p : Parcel, flags : Int) {
        with(p) {
            writeString(uuid)
            writeString(fieldId)
            writeString(value)
            writeString(listId)
            writeInt(if (isHierarchy) 1 else 0)
            writeInt(if (allowMultiSelection) 1 else 0)
        }
    }

    override fun describeContents() : Int {
        return 0
    }

    /**
     * Compares all six properties, since the class is not a data class.
     */
    override fun equals(other : Any?) : Boolean {
        return when (other) {
            is ValueInfo -> uuid == other.uuid && fieldId == other.fieldId && value == other.value && listId == other.listId &&
                isHierarchy == other.isHierarchy && allowMultiSelection == other.allowMultiSelection
            else -> false
        }
    }

    /**
     * Uses the same six properties as equals, so equal objects hash alike; a null listId adds 0.
     */
    override fun hashCode() : Int {
        var result = uuid.hashCode()
        result = result * 31 + fieldId.hashCode()
        result = result * 31 + value.hashCode()
        result = result * 31 + (listId?.hashCode() ?: 0)
        result = result * 31 + (if (isHierarchy) 1 else 0)
        result = result * 31 + (if (allowMultiSelection) 1 else 0)
        return result
    }

    override fun toString() : String {
        return "ValueInfo(uuid=$uuid, fieldId=$fieldId, value=$value, listId=$listId, " +
            "isHierarchy=$isHierarchy, allowMultiSelection=$allowMultiSelection)"
    }

    class Creator : Parcelable.Creator<ValueInfo> {
        override fun createFromParcel(p : Parcel) = ValueInfo(p)
        override fun newArray(size : Int) = arrayOfNulls<ValueInfo>(size)
    }


    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ValueInfo> = Creator()

        fun query(customerId : String, projectId : String, uuid : String) : String {
            // Single quotes are doubled so the values stay inside their SQL string literals
            val innerJoin = "field_id = field_name and customer_id = '${customerId.replace("'", "''")}' " +
                "and project_id = '${projectId.replace("'", "''")}'"
            // The LEFT JOIN keeps values that match no layout row, leaving list_id and the flags
            // null, and grouping by every selected column drops duplicate rows.
            return "SELECT ticket_uuid, field_id, value, list_id, is_hierarchy, allow_multiple_selection from typed_values LEFT JOIN ticket_layout_list ON ($innerJoin) " +
                "WHERE ticket_uuid = '${uuid.replace("'", "''")}' GROUP BY ticket_uuid, field_id, value, list_id, is_hierarchy, allow_multiple_selection"
        }
    }
}
