/*
 * Base record with Gson-mapped created and updated dates plus loosely typed attributes, type and
 * relationships; subclasses override the empty-string hooks, and only the two dates go through the
 * Parcel.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson accepts created-at, created_on or created-on, and the matching updated names, when reading,
 * and writes the first name.
 */
@Keep
open class BaseEntity(
    @Keep
    @SerializedName(value = "created-at", alternate = ["created_on", "created-on"])
    var createdDate: Date? = null,
    @Keep
    @SerializedName(value = "updated-at", alternate = ["updated_on", "updated-on"])
    var updatedDate: Date? = null
) : Parcelable {

    @Keep
    var attributes: Any? = null

    @Keep
    var type = ""

    @Keep
    var relationships: HashMap<String, List<String>> = hashMapOf()

    /**
     * Each hook returns an empty string unless a subclass overrides it; setFile likewise does
     * nothing here.
     */
    open fun uniqueId(): String {
        return ""
    }

    open fun key(): String {
        return ""
    }

    open fun folder(): String {
        return ""
    }

    open fun nameFile(): String {
        return ""
    }

    open fun fileUrl(): String {
        return ""
    }

    open fun setFile(path: String) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Dates are written as Serializable values, possibly null, and read back in the same order
        // with a cast to Date?.
        parcel.writeSerializable(createdDate)
        parcel.writeSerializable(updatedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseEntity> {
        override fun createFromParcel(parcel: Parcel): BaseEntity {
            return BaseEntity(
                createdDate = parcel.readSerializable() as Date?,
                updatedDate = parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<BaseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
