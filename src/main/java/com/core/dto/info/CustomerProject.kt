/*
 * Value pair linking a customer ID with a project ID.
 */
package com.core.dto.info

import androidx.annotation.Keep

@Keep
data class CustomerProject(@Keep val customerId: String, @Keep val projectId: String)
