/*
 * Describes each kind of custom field that a filter can target. Each constant pairs a type string
 * with an icon resource, a placeholder string resource and its own list of allowed predicates, and
 * cellType() maps it to a CellType. The companion lookups turn a raw type string or a
 * TypedFieldType into a constant. They fall back to UndefineType instead of failing, so callers
 * always get a usable constant.
 */
package com.core.dto.filter

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.core.dto.CellType
import com.core.dto.TypedFieldType
import com.lorsarix.R

/**
 * DataType to handle the criteria
 */
@Keep
enum class DataType(val value: String, @DrawableRes val mipmap: Int, @StringRes val placeHolder: Int) {
    /**
     * Fallback constant returned by both lookups when nothing matches; unlike the others, its
     * predicates come from Predicate.listOf() rather than a fixed list.
     */
    UndefineType("CustomFields::UNDEFINE", R.mipmap.icon_add, R.string.set_value) {
        override fun predicates(): List<Predicate> = Predicate.listOf()
    },
    /**
     * Offers only presence checks; FilterCriteria.toPredicateDetails gives this type no
     * add-predicate button.
     */
    HasType("CustomFields::HasValueType", R.mipmap.icon_add, R.string.set_value) {
        override fun predicates(): List<Predicate> =
                listOf(Predicate.HasValue, Predicate.HasNoValue)
    },
    /**
     * Yes and No are never stored as such: FilterCriteria.updatePredicate rewrites them to IsEqual
     * with the value "true" or "false".
     */
    BooleanType("CustomFields::BooleanType", R.mipmap.icon_list, R.string.set_value) {
        override fun predicates(): List<Predicate> = listOf(Predicate.Yes, Predicate.No)
    },
    /**
     * The widest list. The LastNumber and NextNumber entries take their count from the criterion's
     * first value, which FilterCriteria.showValue formats into the subtitle.
     */
    DateType("CustomFields::DateType", R.mipmap.icon_date, R.string.set_date) {
        override fun predicates(): List<Predicate> =
                listOf(Predicate.IsEqual,
                        Predicate.LowerEqual,
                        Predicate.GreaterEqual,
                        Predicate.IsNot,
                        Predicate.IsBetween,
                        Predicate.HasValue,
                        Predicate.HasNoValue,
                        Predicate.Yesterday,
                        Predicate.LastWeek,
                        Predicate.LastMonth,
                        Predicate.LastYear,
                        Predicate.LastNumberDays,
                        Predicate.LastNumberWeeks,
                        Predicate.LastNumberMonths,
                        Predicate.LastNumberYears,
                        Predicate.BeforeToday,
                        Predicate.Today,
                        Predicate.ThisWeek,
                        Predicate.ThisMonth,
                        Predicate.ThisYear,
                        Predicate.Tomorrow,
                        Predicate.NextWeek,
                        Predicate.NextMonth,
                        Predicate.NextYear,
                        Predicate.NextNumberDays,
                        Predicate.NextNumberMonths,
                        Predicate.NextNumberWeeks,
                        Predicate.NextNumberYears,
                        Predicate.AfterToday)
    },
    /**
     * Float and integer fields share the same five predicates and use NotEqual, whereas date, time
     * and text types use IsNot.
     */
    FloatType("CustomFields::FloatType", R.mipmap.icon_number, R.string.set_value) {
        override fun predicates(): List<Predicate> =
                listOf(Predicate.IsEqual, Predicate.LowerEqual,
                        Predicate.GreaterEqual, Predicate.NotEqual, Predicate.IsBetween)
    },
    IntegerType("CustomFields::IntegerType", R.mipmap.icon_number, R.string.set_value) {
        override fun predicates(): List<Predicate> =
                listOf(Predicate.IsEqual, Predicate.LowerEqual,
                        Predicate.GreaterEqual, Predicate.NotEqual, Predicate.IsBetween)
    },
    ListType("CustomFields::ListType", R.mipmap.icon_number, R.string.select_with_string) {
        override fun predicates(): List<Predicate> =
                listOf(Predicate.Is, Predicate.IsNot)
    },
    /**
     * The type string here is "CustomFields::LongTextType", even though the constant is named
     * LongType; cellType() maps it to CellType.LongText.
     */
    LongType("CustomFields::LongTextType", R.mipmap.icon_number, R.string.add_text) {
        override fun predicates(): List<Predicate> =
                listOf(Predicate.IsEqual, Predicate.IsNot,
                        Predicate.StartsWith, Predicate.EndsWith, Predicate.Contains, Predicate.DoesNotContain)
    },
    ShortText("CustomFields::ShortTextType", R.mipmap.icon_number, R.string.add_text) {
        override fun predicates(): List<Predicate> =
                listOf(Predicate.IsEqual, Predicate.IsNot,
                        Predicate.StartsWith, Predicate.EndsWith, Predicate.Contains, Predicate.DoesNotContain)
    },
    TimeType("CustomFields::TimeType", R.mipmap.icon_number, R.string.set_time) {
        override fun predicates(): List<Predicate> =
                listOf(Predicate.IsEqual, Predicate.LowerEqual,
                        Predicate.GreaterEqual, Predicate.IsNot, Predicate.IsBetween)
    },
    /**
     * Has no predicates at all, and cellType() sends it to CellType.EmptyCell through the else
     * branch.
     */
    Separator("FormDecorators::Separator", R.mipmap.icon_number, R.string.header_description) {
        override fun predicates(): List<Predicate> = emptyList()
    };

    /**
     * Each constant supplies its own list; list order is the order callers receive the predicates
     * in.
     */
    abstract fun predicates(): List<Predicate>
    /**
     * UndefineType, HasType and Separator have no branch of their own, so all three map to
     * CellType.EmptyCell.
     */
    fun cellType(): CellType = when (this) {
        BooleanType -> CellType.Boolean
        DateType -> CellType.Date
        FloatType -> CellType.FloatType
        IntegerType -> CellType.Integer
        ListType -> CellType.List
        LongType -> CellType.LongText
        TimeType -> CellType.Time
        ShortText -> CellType.ShortText
        else -> CellType.EmptyCell
    }


    companion object {
        /**
         * Linear scan over every constant, comparing the type string exactly. An unknown key such
         * as "CustomFields::Foo" returns UndefineType, so this never throws or returns null.
         */
        operator fun get(key: String): DataType {
            for (type in values()) if (type.value == key) return type
            return UndefineType
        }

        /**
         * A null type gives UndefineType; otherwise the lookup is by the type's value string.
         */
        fun get(type: TypedFieldType?): DataType = if (type == null) UndefineType else get(type.value)
    }
}
