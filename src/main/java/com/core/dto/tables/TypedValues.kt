/*
 * Room entity and Parcelable holding one field value for one ticket: the unique index on uuid plus
 * fieldId allows only one row per field per ticket. Each secondary constructor fixes localId at 0
 * so Room assigns the key, and they build rows from a ValueInfo, from raw strings, or from a
 * ticket and a TypedField. Gson maps fieldId and value to "key" and "value".
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.core.dto.embedded.TypedField
import com.core.dto.embedded.ValueInfo
import com.google.gson.annotations.SerializedName

@Keep
@Entity(indices = [Index(value = ["uuid", "fieldId"], unique = true)])
data class TypedValues(
    @PrimaryKey(autoGenerate = true)
    var localId: Long = 0L,
    var uuid: String = "",
    @SerializedName("key")
    val fieldId: String,
    @SerializedName("value")
    var value: String? = null

) : Parcelable
{
    constructor(info: ValueInfo) : this(0, info.uuid, info.fieldId, info.value)

    constructor(uuid: String, fieldId: String, value: String?) : this(0, uuid, fieldId, value)

    // Takes the ticket's uuid and the field id; a null ticketTypedValue stays null, and any other
    // value is stored through toString().
    constructor(ticket: Tickets, field: TypedField) : this(0, ticket.uuid, field.id, field.ticketTypedValue?.toString())

    // This order must match createFromParcel; value alone may be null, and readString returns it
    // as null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(localId)
            writeString(uuid)
            writeString(fieldId)
            writeString(value)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TypedValues> {
        override fun createFromParcel(parcel: Parcel): TypedValues {
            // uuid and fieldId are read with `!!`, matching their non-null types.
            return TypedValues(
                parcel.readLong(), parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TypedValues?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypedValues> = Creator()
    }
}
