/*
 * Describes a platform by id, main flag and path, plus a compare URL set from JSON by its
 * serialized name. Only the three constructor fields are parceled, as an int, an int flag and a
 * string.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Platform(@Keep val id: Int = 1, @Keep val is_main: Boolean = true, @Keep val path: String = "") : Parcelable {
    /**
     * compareUrl is neither written to nor read from the parcel, so after unparceling it holds the
     * default empty string.
     */
    @SerializedName("plan_compare_service_url") @Keep
    val compareUrl: String = ""
    
    /**
     * The boolean travels as an int, and any nonzero value is read as true.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt() != 0, parcel.readString()!!) {

    }

    /**
     * Platform(1) gives is_main true; any other id gives false. Path is empty in both cases.
     */
    constructor(id: Int) : this(id, id == 1)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Platform> = object : Parcelable.Creator<Platform> {
            override fun createFromParcel(parcel: Parcel) = Platform(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Platform>(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(if (is_main) 1 else 0)
        dest.writeString(path)
    }
}
