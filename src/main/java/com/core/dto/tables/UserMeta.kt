/*
 * Carries a user's id, name and optional mobile metadata, mapped from JSON keys by Gson and passed
 * between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order, with an int flag written before the nested MobileMeta to mark
 * whether it is null.
 */
package com.core.dto.tables

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserMeta (
    @SerializedName("user_id")
    var userId : String = "",
    @SerializedName("user_name")
    var userName : String = "",
    @SerializedName("mobile_meta_info")
    var mobileMeta: MobileMeta? = MobileMeta()
): Parcelable {
    companion object CREATOR : Parcelable.Creator<UserMeta> {
        /**
         * Reads fields in the order writeToParcel wrote them. Both strings are asserted non-null,
         * and a flag of 0 restores a null mobileMeta without reading a nested object.
         */
        override fun createFromParcel(parcel: Parcel) = UserMeta(
            parcel.readString()!!,
            parcel.readString()!!,
            if(parcel.readInt() == 0) null else parcelableCreator<MobileMeta>().createFromParcel(parcel)

        )

        override fun newArray(size: Int): Array<UserMeta?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(userName)

        mobileMeta.let {
            // A 0 alone marks null; otherwise a 1 is followed by MobileMeta's own fields, and
            // createFromParcel checks this flag first.
            if(it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
    }
}
