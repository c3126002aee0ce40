/*
 * A BIM object node that can be searched and parcelled. Through SearchableModel, it is keyed by id
 * and sorted by name. The secondary constructor builds a node from an IfcEntry, filling in fixed
 * customer and bim ids. Only primary-constructor fields take part in equals, copy and the Parcel.
 * The body properties, such as children, elevation and showType, are therefore lost when parcelled
 * and fall back to their defaults on read.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.interfaces.SearchableModel
import com.google.gson.annotations.SerializedName
import com.allaNor.tickets.dto.IfcEntry
import com.allaNor.tickets.dto.MetaObjectShowType

@Keep
data class MetaObject(
    @Keep
    var localId: Long = 0,
    @Keep
    val customerId: String = "",
    @Keep
    val projectId: String = "",
    @Keep
    val bimId: String = "",
    @Keep
    val id: String = "",
    @Keep
    val type: String? = "",
    @Keep
    val name: String = "",
    @Keep
    val parentId: String? = null,
) : SearchableModel, Parcelable {

    /**
     * The projectId default is "". A null type becomes "", and an empty IfcEntry name falls back
     * to name2, then to "". The name2 argument only feeds name and is not stored in the name2
     * property.
     */
    constructor(
        ifcEntry: IfcEntry,
        name2: String? = null
    ) : this(
        customerId = "not_needed",
        bimId = "not_needed",
        id = ifcEntry.id,
        type = ifcEntry.type ?: "",
        name = ifcEntry.name.ifEmpty { name2 ?: "" }
    )

    /**
     * It is not a constructor field, so it is ignored by equals, hashCode and copy.
     */
    @Keep
    var children: List<MetaObject>? = null

    /**
     * The private setter means only this class or reflection, such as Gson using the "elevation"
     * key, can assign it.
     */
    @Keep
    @SerializedName("elevation")
    var elevation: Double? = null
        private set

    @Keep
    var name2: String? = null

    /**
     * Nothing in this class assigns it, so it stays null unless it is set by reflection.
     */
    @Keep
    var uuid: String? = null
        private set

    /**
     * Defaults to Node, and that default is what a node gets back after a Parcel round trip.
     */
    @Keep
    var showType: MetaObjectShowType? = MetaObjectShowType.Node

    override fun uniqueKey(): String = id
    override fun comparable(): String = name

    /**
     * The write order must match createFromParcel. type and parentId may be null and are read back
     * without !!.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(localId)
        out.writeString(customerId)
        out.writeString(projectId)
        out.writeString(bimId)
        out.writeString(id)
        out.writeString(type)
        out.writeString(name)
        out.writeString(parentId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MetaObject> {
            override fun createFromParcel(input: Parcel): MetaObject {
                return MetaObject(
                    localId = input.readLong(),
                    customerId = input.readString()!!,
                    projectId = input.readString()!!,
                    bimId = input.readString()!!,
                    id = input.readString()!!,
                    type = input.readString(),
                    name = input.readString()!!,
                    parentId = input.readString()
                )
            }

            override fun newArray(size: Int): Array<MetaObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
