/*
 * Wraps a list of filter criteria so it can be passed through Android Parcels, searched by key and
 * turned into web filter items. Lookups scan the list in order and return the first match, while
 * toHashMap keeps the last criteria for a repeated key. Writing puts the item count first and then
 * each criteria, and the creator reads them back in that same order.
 */
package com.core.dto.filter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.BaseFilter
import com.core.dto.FilterItemValues
import com.core.dto.FilterItemWeb

/**
 * Parcelable list of filter criterias.
 */
@Keep
data class FilterItems(
    /**
     * List of filter items.
     */
    @Keep
    var items: List<FilterCriteria>
) : Parcelable {
    fun size() = items.size

    fun isEmpty() = items.isEmpty()

    /**
     * Build hash map of the criterias by their key.
     */
    fun toHashMap(): HashMap<CriteriaType, FilterCriteria> =
        items.fold(hashMapOf()) { items, current -> items[current.key] = current; items }

    /**
     * Build base filter.
     */
    fun toBaseFilters(): List<BaseFilter> = items.map {
        FilterItemWeb(
            type = it.key.key,
            values = it.values.map { item ->
                if (item.value2.isNotEmpty()) {
                    // A non-empty value2 is appended to a copy of value, so ["1"] with value2 "5"
                    // gives ["1", "5"] and the criteria's own list is left unchanged.
                    FilterItemValues(
                        value = item.value.toMutableList().apply {
                            add(item.value2)
                        },
                        predicate = item.predicate
                    )
                } else {
                    FilterItemValues(value = item.value, predicate = item.predicate)
                }
            }
        )
    }

    fun find(condition: (FilterCriteria) -> Boolean) = items.find(condition)

    /**
     * Search if exist in filter items.
     */
    fun has(type: CriteriaType) = items.any { item -> item.key == type }

    /**
     * Find the criteria whose key matches the unique key.
     */
    fun get(uniqueKey: String) = items.find { item -> item.key.key == uniqueKey }

    /**
     * At least one criteria has a selected value.
     */
    fun hasOnValueAtLeast() = items.any { it.isNotEmpty() }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The count must come first because createFromParcel reads it to know how many
            // criteria follow.
            writeInt(items.size)
            items.forEach { item -> item.writeToParcel(out, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterItems> {
        override fun createFromParcel(parcel: Parcel): FilterItems {
            return with(parcel) {
                val items = ArrayList<FilterCriteria>().apply {
                    // The count is read once, as the range bound, so a count of zero or less
                    // yields an empty list.
                    for (index in 0..<readInt()) {
                        add(FilterCriteria.CREATOR.createFromParcel(this@with))
                    }
                }

                FilterItems(items)
            }
        }

        override fun newArray(size: Int): Array<FilterItems?> = arrayOfNulls(size)
    }
}
