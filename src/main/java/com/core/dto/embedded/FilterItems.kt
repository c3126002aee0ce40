/*
 * Wraps the FilterCriteria that make up a whole filter and converts it to and from a JSON array
 * string. toJson writes, for each criteria, an array of predicate/value/value2 objects, which the
 * criteria's key then wraps. fromJson reads each object back through
 * CriteriaType.get(key).fromJson. Lookups walk the list in order and return the first match.
 */
package com.core.dto.embedded

import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.enums.CriteriaType
import com.core.utils.extension.toJsonArray
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize
import timber.log.Timber

@Keep
@Parcelize
data class FilterItems(
    @field:Keep
    var items: List<FilterCriteria>,
) : Parcelable {

    fun size() = items.size

    fun isEmpty() = items.isEmpty()

    /**
     * When two criteria share a key, the later one overwrites the earlier in the map.
     */
    fun toHashMap(): HashMap<CriteriaType, FilterCriteria> {
        return hashMapOf<CriteriaType, FilterCriteria>().also { map ->
            items.forEach { criteria ->
                map[criteria.key] = criteria
            }
        }
    }

    /**
     * Find FilterCriteria given a condition.
     */
    inline fun find(condition: (FilterCriteria) -> Boolean): FilterCriteria? {
        return items.find { condition(it) }
    }

    /**
     * Check if FilterCriteria exist
     */
    fun has(type: CriteriaType): Boolean {
        return items.any { it.key == type }
    }

    /**
     * If filter has a least one value
     */
    fun hasOneValueAtLeast(): Boolean {
        // A criteria whose values list is empty still counts as having a value, because
        // FilterCriteria.isNotEmpty returns true for it.
        return if (items.isNotEmpty()) {
            items.any { filterCriteria ->
                filterCriteria.isNotEmpty()
            }
        } else {
            false
        }
    }

    /**
     * from model to json
     */
    fun toJson(): String {
        // The outer array gets one element per criteria: whatever key.toJson builds from the inner
        // array of entry objects.
        return JsonArray().apply {
            items.forEach {
                add(JsonArray().apply {
                    it.values.forEach { criteria ->
                        add(JsonObject().apply {
                            addProperty("predicate", criteria.predicate)
                            add("value", toJsonArray(criteria.value))
                            addProperty("value2", criteria.value2)
                        })
                    }
                }.let { array ->
                    it.key.toJson(array)
                })
            }
        }.toString()
    }

    /**
     * Matches on the key's string form, and the first match wins.
     */
    operator fun get(uniqueKey: String): FilterCriteria? {
        return items.find { it.key.key == uniqueKey }
    }

    companion object {

        /**
         * from json to model
         */
        fun fromJson(value: String): FilterItems {
            return try {
                val list = mutableListOf<FilterCriteria>()
                Gson().fromJson(value, JsonArray::class.java).forEach {
                    it.asJsonObject.run {
                        // An object with a "key" property is read as one criteria. Otherwise each
                        // property holding a JSON array becomes its own criteria, named by that
                        // property.
                        if (has("key")) {
                            val key = get("key").asString
                            list.add(CriteriaType.get(key).fromJson(this))
                        } else {
                            val keys = keySet()
                            keys.forEach { key ->
                                if (get(key).isJsonArray) {
                                    list.add(CriteriaType.get(key).fromJson(this))
                                }
                            }
                        }
                    }
                }
                FilterItems(list.toList())
            } catch (e: Exception) {
                // Any parse error drops the whole list, not just the bad element, and returns an
                // empty FilterItems.
                Timber.e(e)
                FilterItems(emptyList())
            }
        }
    }
}
