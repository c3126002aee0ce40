/*
 * Describes the field types a form or filter can hold and, for each type, which filter predicates
 * apply to it. Each constant carries the type string used in serialized data: Gson reads and
 * writes it through @SerializedName, and get maps the same string back to a constant, falling back
 * to UndefineType. predicates is abstract, so every constant supplies its own list, and showValue
 * reformats only date values for display.
 */
package com.core.dto.enums

import androidx.annotation.Keep
import com.core.dto.CellType
import com.core.utils.extension.toShortDate
import com.google.gson.annotations.SerializedName

@Keep
enum class DataType private constructor(val value: String) {
    UndefineType("CustomFields::UNDEFINE") {
        override fun predicates(): List<Predicate> {
            return listOf()
        }
    },

    @SerializedName("CustomFields::HasValueType")
    HasType("CustomFields::HasValueType") {
        override fun predicates(): List<Predicate> {
            return listOf(Predicate.HasValue, Predicate.HasNoValue)
        }
    },

    @SerializedName("CustomFields::BooleanType")
    BooleanType("CustomFields::BooleanType") {
        override fun predicates(): List<Predicate> {
            return listOf(Predicate.Yes, Predicate.No)
        }
    },

    /**
     * Dates get the widest set: fixed comparisons, presence checks, and relative periods before,
     * around and after today.
     */
    @SerializedName("CustomFields::DateType")
    DateType("CustomFields::DateType") {
        override fun predicates(): List<Predicate> {
            return listOf(
                Predicate.IsEqual,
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
                Predicate.AfterToday
            )
        }
    },

    /**
     * The numeric types use NotEqual for exclusion, where the date, time and text types use IsNot.
     */
    @SerializedName("CustomFields::FloatType")
    FloatType("CustomFields::FloatType") {
        override fun predicates(): List<Predicate> {
            return listOf(
                Predicate.IsEqual,
                Predicate.LowerEqual,
                Predicate.GreaterEqual,
                Predicate.NotEqual,
                Predicate.IsBetween
            )
        }
    },

    @SerializedName("CustomFields::IntegerType")
    IntegerType("CustomFields::IntegerType") {
        override fun predicates(): List<Predicate> {
            return listOf(
                Predicate.IsEqual,
                Predicate.LowerEqual,
                Predicate.GreaterEqual,
                Predicate.NotEqual,
                Predicate.IsBetween
            )
        }
    },

    @SerializedName("CustomFields::ListType")
    ListType("CustomFields::ListType") {
        override fun predicates(): List<Predicate> {
            return listOf(Predicate.Is, Predicate.IsNot)
        }
    },

    @SerializedName("CustomFields::LongTextType")
    LongType("CustomFields::LongTextType") {
        override fun predicates(): List<Predicate> {
            return listOf(
                Predicate.IsEqual,
                Predicate.IsNot,
                Predicate.StartsWith,
                Predicate.EndsWith,
                Predicate.Contains,
                Predicate.DoesNotContain
            )
        }
    },

    @SerializedName("CustomFields::ShortTextType")
    ShortText("CustomFields::ShortTextType") {
        override fun predicates(): List<Predicate> {
            return listOf(
                Predicate.IsEqual,
                Predicate.IsNot,
                Predicate.StartsWith,
                Predicate.EndsWith,
                Predicate.Contains,
                Predicate.DoesNotContain
            )
        }
    },

    @SerializedName("CustomFields::TimeType")
    TimeType("CustomFields::TimeType") {
        override fun predicates(): List<Predicate> {
            return listOf(
                Predicate.IsEqual,
                Predicate.LowerEqual,
                Predicate.GreaterEqual,
                Predicate.IsNot,
                Predicate.IsBetween
            )
        }
    },

    /**
     * Separator and Group return an empty list, like UndefineType, so they offer no predicate.
     */
    @SerializedName("FormDecorators::Separator")
    Separator("FormDecorators::Separator") {
        override fun predicates(): List<Predicate> {
            return emptyList()
        }
    },

    @SerializedName("FormDecorators::Group")
    Group("FormDecorators::Group") {
        override fun predicates(): List<Predicate> {
            return emptyList()
        }
    },

    @SerializedName("CustomFields::SiteViewThumb")
    SiteViewThumb("CustomFields::SiteViewThumb") {
        override fun predicates(): List<Predicate> {
            return listOf(
                Predicate.IsEqual,
                Predicate.LowerEqual,
                Predicate.GreaterEqual,
                Predicate.IsNot,
                Predicate.IsBetween
            )
        }
    };

    /**
     * Each constant overrides this; the returned list is the full set of predicates offered for
     * that type, in the order given.
     */
    abstract fun predicates(): List<Predicate>

    /**
     * Only DateType values go through toShortDate; every other type returns the raw string
     * unchanged.
     */
    fun showValue(value: String) = if (this == DateType) {
        value.toShortDate()
    } else {
        value
    }

    companion object {
        /**
         * Linear scan over all constants that compares value exactly, case included:
         * "CustomFields::ListType" yields ListType, while "CustomFields::listtype", null or ""
         * yield UndefineType.
         */
        operator fun get(type: String?): DataType {
            if (type == null || type.isEmpty()) return UndefineType
            for (it in values()) if (it.value == type) return it
            return UndefineType
        }

        /**
         * Looks up by the cell type's value string, so a CellType whose value matches no constant
         * also gives UndefineType.
         */
        fun get(cellType: CellType) = get(cellType.value)

    }
}
