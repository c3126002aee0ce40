package com.core.utils.jsonDeserializer

import com.core.dto.tables.TileHash
import com.core.dto.tables.TileHashList
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * A plan's tile hashes: a JSON object maps each tile path to its hash (path → [TileHash.name],
 * hash → [TileHash.key]); an array holds the tiles themselves.
 */
class TileHashDeserializer : JsonDeserializer<TileHashList> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): TileHashList = TileHashList(
        if (json.isJsonObject) json.asJsonObject.entrySet().map { (name, hash) -> TileHash(name, hash.asString) }
        else json.asJsonArray.map { context.deserialize<TileHash>(it, TileHash::class.java) }
    )
}
