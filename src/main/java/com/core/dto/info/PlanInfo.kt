/*
 * Models a plan with its ids, name, status flags and optional creation date. It derives a status
 * icon and a processing flag from those flags, and gives value equality over all nine fields.
 * Instances are passed through a Parcel: writeToParcel writes the fields in constructor order and
 * CREATOR reads them back in that same order, so the two must change together.
 */
package com.core.dto.info

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.core.dto.baseClasses.BaseInfo
import com.lorsarix.R
import java.util.Date

class PlanInfo(val customerId: String,
               val projectId: String,
               val componentId: String,
               val serverId: String,
               val name: String,
               val isProcessed: Boolean,
               val hasFailed: Boolean,
               val active: Boolean,
               val createdDate: Date?) : BaseInfo() {

    /**
     * hasFailed is checked before active, so a failed plan shows the warning icon even when it is
     * active; for example hasFailed=false with active=true gives icon_map_active.
     */
    @DrawableRes
    fun icon(): Int = when {
        hasFailed -> R.drawable.icon_warning
        active -> R.drawable.icon_map_active
        else -> R.drawable.icon_map_inactive
    }

    /**
     * True only while the plan is neither processed nor failed; isProcessed=false with
     * hasFailed=true gives false.
     */
    fun isProcessing() = !isProcessed && !hasFailed

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanInfo) return false

        if (customerId != other.customerId) return false
        if (projectId != other.projectId) return false
        if (componentId != other.componentId) return false
        if (serverId != other.serverId) return false
        if (name != other.name) return false
        if (isProcessed != other.isProcessed) return false
        if (hasFailed != other.hasFailed) return false
        if (active != other.active) return false
        if (createdDate != other.createdDate) return false

        return true
    }

    /**
     * Mixes exactly the fields that equals compares, with booleans as 1 or 0 and a null
     * createdDate as 0, so equal plans always hash alike.
     */
    override fun hashCode(): Int {
        var result = customerId.hashCode()
        result = 31 * result + projectId.hashCode()
        result = 31 * result + componentId.hashCode()
        result = 31 * result + serverId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (if (isProcessed) 1 else 0)
        result = 31 * result + (if (hasFailed) 1 else 0)
        result = 31 * result + (if (active) 1 else 0)
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlanInfo(customerId=$customerId, projectId=$projectId, componentId=$componentId, serverId=$serverId, name=$name, isProcessed=$isProcessed, hasFailed=$hasFailed, active=$active, createdDate=$createdDate)"
    }

    /**
     * Booleans are written as ints 1 or 0, and the nullable date is written as a Serializable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customerId)
        out.writeString(projectId)
        out.writeString(componentId)
        out.writeString(serverId)
        out.writeString(name)
        out.writeInt(if (isProcessed) 1 else 0)
        out.writeInt(if (hasFailed) 1 else 0)
        out.writeInt(if (active) 1 else 0)
        out.writeSerializable(createdDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanInfo> = object : Parcelable.Creator<PlanInfo> {
            override fun createFromParcel(parcel: Parcel): PlanInfo {
                // The !! on each string throws if the parcel held null there; any nonzero int
                // reads back as true, and a null date stays null.
                return PlanInfo(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readSerializable() as Date?

                )
            }

            override fun newArray(size: Int): Array<PlanInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
