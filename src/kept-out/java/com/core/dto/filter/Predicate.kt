/*
 * Defines the filter predicates a user can pick in a selection dialog, each pairing a display
 * string resource with the value string used for lookups and item keys. Date predicates report a
 * Past, Present or Future section key and header so they can be grouped; all others report empty
 * strings for both. The companion's get overloads turn stored value strings or criteria back into
 * entries, falling back to Is or the criteria type's default. Parceling writes only the constant's
 * name, and CREATOR restores it with valueOf.
 */
package com.core.dto.filter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.core.utils.extension.firstUpperCase
import com.lorsarix.R
import com.lorsarix.ui.dialog.dto.Selectable

/**
 * requiredValueSize defaults to 1. Entries that take no operand pass 0, such as HasValue, the
 * fixed date ranges, Yes and No. IsBetween alone passes 2. Each value string is distinct, which
 * the item and unique keys below rely on.
 */
enum class Predicate(val resource: Int,  val value: String, val requiredValueSize : Int = 1): Selectable,
    Parcelable {
    /**
     * Is is also what get(value) returns when no entry matches.
     */
    Is(R.string.key_is, "in") {
        override fun getSectionType() = ""
        override fun getSectionHeader(context: Context) = ""
    },
    IsNot(R.string.key_is_not, "not_in") {
        override fun getSectionType() = ""
        override fun getSectionHeader(context: Context) = ""
    },
    /**
     * HasValue and HasNoValue pass 0 for requiredValueSize.
     */
    HasValue(R.string.key_has, "has",0) {
        override fun getSectionType() = ""
        override fun getSectionHeader(context: Context) = ""
    },
    HasNoValue(R.string.key_has_no_value, "has_not",0) {
        override fun getSectionType() = ""
        override fun getSectionHeader(context: Context) = ""
    },
    //date
    Yesterday(R.string.key_yesterday, "rd_yesterday",0) {
        // Every past date entry returns the Past key and its localized header, so the dialog
        // places them under one section.
        override fun getSectionType() = PredicateDateCategory.Past.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Past.resource)
    },
    LastWeek(R.string.key_last_week, "rd_last_week",0) {
        override fun getSectionType() = PredicateDateCategory.Past.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Past.resource)
    },
    LastMonth(R.string.key_last_month, "rd_last_month",0) {
        override fun getSectionType() = PredicateDateCategory.Past.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Past.resource)
    },
    LastYear(R.string.key_last_year, "rd_last_year",0) {
        override fun getSectionType() = PredicateDateCategory.Past.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Past.resource)
    },
    /**
     * The custom-count ranges keep the default size of 1, unlike the fixed ranges such as
     * LastWeek, which pass 0.
     */
    LastNumberDays(R.string.key_last_no_days, "rd_last_custom_days") {
        override fun getSectionType() = PredicateDateCategory.Past.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Past.resource)
    },
    LastNumberWeeks(R.string.key_last_no_weeks, "rd_last_custom_weeks") {
        override fun getSectionType() = PredicateDateCategory.Past.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Past.resource)
    },
    LastNumberMonths(R.string.key_last_no_months, "rd_last_custom_months") {
        override fun getSectionType() = PredicateDateCategory.Past.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Past.resource)
    },
    LastNumberYears(R.string.key_last_no_years, "rd_last_custom_years") {
        override fun getSectionType() = PredicateDateCategory.Past.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Past.resource)
    },
    /**
     * BeforeToday is grouped with the past ranges and, like AfterToday, has its own subtitle text.
     */
    BeforeToday(R.string.key_before_today, "rd_in_the_past",0) {
        override fun getSectionType() = PredicateDateCategory.Past.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Past.resource)
    },

    // present
    Today(R.string.key_today, "rd_today",0) {
        // Present entries share the Present key and header.
        override fun getSectionType() = PredicateDateCategory.Present.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Present.resource)
    },
    ThisWeek(R.string.key_this_week, "rd_this_week",0) {
        override fun getSectionType() = PredicateDateCategory.Present.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Present.resource)
    },
    ThisMonth(R.string.key_this_month, "rd_this_month",0) {
        override fun getSectionType() = PredicateDateCategory.Present.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Present.resource)
    },
    ThisYear(R.string.key_this_year, "rd_this_year",0) {
        override fun getSectionType() = PredicateDateCategory.Present.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Present.resource)
    },

    // future
    Tomorrow(R.string.key_tomorrow, "rd_tomorrow",0) {
        // Future entries share the Future key and header.
        override fun getSectionType() = PredicateDateCategory.Future.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Future.resource)
    },
    NextWeek(R.string.key_next_week, "rd_next_week",0) {
        override fun getSectionType() = PredicateDateCategory.Future.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Future.resource)
    },
    NextMonth(R.string.key_next_month, "rd_next_month",0) {
        override fun getSectionType() = PredicateDateCategory.Future.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Future.resource)
    },
    NextYear(R.string.key_next_year, "rd_next_year",0) {
        override fun getSectionType() = PredicateDateCategory.Future.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Future.resource)
    },
    NextNumberDays(R.string.key_next_no_days, "rd_next_custom_days") {
        override fun getSectionType() = PredicateDateCategory.Future.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Future.resource)
    },
    NextNumberWeeks(R.string.key_next_no_weeks, "rd_next_custom_weeks") {
        override fun getSectionType() = PredicateDateCategory.Future.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Future.resource)
    },
    NextNumberMonths(R.string.key_next_no_months, "rd_next_custom_months") {
        override fun getSectionType() = PredicateDateCategory.Future.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Future.resource)
    },
    NextNumberYears(R.string.key_next_no_years, "rd_next_custom_years") {
        override fun getSectionType() = PredicateDateCategory.Future.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Future.resource)
    },
    AfterToday(R.string.key_after_today, "rd_in_the_future",0) {
        override fun getSectionType() = PredicateDateCategory.Future.key
        override fun getSectionHeader(context: Context) = context.getString(PredicateDateCategory.Future.resource)
    },
    /**
     * The unit entries Days to Years have no section and keep the default size of 1.
     */
    Days(R.string.key_days, "days") {
        override fun getSectionType() = ""
        override fun getSectionHeader(context: Context) = ""
    },
    Weeks(R.string.key_weeks, "weeks") {
        override fun getSectionType() = ""
        override fun getSectionHeader(context: Context) = ""
    },
    Months(R.string.key_months, "months") {
        override fun getSectionType() = ""
        override fun getSectionHeader(context: Context) = ""
    },
    Years(R.string.key_years, "years") {
        override fun getSectionType() = ""
        override fun getSectionHeader(context: Context) = ""
    },
    //boolean
    Yes(R.string.key_yes, "yes",0) {
        // Yes and No are the only results of get(criteria, type) for boolean types when a value is
        // present.
        override fun getSectionType() = ""
        override fun getSectionHeader(context: Context) = ""
    },
    No(R.string.key_no, "no",0) {
        override fun getSectionType() = ""
        override fun getSectionHeader(context: Context) = ""
    },

    //number
    IsEqual(R.string.key_is_equal, "eq") {
        override fun getSectionType() = ""
        override fun getSectionHeader(context: Context) = ""
    },
    /**
     * NotEqual shows the same label resource as IsNot and is told apart only by its value "neq".
     */
    NotEqual(R.string.key_is_not, "neq") {
        override fun getSectionType() = ""
        override fun getSectionHeader(context: Context) = ""
    },
    LowerEqual(R.string.key_lower_than, "le") {
        override fun getSectionType() = ""
        override fun getSectionHeader(context: Context) = ""
    },
    GreaterEqual(R.string.key_greater_than, "ge") {
        override fun getSectionType() = ""
        override fun getSectionHeader(context: Context) = ""
    },
    /**
     * IsBetween is the only entry with requiredValueSize 2.
     */
    IsBetween(R.string.key_is_between, "between", 2) {
        override fun getSectionType() = ""
        override fun getSectionHeader(context: Context) = ""
    },
    StartsWith(R.string.key_start_with, "starts_with") {
        override fun getSectionType() = ""
        override fun getSectionHeader(context: Context)= ""
    },
    EndsWith(R.string.key_ends_with, "ends_with") {
        override fun getSectionType() = ""
        override fun getSectionHeader(context: Context)= ""
    },
    Contains(R.string.key_contains, "like") {
        override fun getSectionType() = ""
        override fun getSectionHeader(context: Context)= ""
    },
    DoesNotContain(R.string.key_does_not_contains, "not_like") {
        override fun getSectionType() = ""
        override fun getSectionHeader(context: Context)= ""
    };

    /**
     * Looks up the entry's label resource and capitalises its first letter.
     */
    override fun title(context: Context): String {
        return context.getString(resource).firstUpperCase()
    }

    /**
     * The ten custom-count and before/after-today entries swap in a longer _text resource for the
     * subtitle. Every other entry reuses its title resource, so its subtitle equals its title.
     */
    override fun subtitle(context: Context): String {

        val res = when(this) {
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
            else -> resource
        }

        return context.getString(res).firstUpperCase()
    }

    /**
     * The content, item and unique keys all return value, so they stay distinct only while no two
     * entries share a value string.
     */
    override fun contentKey():String = value
    /**
     * Returns -1 for every entry.
     */
    override fun icon(): Int = -1
    override fun itemKey(): String = value
    override fun uniqueId():String = value
    override fun describeContents() = 0
    /**
     * Only the constant's name is written, not value or the resource id, so renaming a constant
     * breaks reading parcels written earlier.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Predicate> = object : Parcelable.Creator<Predicate> {
            // This throws if the parcel holds a null string, and valueOf throws for a name that
            // matches no constant.
            override fun createFromParcel(source: Parcel): Predicate = Predicate.valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<Predicate?> = arrayOfNulls(size)
        }
        /**
         * Returns all entries in declaration order.
         */
        fun listOf():List<Predicate> = values().toList()

        /**
         * Scans every entry and returns the first whose value matches. For example, get("like")
         * gives Contains, while an unknown string such as "foo" gives Is.
         */
        fun get(value: String):Predicate {
            values().forEach {
                if (it.value == value)
                    return it
            }
            return Is
        }

        /**
         * Matches only within the type's own predicate list. A key that is valid elsewhere but not
         * for this type falls back to type.defaultPredicate().
         */
        fun get(key: String, type: CriteriaType):Predicate {
            type.predicates().forEach {
                if (it.value == key)
                    return it
            }
            return type.defaultPredicate()
        }

        /**
         * Boolean types ignore criteria.predicate and derive Yes or No from the stored value.
         * Other types match criteria.predicate against the type's predicates.
         */
        fun get(criteria: Criteria, type: CriteriaType):Predicate {

                // With no stored value the default is used. Otherwise toBoolean gives Yes only for
                // "true" in any letter case, so "TRUE" gives Yes while "1" or "yes" gives No.
                if (type.dataType == DataType.BooleanType) {
                    return if (criteria.value.isEmpty())
                        type.defaultPredicate()
                    else if (criteria.firstValue().toBoolean())
                        Yes
                    else
                        No
                }

                // Match on the stored predicate string, returning the first hit in the type's list
                // order.
                type.predicates().forEach {
                    if (it.value == criteria.predicate)
                        return it
                }

            // This is reached for non-boolean types when no predicate matched, including an empty
            // predicate string.
            return type.defaultPredicate()
        }
    }
}
