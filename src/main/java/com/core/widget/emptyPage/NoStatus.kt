/*
 * Singleton state for which BaseStatus.visible is false. It writes one int to a parcel, and
 * createFromParcel reads and discards that int, then returns the same instance.
 */
package com.core.widget.emptyPage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
object NoStatus : BaseStatus(0) {

    @JvmField
    val CREATOR = object : Parcelable.Creator<NoStatus> {
        override fun createFromParcel(parcel: Parcel) = NoStatus.also {
            parcel.readInt()
        }


        override fun newArray(size: Int): Array<NoStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
