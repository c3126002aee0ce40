/*
 * Describes one typed field that Gson can fill from JSON and that can travel through a Parcel. The
 * primary properties are written and read in one fixed order. Name, order, visibleTo and
 * editableTo live on the Fields base and are set only by the secondary constructor. contentKey
 * joins both kinds of property into one dash-separated string.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.enums.DataType
import com.google.gson.annotations.SerializedName

@Keep
data class TypedField(
    @Keep var id: String = "",
    @Keep var type: DataType = DataType.ListType,
    @Keep @SerializedName(alternate = ["list_id"], value = "list-id") var listId: String? = "",
    @Keep @SerializedName(value = "list_name") var listName: String? = "",
    @Keep @SerializedName(value = "list_entry_name") var listEntryName: String? = "",
    @Keep @SerializedName(value = "fields") var fields: List<String> = listOf()
) : Fields(), Parcelable {

    /**
     * Delegates with only id and type, so listName, listEntryName and fields keep their defaults.
     */
    constructor(
        id: String, type: DataType, name: String, order: Int, listId: String? = "",
        visibleTo: List<String> = listOf(), editableTo: List<String> = listOf()
    ) : this(id, type) {
        this.name = name
        this.order = order
        this.listId = listId
        this.visibleTo = visibleTo
        this.editableTo = editableTo
    }

    fun contentKey(): String {
        return id + "-" + type + "-" + listId + "-" + listName + "-" + listEntryName + "-" +
            name + "-" + value + "-" + order
    }

    /**
     * An unknown type name makes valueOf throw; the three list strings may come back null.
     */
    constructor(p: Parcel) : this(
        p.readString()!!,
        (DataType.valueOf(p.readString()!!)),
        p.readString(),
        p.readString(),
        p.readString(),
        p.createStringArrayList()!!
    )

    override fun writeToParcel(p: Parcel, flags : Int) {
        with(p) {
            writeString(id)
            writeString(type.name)
            writeString(listId)
            writeString(listName)
            writeString(listEntryName)
            writeStringList(fields)
        }
    }

    override fun describeContents() : Int {
        return 0
    }

    class Creator : Parcelable.Creator<TypedField> {
        override fun createFromParcel(p : Parcel) = TypedField(p)
        override fun newArray(size : Int) = arrayOfNulls<TypedField>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TypedField> = Creator()
    }
}
