/*
 * Defines the filter operators a user can pick for a criterion, each with a display string
 * resource, a stored key and how many input values it takes. As Selectable, it supplies titles,
 * subtitles and a Past, Present or Future section for date predicates in a pick list. Three
 * builders turn a chosen predicate and its inputs into a SQL WHERE fragment: dateQuery for dates
 * stored as text, dateLongQuery for epoch-millisecond columns, and query for plain values. Each
 * builder returns "" when there is nothing to filter. The companion maps stored keys back to
 * constants, and Parcelable support writes and reads the constant name.
 */
package com.core.dto.enums

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.core.utils.extension.*
import com.lorsarix.R
import com.allaNor.core.Selectable
import java.util.Date

/**
 * Each constant carries a display string resource and a stored key (value), which the companion
 * lookups and the Selectable ids use. It also carries requiredValueSize, the number of user
 * inputs: 0 for fixed ranges and yes/no checks, 1 for a single value or count, and 2 only for
 * IsBetween. All value keys are distinct, so a lookup by value matches at most one constant.
 */
enum class Predicate(
    val resource: Int,
    val value: String,
    val requiredValueSize: Int
) : Selectable, Parcelable {
    /**
     * In dateQuery and dateLongQuery, IsNot compares against one date and Is has no branch. In
     * query, IsNot becomes "!=" and Is falls to the default "=" branch.
     */
    Is(R.string.key_is, "in", 1),
    IsNot(R.string.key_is_not, "not_in", 1),
    HasValue(R.string.key_has, "has", 0),
    HasNoValue(R.string.key_has_no_value, "has_not", 0),
    Yesterday(R.string.key_yesterday, "rd_yesterday", 0),
    LastWeek(R.string.key_last_week, "rd_last_week", 0),
    LastMonth(R.string.key_last_month, "rd_last_month", 0),
    LastYear(R.string.key_last_year, "rd_last_year", 0),
    /**
     * The counted Last* and Next* predicates read their number from the count argument of the date
     * builders, and inputType reports IntegerType for them.
     */
    LastNumberDays(R.string.key_last_no_days, "rd_last_custom_days", 1),
    LastNumberWeeks(R.string.key_last_no_weeks, "rd_last_custom_weeks", 1),
    LastNumberMonths(R.string.key_last_no_months, "rd_last_custom_months", 1),
    LastNumberYears(R.string.key_last_no_years, "rd_last_custom_years", 1),
    BeforeToday(R.string.key_before_today, "rd_in_the_past", 0),
    Today(R.string.key_today, "rd_today", 0),
    ThisWeek(R.string.key_this_week, "rd_this_week", 0),
    ThisMonth(R.string.key_this_month, "rd_this_month", 0),
    ThisYear(R.string.key_this_year, "rd_this_year", 0),
    Tomorrow(R.string.key_tomorrow, "rd_tomorrow", 0),
    NextWeek(R.string.key_next_week, "rd_next_week", 0),
    NextMonth(R.string.key_next_month, "rd_next_month", 0),
    NextYear(R.string.key_next_year, "rd_next_year", 0),
    NextNumberDays(R.string.key_next_no_days, "rd_next_custom_days", 1),
    NextNumberWeeks(R.string.key_next_no_weeks, "rd_next_custom_weeks", 1),
    NextNumberMonths(R.string.key_next_no_months, "rd_next_custom_months", 1),
    NextNumberYears(R.string.key_next_no_years, "rd_next_custom_years", 1),
    AfterToday(R.string.key_after_today, "rd_in_the_future", 0),
    /**
     * Days, Weeks, Months and Years have no branch in either date builder, so they yield "" there.
     * They only affect inputType and fall to query's default "=" branch.
     */
    Days(R.string.key_days, "days", 1),
    Weeks(R.string.key_weeks, "weeks", 1),
    Months(R.string.key_months, "months", 1),
    Years(R.string.key_years, "years", 1),
    Yes(R.string.key_yes, "yes", 0),
    No(R.string.key_no, "no", 0),
    IsEqual(R.string.key_is_equal, "eq", 1),
    /**
     * NotEqual reuses the key_is_not resource of IsNot, so both show the same title while storing
     * different keys.
     */
    NotEqual(R.string.key_is_not, "neq", 1),
    LowerEqual(R.string.key_lower_than, "le", 1),
    GreaterEqual(R.string.key_greater_than, "ge", 1),
    IsBetween(R.string.key_is_between, "between", 2),
    StartsWith(R.string.key_start_with, "starts_with", 1),
    EndsWith(R.string.key_ends_with, "ends_with", 1),
    Contains(R.string.key_contains, "like", 1),
    DoesNotContain(R.string.key_does_not_contains, "not_like", 1);

    /**
     * -1 is returned for every constant.
     */
    override fun icon(): Int = -1

    /**
     * All three Selectable ids return value, so selection keys match the stored key that the
     * companion get resolves.
     */
    override fun contentKey(): String = value

    override fun uniqueId(): String = value

    override fun itemKey(): String = value

    /**
     * Counted and open-ended date predicates switch to their longer *_text string. Every other
     * constant uses its title resource, so its subtitle equals its title. The first character is
     * upper-cased.
     */
    override fun subtitle(context: Context) = context.getString(
        when (this) {
            LastNumberDays -> R.string.key_last_no_days_text
            LastNumberWeeks -> R.string.key_last_no_weeks_text
            LastNumberMonths -> R.string.key_last_no_months_text
            LastNumberYears -> R.string.key_last_no_years_text
            BeforeToday -> R.string.key_before_today_text
            AfterToday -> R.string.key_after_today_text
            NextNumberDays -> R.string.key_next_no_days_text
            NextNumberWeeks -> R.string.key_next_no_weeks_text
            NextNumberMonths -> R.string.key_next_no_months_text
            NextNumberYears -> R.string.key_next_no_years_text
            else -> this.resource
        }
    ).firstUpperCase()

    override fun title(context: Context) = context.getString(this.resource).firstUpperCase()

    /**
     * The header text is derived from getSectionType, so predicates outside the three date groups
     * get an empty header.
     */
    override fun getSectionHeader(context: Context): String = when (getSectionType()) {
        PredicateDateCategory.Past.key -> context.getString(PredicateDateCategory.Past.resource)
        PredicateDateCategory.Present.key -> context.getString(PredicateDateCategory.Present.resource)
        PredicateDateCategory.Future.key -> context.getString(PredicateDateCategory.Future.resource)
        else -> ""
    }

    /**
     * Groups the date predicates into past, present and future for sectioned lists; every non-date
     * predicate returns "".
     */
    override fun getSectionType() = when (this) {
        Yesterday, LastWeek, LastMonth, LastYear, LastNumberDays, LastNumberWeeks, LastNumberMonths,
        LastNumberYears, BeforeToday -> PredicateDateCategory.Past.key
        Today, ThisWeek, ThisMonth, ThisYear -> PredicateDateCategory.Present.key
        Tomorrow, NextWeek, NextMonth, NextYear, NextNumberDays, NextNumberWeeks, NextNumberMonths,
        NextNumberYears, AfterToday -> PredicateDateCategory.Future.key
        else -> ""
    }

    /**
     * Makes the same resource choice as subtitle but is callable without going through the
     * Selectable interface.
     */
    fun text(context: Context) = context.getString(
        when (this) {
            LastNumberDays -> R.string.key_last_no_days_text
            LastNumberWeeks -> R.string.key_last_no_weeks_text
            LastNumberMonths -> R.string.key_last_no_months_text
            LastNumberYears -> R.string.key_last_no_years_text
            BeforeToday -> R.string.key_before_today_text
            AfterToday -> R.string.key_after_today_text
            NextNumberDays -> R.string.key_next_no_days_text
            NextNumberWeeks -> R.string.key_next_no_weeks_text
            NextNumberMonths -> R.string.key_next_no_months_text
            NextNumberYears -> R.string.key_next_no_years_text
            else -> this.resource
        }
    ).firstUpperCase()

    /**
     * Counted date predicates and the Days..Years units take a whole number, Yes/No a boolean, and
     * HasValue/HasNoValue the has-type. All others inherit the criterion type's own dataType.
     */
    fun inputType(type: CriteriaType) = when (this) {
        LastNumberDays, LastNumberWeeks, LastNumberYears, LastNumberMonths, NextNumberWeeks,
        NextNumberDays, NextNumberMonths, NextNumberYears, Days, Weeks, Months, Years -> DataType.IntegerType
        Yes, No -> DataType.BooleanType
        HasValue, HasNoValue -> DataType.HasType
        else -> type.dataType
    }

    /**
     * Builds a WHERE fragment for date values stored as text; count is the criterion's number for
     * the counted (last/next N) predicates. Returns "" for predicates that need a date when none is
     * given, and for predicates with no date meaning, so callers must treat "" as "no condition".
     */
    fun dateQuery(date: Date?, endDate: Date?, count: String?): String {

        // Compares only the leading date part of the stored text through SQLite date(), so any
        // time-of-day suffix does not affect the match.
        val column = "date(substr(typed_values.value, 0, 11))"

        return when (this) {
            // Single-day predicates use "=" against one formatted date. Week, month and year
            // predicates use Between over the start and end produced for an Int offset: -1 for
            // last, 0 for this, 1 for next.
            Yesterday -> "$column = ${toSqliteQuery(changeDays(-1))}"
            LastWeek -> "$column Between ${toSqliteQuery((-1).startOfWeek())}  and  ${toSqliteQuery((-1).endOfWeek())}"
            LastMonth -> "$column Between ${toSqliteQuery((-1).startOfMonth())}  and  ${toSqliteQuery((-1).endOfMonth())}"
            LastYear -> "$column Between ${toSqliteQuery((-1).startOfYear())}  and  ${toSqliteQuery((-1).endOfYear())}"
            // The count is negated for Last* and used as given for Next*. With count "3",
            // LastNumberDays takes its bounds from the start and end of the single day
            // changeDays(-3) returns, and LastNumberWeeks passes -3 as the week offset.
            LastNumberDays -> {
                val days = changeDays(count.toIntSafe() * -1)
                "$column Between ${toSqliteQuery(days.startOfDay())}  and  ${toSqliteQuery(days.endOfDay())}"
            }
            LastNumberWeeks -> {
                val weeks = count.toIntSafe() * -1
                "$column Between ${toSqliteQuery(weeks.startOfWeek())}  and  ${toSqliteQuery(weeks.endOfWeek())}"
            }
            LastNumberMonths -> {
                val months = count.toIntSafe() * -1
                "$column Between ${toSqliteQuery(months.startOfMonth())}  and  ${toSqliteQuery(months.endOfMonth())}"
            }
            LastNumberYears -> {
                val years = count.toIntSafe() * -1
                "$column Between ${toSqliteQuery(years.startOfYear())}  and  ${toSqliteQuery(years.endOfYear())}"
            }
            // BeforeToday and AfterToday use strict comparison against today's date, so today
            // itself matches neither.
            BeforeToday -> "$column < ${toSqliteQuery(Date())}"
            Today -> "$column = ${toSqliteQuery(Date())}"
            ThisWeek -> "$column Between ${toSqliteQuery(0.startOfWeek())}  and  ${toSqliteQuery(0.endOfWeek())}"
            ThisMonth -> "$column Between ${toSqliteQuery(0.startOfMonth())}  and  ${toSqliteQuery(0.endOfMonth())}"
            ThisYear -> "$column Between ${toSqliteQuery(0.startOfYear())}  and  ${toSqliteQuery(0.endOfYear())}"
            Tomorrow -> "$column = ${toSqliteQuery(changeDays(1))}"
            NextWeek -> "$column Between ${toSqliteQuery(1.startOfWeek())}  and  ${toSqliteQuery(1.endOfWeek())}"
            NextMonth -> "$column Between ${toSqliteQuery(1.startOfMonth())}  and  ${toSqliteQuery(1.endOfMonth())}"
            NextYear -> "$column Between ${toSqliteQuery(1.startOfYear())}  and  ${toSqliteQuery(1.endOfYear())}"
            NextNumberDays -> {
                val days = changeDays(count.toIntSafe())
                "$column Between ${toSqliteQuery(days.startOfDay())}  and  ${toSqliteQuery(days.endOfDay())}"
            }
            NextNumberWeeks -> {
                val weeks = count.toIntSafe()
                "$column Between ${toSqliteQuery(weeks.startOfWeek())}  and  ${toSqliteQuery(weeks.endOfWeek())}"
            }
            NextNumberMonths -> {
                val months = count.toIntSafe()
                "$column Between ${toSqliteQuery(months.startOfMonth())}  and  ${toSqliteQuery(months.endOfMonth())}"
            }
            NextNumberYears -> {
                val years = count.toIntSafe()
                "$column Between ${toSqliteQuery(years.startOfYear())}  and  ${toSqliteQuery(years.endOfYear())}"
            }
            AfterToday -> "$column > ${toSqliteQuery(Date())}"
            // HasValue and HasNoValue ignore date, endDate and count. ifnull makes a NULL value
            // and empty text count the same.
            HasValue -> "ifnull(typed_values.value, '') != ''"
            HasNoValue -> "ifnull(typed_values.value, '') = ''"
            // Explicit-date predicates return "" when their date is missing, and IsBetween needs
            // both dates.
            IsEqual -> if (date == null) "" else "$column = ${toSqliteQuery(date)}"
            // LowerEqual also keeps rows whose value is NULL or empty. The parentheses keep the
            // or-pair as one condition when it is joined with others.
            LowerEqual -> if (date == null) "" else "($column <= ${toSqliteQuery(date)}  or  " +
                    "ifnull(typed_values.value, '') = '')"
            GreaterEqual -> if (date == null) "" else "${"date(substr(typed_values.value" +
                    ", 0, 11))"} >= ${toSqliteQuery(date)}"
            IsNot -> if (date == null) "" else "${"date(substr(typed_values.value" +
                    ", 0, 11))"} != ${toSqliteQuery(date)}"
            IsBetween -> if (date == null || endDate == null) "" else "${"date(substr(typed_values.value, " +
                    "0, 11))"} Between ${toSqliteQuery(date)}  and  ${toSqliteQuery(endDate)}"
            else -> ""
        }
    }

    /**
     * Handles the same predicates as dateQuery, but for a column of epoch milliseconds compared
     * with Date.time. Each single day becomes a Between from its start-of-day millis to its
     * end-of-day millis instead of a date equality. The same "" rules for missing dates apply.
     */
    fun dateLongQuery(column: String, date: Date?, endDate: Date?, count: String?): String {

        return when (this) {
            Yesterday -> {
                val yesterday = changeDays(-1)
                "$column Between ${yesterday.startOfDay().time}  and  ${yesterday.endOfDay().time}"
            }
            LastWeek -> "$column Between ${(-1).startOfWeek().time}  and  ${(-1).endOfWeek().time}"
            LastMonth -> "$column Between ${(-1).startOfMonth().time}  and  ${(-1).endOfMonth().time}"
            LastYear -> "$column Between ${(-1).startOfYear().time}  and  ${(-1).endOfYear().time}"
            LastNumberDays -> {
                val days = changeDays(count.toIntSafe() * -1)
                "$column Between ${days.startOfDay().time}  and  ${days.endOfDay().time}"
            }
            LastNumberWeeks -> {
                val weeks = count.toIntSafe() * -1
                "$column Between ${weeks.startOfWeek().time}  and  ${weeks.endOfWeek().time}"
            }
            LastNumberMonths -> {
                val months = count.toIntSafe() * -1
                "$column Between ${months.startOfMonth().time}  and  ${months.endOfMonth().time}"
            }
            LastNumberYears -> {
                val years = count.toIntSafe() * -1
                "$column Between ${years.startOfYear().time}  and  ${years.endOfYear().time}"
            }
            // The bounds are the start of today for BeforeToday and the end of today for
            // AfterToday, so no moment of today matches either one.
            BeforeToday -> "$column < ${Date().startOfDay().time}"
            Today -> {
                val today = Date()
                "$column Between ${today.startOfDay().time}  and  ${today.endOfDay().time}"
            }
            ThisWeek -> "$column Between ${0.startOfWeek().time}  and  ${0.endOfWeek().time}"
            ThisMonth -> "$column Between ${0.startOfMonth().time}  and  ${0.endOfMonth().time}"
            ThisYear -> "$column Between ${0.startOfYear().time}  and  ${0.endOfYear().time}"
            Tomorrow -> {
                val tomorrow = changeDays(1)
                "$column Between ${tomorrow.startOfDay().time}  and  ${tomorrow.endOfDay().time}"
            }
            NextWeek -> "$column Between ${1.startOfWeek().time}  and  ${1.endOfWeek().time}"
            NextMonth -> "$column Between ${1.startOfMonth().time}  and  ${1.endOfMonth().time}"
            NextYear -> "$column Between ${1.startOfYear().time}  and  ${1.endOfYear().time}"
            NextNumberDays -> {
                val days = changeDays(count.toIntSafe())
                "$column Between ${days.startOfDay().time}  and  ${days.endOfDay().time}"
            }
            NextNumberWeeks -> {
                val weeks = count.toIntSafe()
                "$column Between ${weeks.startOfWeek().time}  and  ${weeks.endOfWeek().time}"
            }
            NextNumberMonths -> {
                val months = count.toIntSafe()
                "$column Between ${months.startOfMonth().time}  and  ${months.endOfMonth().time}"
            }
            NextNumberYears -> {
                val years = count.toIntSafe()
                "$column Between ${years.startOfYear().time}  and  ${years.endOfYear().time}"
            }
            AfterToday -> "$column > ${Date().endOfDay().time}"
            HasValue -> "ifnull($column, '') != ''"
            HasNoValue -> "ifnull($column, '') = ''"
            // IsEqual covers the whole given day, from its first to its last millisecond.
            IsEqual -> if (date == null) "" else "$column Between " +
                    "${date.startOfDay().time}  and  ${date.endOfDay().time}"
            LowerEqual -> if (date == null) "" else "$column <= ${date.endOfDay().time}  or  " +
                    "ifnull($column, '') = '' "
            GreaterEqual -> if (date == null) "" else "$column >= " +
                    "${date.startOfDay().time}"
            // The parentheses keep this or-pair as a single condition when it is combined inside a
            // larger WHERE clause.
            IsNot -> if (date == null) "" else "($column < ${date.startOfDay().time}  or  " +
                    "$column > ${date.endOfDay().time})"
            // The range runs from the start of date to the end of endDate, so both end days are
            // included in full.
            IsBetween -> if (date == null || endDate == null) "" else "$column Between ${date.startOfDay().time}  and  " +
                    "${endDate?.endOfDay()?.time}"
            else -> ""
        }
    }

    /**
     * Builds "column operator literal" for non-date values from the first entry of values, with
     * data2 used only as the upper bound for IsBetween. An empty values list or an empty first
     * entry returns "". For example, Contains with column name and value a'b yields "name like
     * '%a''b%' COLLATE NOCASE".
     */
    fun query(column: String, values: List<String>, data2: String): String {
        var data = values.run { if (isEmpty()) "" else first() }
        if (data == null || data.isEmpty()) {
            return ""
        }
        // Single quotes are doubled so the values stay inside the SQL string literals
        data = data.replace("'", "''")
        val endData = data2.replace("'", "''")
        // Constants without their own branch, such as Is, Yes or HasValue, fall to "=".
        val value = when (this) {
            IsNot -> "!= '$data'"
            NotEqual -> "!= '$data'"
            IsEqual -> "= '$data'"
            LowerEqual -> "<= '$data'"
            GreaterEqual -> ">= '$data'"
            // IsBetween with no upper bound gives "", which the check below turns into an empty
            // result instead of a bare column name.
            IsBetween ->
                if (data2.isEmpty()) ""
                else "between '$data'  and  '$endData'"
            // The text matches wrap the value in % wildcards and compare case-insensitively
            // through COLLATE NOCASE.
            StartsWith -> "like '$data%' COLLATE NOCASE"
            EndsWith -> "like '%$data' COLLATE NOCASE"
            Contains -> "like '%$data%' COLLATE NOCASE"
            DoesNotContain -> "not like '%$data%' COLLATE NOCASE"
            else -> "= '$data'"
        }
        if (value.isEmpty()) {
            return ""
        }
        return "$column $value"
    }

    companion object {
        /**
         * Returns every constant in declaration order.
         */
        fun listOf() = values().toList()

        /**
         * An unknown key falls back to Is instead of failing.
         */
        operator fun get(value: String) = values().firstOrNull { it.value == value } ?: Is

        /**
         * Resolves a stored key against the criterion type. For boolean types the key is ignored:
         * an empty first value gives the type's default predicate, "true" in any case gives Yes,
         * and anything else gives No. For has-types, HasValue maps to Yes and every other key to
         * No. Other types accept only predicates the type lists, otherwise they get its default.
         */
        fun get(predicate: String, type: CriteriaType, values: List<String>): Predicate =
            when (type.dataType) {
                DataType.BooleanType -> {
                    val data = values.run { if (isEmpty()) "" else first() }
                    when {
                        data.isNullOrEmpty() -> type.defaultPredicate()
                        data.toBoolean() -> Yes
                        else -> No
                    }
                }
                DataType.HasType -> if (get(predicate) == HasValue) Yes else No
                else -> type.predicates().firstOrNull { it.value == predicate }
                    ?: type.defaultPredicate()
            }

        @JvmField
        val CREATOR: Parcelable.Creator<Predicate> = object : Parcelable.Creator<Predicate> {
            // Reads back the constant name that writeToParcel stored. A missing string throws
            // through !!, and a name with no matching constant makes valueOf throw, so the writer
            // and reader must agree on constant names.
            override fun createFromParcel(parcel: Parcel): Predicate =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<Predicate?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes name rather than value, so the parcel format follows the Kotlin constant names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)
}
