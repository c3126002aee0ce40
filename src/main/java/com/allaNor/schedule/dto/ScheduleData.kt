/*
 * Pairs a ViewSchedule with its progress, overdue flag and customer and project ids. The public
 * constructor accepts only a ScheduleDetails, which computes progress and overdue state once when
 * the object is built. Parceling writes the schedule through ViewSchedule's own writer and then
 * the extra fields, and the creator reads them back in that order.
 */
package com.allaNor.schedule.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.dbViews.ViewSchedule
import com.core.dto.relation.ScheduleDetails

@Keep
data class ScheduleData private constructor(
    val schedule: ViewSchedule, val progress: Int, val isOverdue: Boolean = false,
    val customerId: String = "", val projectId: String = ""
) : Parcelable {

    /**
     * progress() and isOverDue() are evaluated here, so later changes to the details are not
     * reflected.
     */
    constructor(schedule: ScheduleDetails) : this(
        schedule.schedule, schedule.progress(), schedule.isOverDue(),
        schedule.schedule.customerId, schedule.schedule.projectId
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The schedule must come first because createFromParcel starts by reading it through
        // ViewSchedule.CREATOR.
        schedule.writeToParcel(out, flags)
        out.writeInt(progress)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0 and read back as "not
        // equal to 0".
        out.writeInt(if (isOverdue) 1 else 0)
        out.writeString(customerId)
        out.writeString(projectId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleData> =
            object : Parcelable.Creator<ScheduleData> {
                override fun createFromParcel(parcel: Parcel): ScheduleData {
                    return ScheduleData(
                        ViewSchedule.CREATOR.createFromParcel(parcel),
                        parcel.readInt(), parcel.readInt() != 0,
                        parcel.readString() ?: "", parcel.readString() ?: ""
                    )
                }

                override fun newArray(size: Int): Array<ScheduleData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
