/*
 * Pairs a key with checkbox data and passes the key to BaseKeyValue as its name; value() gives the
 * string form of the data's original list, such as "[a, b]".
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CheckBoxBaseValue(
        @Keep val key: String,
        @Keep val value: CheckBoxData) : BaseKeyValue(key) {

    override fun toString(): String = "key : $key -- value : ${value.original}"

    override fun value(): String = value.original.toString()

    /**
     * The key is written before the nested CheckBoxData, and createFromParcel reads them back in
     * that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        value.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckBoxBaseValue> = object : Parcelable.Creator<CheckBoxBaseValue> {
            override fun createFromParcel(parcel: Parcel): CheckBoxBaseValue {
                return CheckBoxBaseValue(parcel.readString()!!, CheckBoxData.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<CheckBoxBaseValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
