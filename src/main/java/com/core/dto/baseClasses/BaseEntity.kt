/*
 * Base model for server entities: Gson reads the created and updated timestamps from any of
 * several key spellings, and subclasses override the empty-string hooks for keys, file locations
 * and ids. Only the two dates travel through a Parcel.
 */
package com.core.dto.baseClasses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
open class BaseEntity(
    @SerializedName("created-at", alternate = ["created_on", "created-on"])
    @Keep
    var createdDate: Date? = null,

    @SerializedName("updated-at", alternate = ["updated_on", "updated-on"])
    @Keep
    var updatedDate: Date? = null,
) : Parcelable {

    @Keep
    var attributes: Any? = null
    @Keep
    var type: String = ""
    @Keep
    var relationships = HashMap<String, List<String>>()

    open fun key() = ""

    open fun folder() = ""

    open fun nameFile() = ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the dates in created-then-updated order, which the creator reads back in the same
     * order; type, attributes and relationships are not written.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeSerializable(createdDate)
            writeSerializable(updatedDate)
        }
    }

    open fun fileUrl(): String {
        return ""
    }

    open fun uniqueId(): String {
        return ""
    }

    /**
     * No-op by default; classes that hold a downloaded file override it.
     */
    open fun setFile(path: String) {

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaseEntity> {
            override fun createFromParcel(parcel: Parcel): BaseEntity {
                return BaseEntity(
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                )
            }

            override fun newArray(size: Int): Array<BaseEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
