/*
 * Turns one filter's values into SQL WHERE fragments for ticket queries and carries the filter
 * through a Parcel. Each query method takes one FilterItemValues and a condition string such as "
 * IN ", " NOT IN ", " like " or " between ". It joins the values into a fragment and mostly swaps
 * the "IS_ME" marker for userIdentify, so that field must be set before any query is built. Column
 * names come from BaseFilter's isStatic and columnName, with DYNAMIC_COLUMN_NAME used otherwise.
 * The parcel holds the value count, each FilterItemValues and then key, but not userIdentify.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.utils.Utils
import com.core.utils.extension.toDate
import com.core.utils.extension.toNotLikeQuery

import timber.log.Timber

@Keep
data class FilterItemWeb(@Keep val values: MutableList<FilterItemValues>) : BaseFilter(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterItemWeb> =
            object : Parcelable.Creator<FilterItemWeb> {
                override fun createFromParcel(parcel: Parcel): FilterItemWeb {
                    // Reads in writeToParcel's order: the count, that many FilterItemValues, then
                    // the key. A null key leaves key as the primary constructor set it.
                    val size = parcel.readInt()
                    val list = mutableListOf<FilterItemValues>()
                    repeat(size) {
                        list.add(FilterItemValues.CREATOR.createFromParcel(parcel))
                    }
                    val item = FilterItemWeb(list)
                    parcel.readString()?.let { item.key = it }
                    return item
                }

                override fun newArray(size: Int): Array<FilterItemWeb?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Column used by addQuery and addDateQuery whenever isStatic() is false.
         */
        private const val DYNAMIC_COLUMN_NAME = "typed_values.value"
    }

    /**
     * The user id put in place of "IS_ME". It is not written to the parcel, so it is empty again
     * after unparcelling until it is reassigned.
     */
    @Transient
    var userIdentify: String = ""

    /**
     * Sets key after the primary constructor runs, because key is declared on BaseFilter and not
     * in this class's constructor.
     */
    constructor(key: String, values: MutableList<FilterItemValues>) : this(values) {
        this.key = key
    }

    fun companyQuery(
        item: FilterItemValues,
        condition: String,
        prefix: String = "\"",
        suffix: String = "\""
    ): String {
        var conditionalValue = condition
        // For IN and NOT IN, each value is double-quoted and the values are joined by commas into
        // a list. For example, ["a", "IS_ME"] with userIdentify "u1" gives ` IN  ("a", "u1")`.
        val values = if (condition == " IN " || condition == " NOT IN ") {
            conditionalValue = if (condition == " IN ") " IN " else " NOT IN "
            var values = ""
            for (memberUuid in item.value) {
                val uuid: String = if (memberUuid == "IS_ME") {
                    userIdentify.let { "\"$it\"" }
                } else {
                    "\"$memberUuid\""
                }
                if (values.isNotEmpty()) values += ", "
                values += uuid
            }
            "$conditionalValue ($values)"
        } else {
            // With no values the fragment is only the condition plus a space. Otherwise each value
            // becomes "condition prefix value suffix", joined by " or ", and "IS_ME" is not
            // replaced here.
            if (item.value.isEmpty()) {
                "$conditionalValue "
            } else {
                var values = ""
                for (uid in item.value) {
                    if (values.isNotEmpty()) values += " or "
                    values = "$values$conditionalValue $prefix$uid$suffix "
                }
                values
            }
        }

        // The subquery selects members whose company, with null read as empty, matches the
        // fragment. A ticket passes when its author or its assignee is one of those members.
        val query =
            "SELECT user_id FROM project_member_ship_view WHERE IFNULL(project_member_ship_view.company, '') $values GROUP by user_id"
        return "(author_user_id IN ($query)  or  assigned_to_user_id IN ($query)) "
    }

    fun involvedUserQuery(
        item: FilterItemValues,
        conditional: String,
        prefix: String = "\"",
        suffix: String = "\""
    ): String {
        var conditionalValue = conditional
        // A " like " condition is turned into a membership list, so it takes the IN path below.
        if (conditionalValue == " like ") conditionalValue = " IN "
        val values = if (conditionalValue == " IN " || conditionalValue == " NOT IN ") {
            var values = ""
            for (uuid in item.value) {
                val uid: String = if (uuid == "IS_ME") {
                    userIdentify.let { "\"$it\"" }
                } else {
                    "\"$uuid\""
                }
                if (values.isNotEmpty()) values += ", "
                values += uid
            }
            "$conditionalValue ($values)"
        } else {
            if (item.value.isEmpty()) {
                "$conditionalValue "
            } else {
                var values = ""
                for (uid in item.value) {
                    if (values.isNotEmpty()) values += " or "
                    values = "$values$conditionalValue $prefix$uid$suffix "
                }
                values
            }
        }

        // The same fragment is applied to the assignee, to the author and to the ticket's
        // subscribers, and the three tests are joined by OR.
        return "(ticket.assigned_to_user_id  $values) OR (ticket.author_user_id  $values)  OR (EXISTS (SELECT local_id FROM ticket_subscribers WHERE ticket_uuid = ticket.uuid and ticket_subscribers.user_id  $values GROUP by user_id))"
    }

    fun subscriberQuery(
        item: FilterItemValues,
        condition: String,
        prefix: String = "\"",
        suffix: String = "\""
    ): String {
        // IN yields an EXISTS subquery over the ticket's subscribers whose user_id is in the
        // quoted list.
        val values = if (condition == " IN ") {
            var values = ""
            for (uuid in item.value) {
                val currentUser = if (uuid == "IS_ME") {
                    userIdentify.let { "\"$it\"" }
                } else "\"$uuid\""

                if (values.isNotEmpty()) values += ", "
                values += currentUser
            }
            "EXISTS (SELECT local_id FROM ticket_subscribers WHERE ticket_uuid = ticket.uuid and ticket_subscribers.user_id  IN  ($values) GROUP by user_id)"
        } else if (condition == " NOT IN ") {
            // NOT IN joins the ticket's subscriber ids with spaces and ANDs one toNotLikeQuery
            // clause per value onto the HAVING, with the whole query wrapped in EXISTS.
            var query =
                "SELECT group_concat(user_id, ' ') as user_ids FROM ticket_subscribers GROUP by ticket_uuid HAVING  ticket_uuid = ticket.uuid "
            for (userId in item.value) {
                var user = userId
                // Empty values are skipped, so they add no clause.
                if (user.isNotEmpty()) {
                    if (user == "IS_ME")
                        user = userIdentify
                    query += " and  user_ids ${user.toNotLikeQuery()}"
                }
            }

            "EXISTS ($query)"
        } else {

            // Other conditions return a bare subquery that is not wrapped in EXISTS. It uses the
            // condition alone, or "IS_ME"-resolved comparisons joined by " or ".
            if (item.value.isEmpty()) {
                val values = "$condition "
                "(SELECT local_id FROM ticket_subscribers WHERE ticket_uuid = ticket.uuid and ticket_subscribers.user_id $values GROUP by user_id)"
            } else {

                var values = ""
                for (userId in item.value) {
                    var user = userId
                    if (values.isNotEmpty()) values += " or "
                    if (user == "IS_ME")
                        user = userIdentify
                    values = "$values$condition $prefix$user$suffix "
                }
                "(SELECT local_id FROM ticket_subscribers WHERE ticket_uuid = ticket.uuid and ticket_subscribers.user_id $values GROUP by user_id)"

            }
        }
        return values
    }

    fun addQuery(
        item: FilterItemValues,
        condition: String,
        extraCondition: String = "",
        prefix: String = "\"",
        suffix: String = "\""
    ): String {
        // Static filters use their own column, and all others match against the typed value
        // column.
        val columnName = if (isStatic()) columnName() else DYNAMIC_COLUMN_NAME
        // With no values the fragment is only the column and the condition.
        val values = if (item.value.isEmpty()) {
            "$columnName $condition "
        } else {
            var values = ""
            // IN and NOT IN build `column condition ("v1", "v2")`, replacing "IS_ME" with the
            // quoted userIdentify.
            if (condition == " IN " || condition == " NOT IN ") {
                for (uid in item.value) {
                    val currentUser = if (uid == "IS_ME") {
                        userIdentify.let { "\"$it\"" }
                    } else {
                        "\"$uid\""
                    }
                    if (values.isNotEmpty()) values += ", "
                    values += currentUser
                }
                values = "$columnName $condition ($values)"
            } else {
                // Other conditions give one comparison per value, joined by " or ", with
                // extraCondition after each. An entry that isDateFormat accepts is replaced by
                // getDateFormat's number, so ["x", "y"] with " = " gives roughly `col = "x" or col
                // = "y"`.
                for (entry in item.value) {
                    var user: Any = entry
                    if (values.isNotEmpty()) values += " or "

                    user = if (user == "IS_ME") {
                        userIdentify
                    } else {
                        if (isDateFormat(entry)) getDateFormat(entry)
                        else entry
                    }
                    values = "$values$columnName $condition $prefix$user$suffix  $extraCondition"
                }
            }
            values
        }
        return values
    }

    /**
     * Only the first value is used as the site report uuid, in single quotes, so an empty list
     * compares against ''. Only links with is_unlinked = 0 count.
     */
    fun siteReportQuery(value: FilterItemValues, condition: String): String {
        val values = value.firstValue
        return "ticket.uuid $condition (SELECT ticket_uuid FROM site_report_ticket_view WHERE site_report_uuid = '$values' AND is_unlinked = 0)"
    }

    /**
     * Builds a date condition (e.g. between / not between).
     * Values are converted to Unix time and put into the query.
     * */
    fun addDateQuery(item: FilterItemValues, condition: String = " between "): String {
        // The same column choice as in addQuery, shared by the EMPTY and MULTIPLE branches.
        val columnName = if (isStatic()) columnName() else DYNAMIC_COLUMN_NAME
        var query: String
        when (getDateQueryType(item, condition)) {
            DateQueryType.EMPTY -> {
                query = "$columnName $condition "
            }
            DateQueryType.SINGLE -> {
                // Static and special fields compare the raw column with Utils' start and end of
                // that day. Others compare date(column) with the value read as unixepoch in local
                // time.
                query = if (isStatic() || isSpecialField()) {
                    val format = getDateFormat(item.value.first())
                    val start = Utils.startOfDay(format)
                    val end = Utils.endOfDay(format)
                    "${columnName()} $condition $start  and  $end"
                } else {
                    createDateColumn(columnName, condition, getDateFormat(item.value.first()))
                }
            }
            DateQueryType.MULTIPLE -> {
                // Only the first value sets the start and only the last sets the end, so any
                // middle values are ignored. For example, ["1000", "5000", "9000"] uses 1000 and
                // 9000.
                val start = Utils.startOfDay(getDateFormat(item.value[0]))
                val end = Utils.endOfDay(getDateFormat(item.value.last()))
                val columnValue = createDateColumn(columnName)
                // "not between" also matches rows whose date column is null.
                query = if (condition == " not between ") {
                    "$columnValue is null OR $columnValue $condition ${createDateColumn(start)}  and  ${
                        createDateColumn(
                            end
                        )
                    }"
                } else {
                    "$columnValue $condition ${createDateColumn(start)}  and  ${createDateColumn(end)}"
                }
                // For static or special fields the date() form built above is replaced by a
                // raw-column range over the same start and end.
                if (isStatic() || isSpecialField()) {
                    Timber.d("FILTER DATE RESULT: ${columnName()} $condition $start  and  $end")
                    query = "${columnName()} $condition $start  and  $end"
                }
            }
        }
        return query
    }

    private fun createDateColumn(name: String, filter: String, value: Long): String {
        val openingColumn = "date("
        return "${openingColumn}${name}) $filter ${openingColumn}$value,'unixepoch','localtime')"
    }

    /**
     * Parses the text as a number first, so "12345" gives 12345. Otherwise it falls back to toDate
     * and gives 0 when that returns null.
     */
    private fun getDateFormat(value: String): Long {
        return try {
            value.toLong()
        } catch (e: NumberFormatException) {
            value.toDate()?.time ?: 0L
        }
    }

    /**
     * Wraps a numeric value as a local-time unixepoch date() expression, while the String overload
     * below wraps a column name.
     */
    private fun createDateColumn(name: Long): String {
        val openingColumn = "date("
        return "$openingColumn$name, 'unixepoch','localtime')"
    }

    private fun createDateColumn(name: String): String {
        val openingColumn = "date("
        return "$openingColumn$name)"
    }

    /**
     * " between " and " not between " always give MULTIPLE, even for one value, and first and last
     * are then that same value. SINGLE happens only for other filters with exactly one value.
     */
    private fun getDateQueryType(value: FilterItemValues, filter: String = " between "): DateQueryType {
        return when {
            value.value.isEmpty() -> DateQueryType.EMPTY
            (filter == " between " || filter == " not between ") || value.value.size > 1 -> DateQueryType.MULTIPLE
            else -> DateQueryType.SINGLE
        }
    }

    enum class DateQueryType {
        EMPTY, SINGLE, MULTIPLE
    }

    override fun describeContents() = 0

    /**
     * Written as the count, each item and then key, which is the order CREATOR reads.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(values.size)
        for (item in values) {
            item.writeToParcel(out, flags)
        }
        out.writeString(key)
    }

    /**
     * Maps known keys to an "is empty" test when trueValue is true and to an "is set" test
     * otherwise. Null is read as empty or 0.0, and unknown keys give an empty string.
     */
    fun getFilterFor(trueValue: Boolean = false) = when (key) {
        "due-date" -> {
            if (trueValue) "IFNULL(due_date, '') = ''"
            else "IFNULL(due_date, '') != ''"
        }
        "assigned-to-id" -> {
            if (trueValue) "IFNULL(assigned_to_user_id, '') = ''"
            else "IFNULL(assigned_to_user_id, '') != ''"
        }
        "plan-position" -> {
            // When trueValue is true, a row matches if plan_x and plan_y are both zero. When it is
            // false, any nonzero coordinate of x, y or z is enough.
            if (trueValue) "(IFNULL(plan_x, 0.0) == 0.0  and  IFNULL(plan_y, 0.0) == 0.0)  or  (IFNULL(plan_x, 0.0) == 0.0  and  IFNULL(plan_y, 0.0) == 0.0  and  IFNULL(plan_z, 0.0) == 0.0)"
            else "IFNULL(plan_x, 0.0) != 0.0  or  IFNULL(plan_y, 0.0) != 0.0  or  IFNULL(plan_z, 0.0) != 0.0"
        }
        else -> ""
    }
}
