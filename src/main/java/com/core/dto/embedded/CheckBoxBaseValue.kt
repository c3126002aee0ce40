/*
 * Pairs a string key with CheckBoxData under the BaseKeyValue base type and flattens both into one
 * Parcel. The key string goes first, then the CheckBoxData fields, written inline by their own
 * writeToParcel. The private constructor reads in that order and hands the rest of the parcel to
 * CheckBoxData.CREATOR, so the two classes' layouts must stay in step.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CheckBoxBaseValue(
    @Keep
    val key: String,
    @Keep
    val value: CheckBoxData,
) : BaseKeyValue(key) {

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        CheckBoxData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(key)
            value.writeToParcel(this, flags)
        }
    }

    /**
     * The string form comes from the original list, not the boolean list. For example, original
     * ["a","b"] gives "[a, b]".
     */
    override fun value() = value.original.toString()

    override fun toString(): String {
        return "key : $key -- value : ${value.original}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckBoxBaseValue) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckBoxBaseValue> {
            override fun createFromParcel(parcel: Parcel): CheckBoxBaseValue {
                return CheckBoxBaseValue(parcel)
            }

            override fun newArray(size: Int): Array<CheckBoxBaseValue?> {
                return arrayOfNulls(size)
            }
        }
    }


}
