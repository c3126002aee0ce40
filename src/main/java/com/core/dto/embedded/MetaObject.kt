/*
 * Models a named object tied to customer, project and BIM ids, with optional parent and children,
 * searchable through SearchableModel and passed via Android Parcels. Only the eight constructor
 * properties are parcelled, in an order Creator reads back; elevation, uuid and children are not.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.allaNor.core.SearchableModel

@Keep
data class MetaObject(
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
    val parentId: String? = null
) : SearchableModel, Parcelable {

    /**
     * The private setter means that, outside the class, only reflection-based deserializers such
     * as Gson can fill this, from the JSON key elevation.
     */
    @SerializedName("elevation")
    @Keep
    var elevation: Double? = null
        private set

    @Keep
    var uuid: String? = null
        private set

    @Keep
    var children: List<MetaObject>? = null

    /**
     * The id is the SearchableModel key, and name is the value given for comparison.
     */
    override fun uniqueKey(): String = id

    override fun comparable(): String = name

    override fun describeContents() = 0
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaObject> = Creator()
    }

    class Creator : Parcelable.Creator<MetaObject> {
        /**
         * Positional arguments follow constructor order; type and parentId are read as nullable
         * because they may have been written as null.
         */
        override fun createFromParcel(parcel: Parcel): MetaObject = MetaObject(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()
        )
        override fun newArray(size: Int): Array<MetaObject?> = arrayOfNulls(size)
    }
}
