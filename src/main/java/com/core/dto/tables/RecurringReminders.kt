/*
 * Holds one recurring reminder that Gson fills from JSON through the annotated field names, that
 * is passed between Android components as a Parcelable, and that the companion functions render as
 * title and subtitle text. The schedule sits in RawSchedule, whose yearly, monthly, weekly and
 * daily parts are checked in that order by the title binder, and only the first non-null part is
 * shown. writeToParcel and CREATOR must handle fields in the same order, with nullable Boolean and
 * Int values stored as a presence flag followed by the value. key() is built from the schedule's
 * text, not from any id.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseEntity
import com.core.utils.Utils
import com.core.utils.extension.toMD5
import com.core.utils.widget.TextViewCustom
import com.lorsarix.R
import com.lorsarix.ui.recurringReminder.dto.enums.DayOfWeek
import com.lorsarix.ui.recurringReminder.dto.enums.Month
import com.lorsarix.ui.recurringReminder.dto.enums.WeekOfMonth
import com.google.gson.annotations.SerializedName

import java.util.Date
import java.util.Locale

@Keep
data class RecurringReminders(
    var localId: Long = 0,
    @SerializedName("id") var serverId: String,
    var notes: String? = "",

    @SerializedName("raw-schedule") var rawSchedule: RawSchedule,

    @SerializedName("is-active") var isActive: Boolean? = false,
    @SerializedName("customer-id") var customerId: String = "",
    @Transient var projectId: String = "",
    @SerializedName("ticket-id") var ticketId: String = "",
    @SerializedName("next-run") var nextRun: Date? = null,
    @SerializedName("last-run") var lastRun: Date? = null,
    @SerializedName("run-count") var runCount: Int? = null
) : BaseEntity() {

    /**
     * Builds a reminder not yet stored on the server: serverId is empty, localId is 0 and the
     * schedule is a default RawSchedule, with only the three owner ids filled in.
     */
    constructor(customerId: String, projectId: String, ticketId: String) : this(
        serverId = "",
        rawSchedule = RawSchedule(),
        customerId = customerId,
        projectId = projectId,
        ticketId = ticketId
    )

    /**
     * Two reminders whose schedules print the same text get the same key even when their serverIds
     * differ; serverId is used only if hashing throws.
     */
    override fun key(): String {
        return try {
            rawSchedule.toString().toByteArray().toMD5()
        } catch (e: Exception) {
            serverId
        }
    }

    companion object {
        @JvmStatic
        fun TextViewCustom.setRecurringReminderTitle(reminder: RecurringReminders?) {
            // A null reminder leaves the current text as it was instead of clearing it.
            if (reminder == null) return

            if (reminder.rawSchedule.yearly != null) {
                val yearly = reminder.rawSchedule.yearly!!
                // Output runs as yearly label, "at", day-month-time, lowercased "every", then the
                // years pattern, with a null interval shown as "0".
                text = StringBuilder()
                    .append("${context.getString(R.string.recurring_yearly)} ${context.getString(R.string.at)} ")
                    .append("${yearly.day}-${Month.get(yearly.month)}-${Utils.generateTime(yearly.min, yearly.hour)} ")
                    .append("${context.getString(R.string.recurring_every).lowercase(Locale.ROOT)} ")
                    .append(String.format(context.getString(R.string.recurring_years), yearly.yearly?.toString() ?: "0"))
                    .toString()
            } else if (reminder.rawSchedule.monthly != null) {
                val monthly = reminder.rawSchedule.monthly!!
                val frequency = context.getString(R.string.recurring_every).lowercase(Locale.ROOT)
                val executingTime = StringBuilder()
                // Without a week occurrence the reminder fires on a numbered day of the month;
                // with one, the text becomes the lowercased WeekOfMonth value followed by the
                // localized weekday name.
                if (monthly.weekDayOccurrence == null) {
                    // The days pattern is lowercased before formatting, so only the pattern text
                    // changes case, not the inserted day.
                    executingTime.append(String.format(context.getString(R.string.recurring_days).lowercase(Locale.ROOT), monthly.day))
                } else {
                    val weekDay =
                        WeekOfMonth.get(monthly.weekDayOccurrence).toString().lowercase(Locale.ROOT) +
                                " ${context.getString(DayOfWeek.get(monthly.weekday).resource)}"

                    executingTime.append(weekDay)
                }
                // A null monthly interval is printed as "0", as in the other branches.
                val month = String.format(context.getString(R.string.recurring_months), monthly.monthly?.toString() ?: "0")
                text = "${context.getString(R.string.recurring_monthly)} ${context.getString(R.string.at)} $executingTime $frequency $month"
            } else if (reminder.rawSchedule.weekly != null) {
                val weekly = reminder.rawSchedule.weekly!!
                val weekday = context.getString(DayOfWeek.get(weekly.weekday).resource)
                // Weekday and time are joined with a hyphen and no spaces, e.g.
                // "<weekday>-<time>".
                val time = "$weekday-${Utils.generateTime(weekly.min, weekly.hour)}"
                val frequency = context.getString(R.string.recurring_every).lowercase(Locale.ROOT)
                val weeks = String.format(context.getString(R.string.recurring_weeks), weekly.weekly?.toString() ?: "0")

                text = "${context.getString(R.string.recurring_weekly)} ${context.getString(R.string.at)} $time $frequency $weeks"
            } else if (reminder.rawSchedule.daily != null) {
                val daily = reminder.rawSchedule.daily!!
                val time = Utils.generateTime(daily.min, daily.hour)
                val frequency = context.getString(R.string.recurring_every).lowercase(Locale.ROOT)
                val days = String.format(context.getString(R.string.recurring_days), daily.daily?.toString() ?: "0")

                text = "${context.getString(R.string.recurring_daily)} ${context.getString(R.string.at)} $time $frequency $days"
            } else {
                // No schedule part is set, so any earlier text is cleared.
                text = ""
            }
        }

        @JvmStatic
        fun TextViewCustom.setRecurringReminderSubtitle(reminder: RecurringReminders?) {
            // A null isActive counts as inactive; an active reminder without nextRun also shows
            // empty text.
            text = if (reminder?.isActive == true) {
                reminder.nextRun?.let {
                    context.getString(R.string.next_fire_date) + " " + Utils.simpleDateToString(it)
                } ?: ""
            } else {
                ""
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RecurringReminders> {
            // Arguments are evaluated left to right, so each presence flag is read before its
            // value; the nested RawSchedule is read at the fourth position, matching
            // rawSchedule.writeToParcel, and readString()!! throws if a null string is found
            // there.
            override fun createFromParcel(parcel: Parcel): RecurringReminders = RecurringReminders(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                RawSchedule.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<RecurringReminders?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(localId)
        out.writeString(serverId)
        out.writeString(notes)
        rawSchedule.writeToParcel(out, flags)
        // isActive is written as [0] for null, [1, 1] for true and [1, 0] for false, which CREATOR
        // decodes with two reads.
        isActive.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        out.writeString(customerId)
        out.writeString(projectId)
        out.writeString(ticketId)
        // Dates go through Java serialization, and a null date is read back as null by the casts
        // in CREATOR.
        out.writeSerializable(nextRun)
        out.writeSerializable(lastRun)
        // runCount 5 is written as [1, 5]; a null runCount is written as [0] with no value after
        // it.
        runCount.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
    }

    /**
     * Every field takes part in equality, including localId and projectId, so a saved copy and an
     * unsaved copy with the same schedule are unequal even though key() matches for both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecurringReminders) return false

        if (localId != other.localId) return false
        if (serverId != other.serverId) return false
        if (notes != other.notes) return false
        if (rawSchedule != other.rawSchedule) return false
        if (isActive != other.isActive) return false
        if (customerId != other.customerId) return false
        if (projectId != other.projectId) return false
        if (ticketId != other.ticketId) return false
        if (nextRun != other.nextRun) return false
        if (lastRun != other.lastRun) return false
        if (runCount != other.runCount) return false

        return true
    }

    /**
     * Combines the same fields in the same order as equals, with 0 for null values, so equal
     * reminders always give equal hash codes.
     */
    override fun hashCode(): Int {
        var result = localId.hashCode()
        result = 31 * result + serverId.hashCode()
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + rawSchedule.hashCode()
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + customerId.hashCode()
        result = 31 * result + projectId.hashCode()
        result = 31 * result + ticketId.hashCode()
        result = 31 * result + (nextRun?.hashCode() ?: 0)
        result = 31 * result + (lastRun?.hashCode() ?: 0)
        result = 31 * result + (runCount?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field, and a null notes or date prints as "null"; key() hashes
     * rawSchedule.toString() alone, so this text does not affect the key.
     */
    override fun toString(): String {
        return "RecurringReminders(" +
                "localId=$localId, " +
                "serverId=$serverId, " +
                "notes=$notes, " +
                "rawSchedule=$rawSchedule, " +
                "isActive=$isActive, " +
                "customerId=$customerId, " +
                "projectId=$projectId, " +
                "ticketId=$ticketId, " +
                "nextRun=$nextRun, " +
                "lastRun=$lastRun, " +
                "runCount=$runCount" +
                ")"
    }
}
