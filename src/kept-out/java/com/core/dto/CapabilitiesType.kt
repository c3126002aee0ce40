/*
 * Maps capability strings to enum constants, and Gson uses the same strings through
 * SerializedName; get scans every constant and returns Undefine, never null, when no value
 * matches.
 */
package com.core.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class CapabilitiesType(val value: String) {
    Undefine(""),
    @SerializedName("media") Media("media"),
    @SerializedName("plan_position") PlanPosition("plan_position"),
    @SerializedName("comments") Comments("comments"),
    @SerializedName("repeat") Repeat("repeat"),
    @SerializedName("store_geolocation") Location("store_geolocation");

    companion object {
        fun get(value: String) = CapabilitiesType
                .values()
                .firstOrNull { it.value == value }
                ?: Undefine
    }
}
