/*
 * Holds optional schedule parameters for four recurrence periods, lets callers pick one by
 * RecurringTab, and writes itself to a Parcel by hand. writeToParcel writes daily, weekly, monthly
 * and yearly in that order, each as an int flag (0 when null, 1 otherwise) followed by the
 * ScheduleParams data if present. CREATOR reads the same layout back, so the two must stay in
 * step.
 */
package com.core.dto.tables

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lorsarix.ui.recurringReminder.dto.enums.RecurringTab

@Keep
data class RawSchedule(
    var daily: ScheduleParams? = null,
    var weekly: ScheduleParams? = null,
    var monthly: ScheduleParams? = null,
    var yearly: ScheduleParams? = null,
) : Parcelable {

    /**
     * Lets callers write schedule[tab]; because this when is an expression with no else, a new
     * RecurringTab entry will not compile until it gets a branch here.
     */
    operator fun get(tab: RecurringTab): ScheduleParams? {
        return when (tab) {
            RecurringTab.Daily -> daily
            RecurringTab.Weekly -> weekly
            RecurringTab.Monthly -> monthly
            RecurringTab.Yearly -> yearly
        }
    }

    companion object CREATOR : Parcelable.Creator<RawSchedule> {
        override fun createFromParcel(parcel: Parcel): RawSchedule {
            // Kotlin evaluates constructor arguments left to right, so the four flag-then-body
            // reads consume the parcel in daily, weekly, monthly, yearly order.
            return RawSchedule(
                if (parcel.readInt() == 0){
                    null
                }else{
                    // Reads the body through ScheduleParams' own creator, the counterpart of its
                    // writeToParcel call below.
                    parcelableCreator<ScheduleParams>().createFromParcel(parcel)
                }
                ,if (parcel.readInt() == 0){
                    null
                }else{
                    parcelableCreator<ScheduleParams>().createFromParcel(parcel)
                }
                ,if (parcel.readInt() == 0){
                    null
                }else{
                    parcelableCreator<ScheduleParams>().createFromParcel(parcel)
                }
                ,if (parcel.readInt() == 0){
                    null
                }else{
                    parcelableCreator<ScheduleParams>().createFromParcel(parcel)
                })
        }

        override fun newArray(size: Int): Array<RawSchedule?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, with only weekly set, this writes 0, then 1 and the weekly data, then 0, then
     * 0.
     */
    override fun writeToParcel(dest: Parcel, _flag: Int) {
        if (daily == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            daily!!.writeToParcel(dest,_flag)
        }
        if (weekly == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            weekly!!.writeToParcel(dest,_flag)
        }
        if (monthly == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            monthly!!.writeToParcel(dest,_flag)
        }
        if (yearly == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            yearly!!.writeToParcel(dest,_flag)
        }

    }
}
