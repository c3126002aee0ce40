/*
 * Builds FilterItems from a JSON object whose keys name criteria types and whose values are arrays
 * of predicate objects. Each key yields one FilterCriteria. Each array element that carries a
 * predicate becomes a Criteria, with its value normalized to a list of strings and value2 to a
 * string. Nothing is caught, so a non-object root, a non-array value or a non-object element
 * throws out of deserialize.
 */
package com.core.utils.jsonDeserializer

import com.core.dto.embedded.Criteria
import com.core.dto.embedded.FilterCriteria
import com.core.dto.embedded.FilterItems
import com.core.dto.embedded.isNoNeedValue
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.Predicate
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class FilterItemsDeserializer : JsonDeserializer<FilterItems> {
    override fun deserialize(
        json: JsonElement, typeOfT: Type, context: JsonDeserializationContext,
    ): FilterItems {

        val list = mutableListOf<FilterCriteria>()
        val criteriaEntries = json.asJsonObject.entrySet()

        criteriaEntries.forEach { criteria ->

            val criteriaType = CriteriaType.get(criteria.key)
            val criteriaList = mutableListOf<Criteria>()

            // For example, {"status":[{"predicate":"eq","value":["a",null,"b"]}]} gives one
            // Criteria with value a and b and an empty value2. Elements without a predicate are
            // skipped.
            criteria.value.asJsonArray.forEach {
                val item = it.asJsonObject
                if (item.has("predicate")) {
                    val key = item.get("predicate").asString
                    val value = item.get("value")
                    val value2 = if (item.has("value2")) {
                        item.get("value2").let {
                            if (it.isJsonNull) {
                                ""
                            } else {
                                it.asString
                            }
                        }
                    } else {
                        ""
                    }
                    // Inside this block, this list shadows the outer result list. A missing or
                    // null value becomes NOT_NEEDED when isNoNeedValue accepts the predicate, and
                    // an empty list otherwise; an object value also gives an empty list.
                    val list = if (value == null || value.isJsonNull) {
                        if (isNoNeedValue(key)) {
                            listOf("NOT_NEEDED")
                        } else {
                            listOf()
                        }
                    } else if (value.isJsonPrimitive) {
                        listOf(value.asString)
                    } else if (value.isJsonArray) {
                        value.asJsonArray
                            .filter {
                                it != null && !it.isJsonNull
                            }
                            .mapNotNull {
                                it.asString
                            }
                    } else {
                        listOf()
                    }
                    val predicate = Predicate[key]
                    criteriaList.add(
                        Criteria(
                            predicate,
                            value = list,
                            value2 = value2
                        )
                    )
                }
            }
            // When no element has a usable predicate, the criteria type is still kept, built
            // without an explicit criteria list.
            if (criteriaList.isEmpty()) {
                list.add(FilterCriteria(criteriaType))
            } else {
                list.add(
                    FilterCriteria(
                        criteriaType,
                        criteriaList
                    )
                )
            }

        }
        return FilterItems(list)
    }
}
