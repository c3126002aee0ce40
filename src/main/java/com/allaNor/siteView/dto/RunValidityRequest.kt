/*
 * Gson request body sending only a run's validity under the key is_valid.
 */
package com.allaNor.siteView.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RunValidityRequest(
    @SerializedName("is_valid")
    @Keep
    val isValid: Boolean,
)
