/*
 * Base for selectable items whose keys come from overridable strings: uniqueId returns key, and
 * both contentKey and itemKey return content.
 */
package com.core.dto.baseClasses

import android.os.Parcel
import android.os.Parcelable
import com.allaNor.core.SelectableBase

open class BaseInfo : Parcelable, SelectableBase {

    open fun key() = ""
    open fun content() = ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one int that the creator reads and discards, so a parceled instance always comes back
     * as a plain BaseInfo.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun uniqueId(): String = key()

    override fun contentKey(): String = content()

    override fun itemKey(): String = contentKey()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaseInfo> {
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
