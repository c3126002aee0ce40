/*
 * Holds one filter condition type with its list of Criteria entries, and edits those entries by
 * their unique id. Lookups by id scan values and stop at the first match, while adding or removing
 * entries replaces the values list with a new one. Title, data type and default predicate come
 * from the CriteriaType key. Equality uses key.key plus the entries.
 */
package com.core.dto.embedded

import android.content.Context
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.DataType
import com.core.dto.enums.Predicate
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FilterCriteria(
    @field:Keep
    var key: CriteriaType,

    @field:Keep
    var values: List<Criteria>
) : Parcelable {
    /**
     * Starts with one blank Criteria built from the key, so a new filter always has one entry to
     * edit.
     */
    constructor(key: CriteriaType) : this(key, listOf(Criteria(key)))

    fun uniqueKey(): String = key.key

    fun type(): DataType = key.dataType

    fun getTitle(context: Context): String = when (val key = key) {
        is CriteriaType.CustomType -> key.name
        else -> context.getString(key.resource)
    }

    fun addPredicate() {
        // Builds a new list instead of mutating, since values is a read-only List; anyone holding
        // the old list keeps it unchanged.
        values = values.toMutableList().apply {
            add(Criteria(key))
        }.toList()
    }

    /**
     * Update value 2 from Criteria
     */
    fun updateValue2(uniqueId: String, value: String) {
        values.forEach { criteria ->
            if (criteria.uniqueId() == uniqueId) {
                criteria.value2 = value
                // Because forEach is inline, this return exits updateValue2 itself, so only the
                // first entry with this id is changed.
                return
            }
        }
    }

    /**
     * Update value from Criteria
     */
    fun updateValue(uniqueId: String, value: List<String>) {
        values.forEach { criteria ->
            if (criteria.uniqueId() == uniqueId) {
                criteria.updateValue(value)
                return
            }
        }
    }

    /**
     * Remove Criteria from Filter
     */
    fun removePredicate(uniqueId: String) {
        // With zero or one entry the list is cleared without checking the id; otherwise every
        // entry whose id matches is dropped.
        values = if (values.isEmpty() || values.size == 1) {
            emptyList()
        } else {
            values.filter { it.uniqueId() != uniqueId }
        }
    }

    /**
     * Update Predicate from Criteria
     */
    fun updatePredicate(uniqueId: String, predicate: Predicate) {
        values.forEach { criteria ->
            if (criteria.uniqueId() == uniqueId) {
                when (predicate) {
                    // Yes and No are stored as IsEqual with one boolean string, e.g. No gives
                    // predicate IsEqual.value and value ["false"].
                    Predicate.Yes -> {
                        criteria.predicate = Predicate.IsEqual.value
                        criteria.value = listOf(true.toString())
                    }
                    Predicate.No -> {
                        criteria.predicate = Predicate.IsEqual.value
                        criteria.value = listOf(false.toString())
                    }
                    else -> criteria.predicate = predicate.value
                }
                return
            }
        }
    }

    /**
     * Get first Criteria
     */
    fun first(): Criteria {
        return if (values.isNotEmpty()) {
            values.first()
        } else {
            // An empty list yields a fresh Criteria rather than throwing, and it is not added to
            // values.
            Criteria(key)
        }
    }

    /**
     * Get first Predicate
     */
    fun firstPredicate(): Predicate {
        return if (values.isNotEmpty()) {
            values.first().let {
                Predicate.get(it.predicate, key, it.value)
            }
        } else {
            key.defaultPredicate()
        }
    }

    fun isHierarchy(): Boolean {
        return (key as? CriteriaType.CustomType)?.isHierarchy == true
    }

    /**
     * Joins every entry's values in order, e.g. [[a,b],[c]] becomes [a,b,c].
     */
    fun values(): List<String> {
        return values
            .map { it.value }
            .flatten()
    }

    /**
     * If at least one criteria has no value
     */
    fun isEmpty(): Boolean {
        // With an empty values list this returns false while isNotEmpty returns true, so both
        // report such a filter as filled.
        return values.any { !it.hasValue(key) }
    }

    /**
     * If every criteria has a value
     */
    fun isNotEmpty(): Boolean {
        return if (values.isNotEmpty()) {
            values.none { !it.hasValue(key) }
        } else {
            true
        }
    }

    override fun toString(): String {
        return "$key $values"
    }

    override fun equals(other: Any?): Boolean {
        return if (other is FilterCriteria) {
            other.key.key == key.key && other.values == values
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return key.hashCode() * 31 + values.hashCode()
    }
}
