/*
 * Gives selectable items a base whose uniqueId comes from key() and whose contentKey and itemKey
 * both come from content(), so subclasses override only those two methods.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable
import com.core.base.dto.SelectableItem

open class BaseInfo() : Parcelable, SelectableItem {

    open fun key() = ""

    open fun content() = ""

    override fun uniqueId(): String = key()

    override fun contentKey(): String = content()

    override fun itemKey(): String = contentKey()

    override fun describeContents() = 0

    /**
     * Writes only a marker int, and CREATOR reads it back into a plain BaseInfo, so subclass state
     * does not travel through this pair.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseInfo> = object : Parcelable.Creator<BaseInfo> {
            override fun createFromParcel(parcel: Parcel): BaseInfo {
                parcel.readInt()
                return BaseInfo()
            }

            override fun newArray(size: Int): Array<BaseInfo?> {
                return arrayOfNulls(size)
            }
        }

    }
}
