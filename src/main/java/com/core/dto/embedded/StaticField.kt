/*
 * Describes one built-in field by type, optional alias and optional extension flag. It also sets
 * order, visibleTo and editableTo, which come from Fields. The secondary constructors call the
 * primary one and then fill those inherited values. The parcel form holds the type name, the alias
 * and hasExtension, with the nullable flag stored as a presence int followed by a value int.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class StaticField(
    @Keep var type: StaticFieldType,
    @Keep
    val alias: String? = null,
    @SerializedName(value = "has-extension")
    @Keep
    var hasExtension: Boolean? = null
) : Fields(), Parcelable {
    /**
     * Gives the single role alias both view and edit rights. hasExtension becomes false rather
     * than staying null.
     */
    constructor(
        type: StaticFieldType,
        oreder: Int,
        roleAlias: String
    ) : this(type) {
        hasExtension = false
        order = oreder
        editableTo = listOf(roleAlias)
        visibleTo = listOf(roleAlias)
    }

    /**
     * With no role lists passed, both lists stay empty and hasExtension is false.
     */
    constructor(
        type: StaticFieldType,
        oreder: Int,
        hasExtension: Boolean = false,
        visibleTo: List<String> = listOf(),
        editableTo: List<String> = listOf(),
        alias: String? = null
    ) : this(type, alias) {
        this.hasExtension = hasExtension
        order = oreder
        this.editableTo = editableTo
        this.visibleTo = visibleTo
    }

    companion object CREATOR : Parcelable.Creator<StaticField> {
        override fun createFromParcel(parcel: Parcel): StaticField {
            // Reads in write order. The second readInt runs only when the presence int is nonzero,
            // so null uses one int and a value uses two. An unknown type name makes valueOf throw,
            // and a null string fails at !!.
            return StaticField(
                StaticFieldType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StaticField?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeString(alias)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        out.writeInt(if (hasExtension == null) 0 else 1)
        hasExtension?.let { out.writeInt(if (it) 1 else 0) }
    }
}
