/*
 * Gson request body sending a run's validity and title under keys is_valid and name.
 */
package com.allaNor.siteView.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RunUpdateRequest (
    @SerializedName("is_valid")
    @Keep
    val isValid: Boolean,

    @SerializedName("name")
    @Keep
    val title: String
)
