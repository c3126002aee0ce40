/*
 * Holds a ticket layout that Gson fills from JSON through the SerializedName keys, and that can be
 * passed through an Android Parcel. writeToParcel and Creator.createFromParcel handle the same
 * fields in the same order, and the nested field types write and read themselves through their own
 * methods. The transient parent-ticket strings are skipped by Gson and filled only by
 * handleParentPermission, so call it before those strings are read or parceled.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.embedded.Capabilities
import com.core.dto.embedded.StaticField
import com.core.dto.embedded.StaticFieldType
import com.core.dto.embedded.StaticFields
import com.core.dto.embedded.TypedFields
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

@Keep
data class TicketLayout(
    @Keep var localId: Long = 0,
    @Keep @SerializedName("id") var serverId: String = "",
    @Keep var name: String = "",
    @Keep var status: Int = 0,
    @Keep var capabilities: Capabilities = Capabilities(),
    @Keep @SerializedName("typed-fields") val typedFields: TypedFields = TypedFields(),
    @Keep @SerializedName("static-fields") val staticFields: StaticFields = StaticFields(emptyList()),
    @Keep @SerializedName("form-decorators") val formDecorators: TypedFields = TypedFields(),
    @Keep @SerializedName("description") val description: String? = null,
    @Keep @SerializedName("author-id") val authorId: String = "",
    @Keep @SerializedName("customer-id") var customerId: String = "",
    @Keep @Transient var parentTicketEditable: String = "",
    @Keep @Transient var parentTicketVisible: String = "",
    @Keep @Transient val isDeleted: Boolean = false
) : BaseEntity() {
    /**
     * Joins the customer and server ids, so customerId "c1" with serverId "7" gives "c1_7".
     */
    override fun uniqueId(): String {
        return customerId + "_" + serverId
    }

    /**
     * Stores the editable and visible lists of the parent ticket field as bracketed strings,
     * or "[]" for both when the layout has no parent ticket field.
     */
    fun handleParentPermission() {
        // Only the first static field of type ParentTicket is used.
        staticFields.fields
            .find { it.type == StaticFieldType.ParentTicket }
            ?.let {
                parentTicketEditable = it.editableTo.joinToString(separator = " ,", prefix = "[", postfix = "]")
                // For example, a visibleTo of a and b becomes "[a,b]".
                parentTicketVisible = it.visibleTo.joinToString(separator = ",", prefix = "[", postfix = "]")
            }
            ?: let {
                parentTicketVisible = "[]"
                parentTicketEditable = "[]"
            }
    }

    /**
     * The write order must match the constructor argument order used in Creator, or fields are
     * read back into the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(localId)
        out.writeString(serverId)
        out.writeString(name)
        out.writeInt(status)
        capabilities.writeToParcel(out, flags)
        typedFields.writeToParcel(out, flags)
        staticFields.writeToParcel(out, flags)
        formDecorators.writeToParcel(out, flags)
        // Only description may be null, and it is read back without the non-null assertion.
        out.writeString(description)
        out.writeString(authorId)
        out.writeString(customerId)
        out.writeString(parentTicketEditable)
        out.writeString(parentTicketVisible)
        // The Boolean is stored as 1 or 0 and read back as "not 0".
        out.writeInt(if (isDeleted) 1 else 0)
    }

    class Creator : Parcelable.Creator<TicketLayout> {
        /**
         * Arguments are positional and follow the write order above; each !! expects the matching
         * written string to be non-null.
         */
        override fun createFromParcel(source: Parcel): TicketLayout = TicketLayout(
            source.readLong(),
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            Capabilities.CREATOR.createFromParcel(source),
            TypedFields.CREATOR.createFromParcel(source),
            StaticFields.CREATOR.createFromParcel(source),
            TypedFields.CREATOR.createFromParcel(source),
            source.readString(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<TicketLayout?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Makes CREATOR a static field, which is where the Android Parcelable framework looks for
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TicketLayout> = Creator()
    }
}
