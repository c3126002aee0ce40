/*
 * Parses JSON strings from the viewer into Bundles using Gson. Parse errors are logged with Timber
 * and swallowed: the performance parser then returns null, and the viewer-data parser returns
 * whatever bundles it built before the failure.
 */
package com.allanor.unityViewer.extensions

import android.os.Bundle

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import timber.log.Timber

fun String.getPerformanceBundle(keys: Set<String>): Bundle? {
    return try {
        val json = JsonParser
            .parseString(this) as JsonObject
        val bundle = Bundle()
        // Each top-level key becomes a lowercased double entry; a non-numeric value throws, so the
        // whole result becomes null.
        json.keySet().forEach { key ->
            bundle.putDouble(
                key.lowercase(),
                json[key].asDouble
            )
        }
        // Each id is bracketed and followed by a semicolon, e.g. {a, b} gives "[a];[b];", and an
        // empty set gives an empty string.
        var modelIdsString = ""
        keys.forEach { id ->
            modelIdsString = "$modelIdsString[$id];"
        }
        bundle.putString("model_ids", modelIdsString)
        bundle
    } catch (ex: Exception) {
        Timber.e(ex, "Failed to parse performance recording: $this with keys: $keys")
        null
    }
}

fun String.getViewerDataBundles(): List<Bundle> {
    val dataList = mutableListOf<Bundle>()
    try {
        val parsed = JsonParser.parseString(this)
        // A root that is not an object yields an empty list; a missing loadedModels field fails
        // inside the try and also yields an empty list.
        if (parsed.isJsonObject) {
            val json = parsed.asJsonObject
            val loadedModels = json.getAsJsonObject("loadedModels")
            loadedModels.keySet().forEach { key ->
                val modelData = loadedModels.getAsJsonObject(key)
                // Reads the literal key "loadingTime (s)"; if a later model lacks it, the bundles
                // already added are still returned.
                val loadingTime = modelData["loadingTime (s)"].asDouble
                val bundle = Bundle().apply {
                    putDouble("loading_time_seconds", loadingTime)
                    putString("model_id", key)
                }
                dataList.add(bundle)
            }
        }
    } catch (ex: Exception) {
        Timber.e(ex, "==== viewerDataCollected -- failed to parse json: $this")
    }
    return dataList
}
