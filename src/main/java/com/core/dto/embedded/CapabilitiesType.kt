/*
 * Lists capability kinds, each with its JSON string. Gson matches the annotated constants by their
 * SerializedName. Undefine has no annotation, so Gson matches it only by its constant name.
 */
package com.core.dto.embedded

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class CapabilitiesType(val value: String) {
    Undefine(""),
    @SerializedName("media")
    Media("media"),

    @SerializedName("plan_position")
    PlanPosition("plan_position"),

    @SerializedName("comments")
    Comments("comments"),

    @SerializedName("repeat")
    Repeat("repeat"),

    @SerializedName("store_geolocation")
    Location("store_geolocation");

    companion object
}
