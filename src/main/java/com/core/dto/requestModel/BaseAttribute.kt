package com.core.dto.requestModel

import androidx.annotation.Keep

/**
 * The "attributes" object of a request body: `{"data": {"attributes": {...}}}`.
 */
@Keep
data class BaseAttribute(
    @Keep
    val attributes: Any
)
