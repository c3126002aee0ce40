/*
 * Turns a FilterItems into a Gson JSON object. Each item's key becomes a property holding an array
 * with one object per value, and each object has a predicate and a value. A null source or no
 * items gives an empty object.
 */
package com.core.utils.jsonDeserializer

import com.core.dto.enums.CriteriaType
import com.core.dto.enums.DataType
import com.core.dto.enums.Predicate
import com.core.dto.embedded.FilterItems
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class FilterItemsSerializer : JsonSerializer<FilterItems> {
    override fun serialize(src: FilterItems?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val items = src?.items ?: emptyList()
        val json = JsonObject()
        items.forEach { item ->
            val filterItem = JsonArray()
            item.values.forEach { value ->
                val valueItem = JsonObject()
                when {
                    // Yes and No predicates are sent as an eq test on a boolean, which is true
                    // only when the predicate is the string "yes".
                    value.predicate == Predicate.Yes.value || value.predicate == Predicate.No.value ->{
                        valueItem.addProperty("predicate", "eq")
                        valueItem.addProperty("value", value.predicate == "yes")
                    }
                    // A list-typed key or more than one value sends the raw values as an array, so
                    // values a and b give [a, b], and value2 is never written.
                    item.key.defaultPredicate().inputType(item.key) == DataType.ListType ||
                            value.value.size > 1 -> {
                        valueItem.addProperty("predicate", value.predicate)
                        val array = JsonArray()
                        value.value.forEach { array.add(it) }
                        valueItem.add("value", array)
                    }
                    else -> {
                        valueItem.addProperty("predicate", value.predicate)
                        valueItem.addProperty("value", value.showingValue(value.dataType))
                        if (value.showingValue2(value.dataType).isNotEmpty()){
                            valueItem.addProperty("value2", value.showingValue2(value.dataType))
                        }
                    }
                }
                filterItem.add(valueItem)
            }
            // JsonObject.add replaces an existing member, so a later item with the same key
            // overwrites the earlier array.
            json.add(item.key.key, filterItem)
        }
        return json
    }

}
