/*
 * Extension helpers that wrap a value in a data envelope, either as a BaseObjectRequest or as a
 * bare Gson JsonObject.
 */
package com.core.dto.requestModel

import com.google.gson.JsonObject

fun JsonObject.toBaseRequest(): BaseObjectRequest = BaseObjectRequest(data = BaseAttribute(this))

/**
 * Nests the receiver twice, so {"a":1} becomes {"data":{"attributes":{"a":1}}}.
 */
fun JsonObject.toBaseRequestJsonObject(): JsonObject {
    val data: JsonObject = JsonObject()
    data.add("attributes", this)
    val rootData: JsonObject = JsonObject()
    rootData.add("data", data)
    return rootData
}

fun Any.toBaseRequest(): BaseObjectRequest = BaseObjectRequest(data = BaseAttribute(this))
