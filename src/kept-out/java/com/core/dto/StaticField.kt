/*
 * Carries one static field definition (its type, optional alias and nullable extension flag) as a
 * Gson-mapped Parcelable value; the inherited order and role lists are set here only in the
 * secondary constructors. CREATOR reads back the type name, alias and tagged flag in the order
 * writeToParcel wrote them.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class StaticField(

    @Keep
    var type: StaticFieldType,
    @Keep
    val alias: String? = null,
    @SerializedName("has-extension")
    @Keep
    var hasExtension: Boolean? = null
) : Fields(), Parcelable {

    constructor(
        type: StaticFieldType,
        order: Int,
        hasExtension: Boolean = false,
        visibleTo: List<String> = listOf(),
        editableTo: List<String> = listOf(),
        alias: String? = null
    )
            : this(type, alias) {
        this.hasExtension = hasExtension
        super.order = order
        super.editableTo = editableTo
        super.visibleTo = visibleTo
    }

    /**
     * One role gets both view and edit rights: role "a" yields visibleTo and editableTo of ["a"],
     * with no extension.
     */
    constructor(
        type: StaticFieldType,
        order: Int,
        role: String
    )
            : this(type, order, false, listOf(role), listOf(role))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(alias)
        // Null writes a single 0; true writes 1 then 1; false writes 1 then 0. The let returns the
        // int that apply then writes.
        hasExtension.let {
            val v = it ?: return@let 0
            parcel.writeInt(1)
            ((if (v) 1 else 0))
        }.apply {
            parcel.writeInt(this)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaticField> {
        override fun createFromParcel(parcel: Parcel): StaticField {
            // A leading 0 means the flag was null, so no second int is read; valueOf throws for a
            // name that is not a StaticFieldType constant.
            return StaticField(
                StaticFieldType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StaticField?> {
            return arrayOfNulls(size)
        }
    }
}
