/*
 * Names each field that updateValue can change, with a string key; most keys match ScheduleParams'
 * serialized names, but "run_first" and "time" do not.
 */
package com.core.dto.tables

import androidx.annotation.Keep

@Keep
enum class ScheduleParamsKeys(val key: String) {
    Daily("custom_daily"),
    Weekly("custom_weekly"),
    Monthly("custom_monthly"),
    Yearly("custom_yearly"),
    Day("day"),
    Time("time"),
    Month("month"),
    WeekDay("weekday"),
    RunFirst("run_first"),
    WeekDayOccurrence("weekday_occurrence");

    companion object {
    }
}
