/*
 * Holds the annotations together with form field values kept as a raw JSON array. hashMapFields
 * parses that array with Gson into KeyValueJson entries and turns them into a map keyed by field
 * name.
 */
package com.core.dto.embedded

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken

@Keep
data class PsPdfKitDataClass(
    @Keep val annotations: List<PsPdfAnnotation> = emptyList(),
    @Keep val formFieldValues: JsonArray = JsonArray(),
) {
    fun hashMapFields(): HashMap<String, BaseKeyValue>{
        val hashmap = hashMapOf<String, BaseKeyValue>()
        val modelListType = object : TypeToken<List<KeyValueJson>>() {}.type
        val list: List<KeyValueJson> = Gson().fromJson(formFieldValues, modelListType)
        // When a name repeats, the later entry overwrites the earlier one.
        list.forEach {
            if(it.value != null){
                if(it.value!!.isJsonArray){
                    // A JSON array value becomes a list of strings, for example ["a","b"].
                    val data = it.value!!.asJsonArray.map { item -> item.asString }
                    hashmap[it.name] = StringListBaseValue(it.name, data)
                }else if(it.value!!.isJsonNull){
                    hashmap[it.name] = StringBaseValue(it.name, "")
                }else{
                    hashmap[it.name] = StringBaseValue(it.name, it.value!!.asString)
                }
            }else{
                // Both a missing value and a JSON null are stored as an empty string.
                hashmap[it.name] = StringBaseValue(it.name, "")
            }
        }
        return hashmap
    }
}
