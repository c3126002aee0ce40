/*
 * Response model whose only content is a status string.
 */
package com.core.dto.responseModel

import androidx.annotation.Keep

@Keep
data class Alive(@Keep val status: String)
