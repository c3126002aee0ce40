/*
 * Parcelable list item holding a type, key and data string. writeToParcel and the nested Creator
 * must keep the same field order so that a parcel round-trip rebuilds an equal item.
 */
package com.allaNor.navigation.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseInfo

@Keep
data class BaseItemInfo(
    val type: ItemInfoType = ItemInfoType.Info,
    val key: String = "",
    val data: String = "",
) : BaseInfo() {
    override fun key(): String = key

    /**
     * Joins the numeric type value, key and data, e.g. Header, "a", "b" gives "1_a_b".
     */
    override fun content() = "${type.value}_${key}_${data}"

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the enum name, not its int value, so createFromParcel restores it with valueOf.
        out.writeString(type.name)
        out.writeString(key)
        out.writeString(data)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseItemInfo> = Creator()
    }

    class Creator : Parcelable.Creator<BaseItemInfo> {
        override fun createFromParcel(parcel: Parcel): BaseItemInfo {
            // Reads the three strings in the order they were written.
            return BaseItemInfo(
                ItemInfoType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BaseItemInfo?> {
            return arrayOfNulls(size)
        }
    }
}
