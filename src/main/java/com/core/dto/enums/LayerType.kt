/*
 * Layer kinds with numeric codes; Gson reads "0" or "1" as Plan and "2" as Bim.
 */
package com.core.dto.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class LayerType(val value: Int) {
    @SerializedName("1", alternate = ["0"])
    Plan(1),
    @SerializedName("2")
    Bim(2);

    companion object {
        /**
         * Any other value, null included, falls back to Plan.
         */
        fun get(value: Int?) = when (value) {
            2 -> Bim
            else -> Plan
        }
    }
}
