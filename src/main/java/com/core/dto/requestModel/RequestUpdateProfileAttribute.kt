/*
 * Holds a single read-confirmation flag for a profile-attribute update request.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

@Keep
data class RequestUpdateProfileAttribute(
    @Keep
    val read_confirmation_status: Boolean,
)
