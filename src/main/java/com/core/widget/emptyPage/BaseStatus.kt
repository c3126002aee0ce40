/*
 * Base of the page states: NoStatus, LoadingStatus, EmptyStatus and ErrorStatus all extend it, and
 * callers tell them apart by runtime type. visible is false only for NoStatus, and isEmpty is true
 * only for EmptyStatus. Its parcel form holds just size, so the base CREATOR can rebuild only a
 * plain BaseStatus and never a subclass.
 */
package com.core.widget.emptyPage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
open class BaseStatus(val size: Int) : Parcelable {

    val visible: Boolean get() = this !is NoStatus

    val isEmpty: Boolean get() = this is EmptyStatus

    override fun toString(): String {
        return when (this) {
            is LoadingStatus -> "LoadingStatus"
            is EmptyStatus -> "EmptyStatus"
            is NoStatus -> "NoStatus"
            is ErrorStatus -> "Error ${error::class.java}"
            else -> this::class.java.simpleName
        }
    }

    /**
     * Both objects must have the same runtime class. Among those, a NoStatus always matches, and a
     * LoadingStatus matches only when the sizes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other::class.java == this::class.java) {
            if (other is NoStatus) return true
            if (other is LoadingStatus && other.size == size) return true
            if (other is EmptyStatus && this is EmptyStatus) {

                return other.title == title &&
                    other.content == content &&
                    other.icon == icon &&
                    other.action == action &&
                    other.secondaryAction == secondaryAction &&
                    other.progress == progress &&
                    other.description == description

            }

        }
        return false
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only size is written, and createFromParcel below reads that single int back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(size)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaseStatus> {
            override fun createFromParcel(parcel: Parcel): BaseStatus {
                return BaseStatus(parcel.readInt())
            }

            override fun newArray(size: Int): Array<BaseStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
