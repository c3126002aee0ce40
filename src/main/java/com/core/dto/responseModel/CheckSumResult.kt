/*
 * Response model whose only content is a checksum string.
 */
package com.core.dto.responseModel

import androidx.annotation.Keep

@Keep
data class CheckSumResult(@Keep val checksum: String)
