/*
 * Holds a named JSON element; the value is null when absent.
 */
package com.core.dto.embedded

import androidx.annotation.Keep
import com.google.gson.JsonElement

@Keep
open class KeyValueJson(
    @field:Keep
    val name: String = "",
    @field:Keep
    val value: JsonElement? = null
)
