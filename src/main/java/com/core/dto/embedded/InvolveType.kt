/*
 * Lists who a record can involve, a user or a group, each with the string used in JSON.
 */
package com.core.dto.embedded

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class InvolveType(
    val value: String
) : Parcelable {
    NONE(""),

    @SerializedName("User")
    USER("User"),

    @SerializedName("LorsarixGroup")
    GROUP("LorsarixGroup");

    companion object {
        /**
         * Any string that matches no entry maps to NONE instead of failing.
         */
        fun get(value: String): InvolveType {
            return values().find {
                it.value == value
            } ?: NONE
        }
    }
}
