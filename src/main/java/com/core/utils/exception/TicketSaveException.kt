/*
 * Serializes the fields map to JSON with Gson and uses it as msg, so the default empty map gives
 * "{}".
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.google.gson.Gson

@Keep
class TicketSaveException(
    val fields: Map<String, String> = mapOf()
) : BaseException(
    msg = Gson().toJson(fields),
    isCustomException = true,
)
