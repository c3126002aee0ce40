/*
 * Describes one typed form field, tied to a list through listId, listName and listEntryName, on
 * top of the name, order, value and access lists it inherits from Fields. It can be flattened
 * three ways: a name-to-list map, a content key string, or an Android parcel that carries only the
 * five constructor properties.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.tables.ListEntry
import com.google.gson.annotations.SerializedName

@Keep
data class TypedField(
    @Keep
    var id: String = "",
    @Keep
    var type: TypedFieldType = TypedFieldType.ListType,
    @Keep @SerializedName(value = "list-id", alternate = arrayOf("list_id"))
    var listId: String? = "",
    @Keep @SerializedName("list_name")
    var listName: String? = "",
    @Keep @SerializedName("list_entry_name")
    var listEntryName: String? = "",


    ) : Fields(), Parcelable {
    /**
     * Runs the primary constructor first, then sets the inherited values; listName and
     * listEntryName keep their empty defaults.
     */
    constructor(
        id: String,
        type: TypedFieldType,
        name: String,
        order: Int,
        listId: String? = "",
        visibleTo: List<String> = emptyList(),
        editableTo: List<String> = emptyList(),

        ) : this(id, type) {
        this.name = name
        this.order = order
        this.listId = listId
        this.visibleTo = visibleTo
        this.editableTo = editableTo

    }


    fun toMapList(): Map<String, List<ListEntry>> {
        return mapOf(this.name to this.list)
    }

    /**
     * The data-class equals compares only the five constructor properties, but this key also
     * includes name, value and order; a null listId shows as the text null, as in
     * 7-ListType-null-...
     */
    fun contentKey(): String {
        return "$id-$type-$listId-$listName-$listEntryName-$name-$value-$order"
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TypedField(id=$id, type=$type, listId=$listId, listName=$listName, listEntryName=$listEntryName)"
    }

    /**
     * The write order must match createFromParcel. The type is written as its constant name, not
     * its value string, and inherited values such as name and order are not written.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(id)
        parcel.writeString(type.name)
        parcel.writeString(listId)
        parcel.writeString(listName)
        parcel.writeString(listEntryName)
    }


    companion object CREATOR : Parcelable.Creator<TypedField> {
        override fun createFromParcel(parcel: Parcel): TypedField {
            return TypedField(parcel.readString()!!, TypedFieldType.valueOf(parcel.readString()!!), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TypedField?> {
            return arrayOfNulls(size)
        }
    }



}
