/*
 * Describes the data passed when navigating to input screens, as a sealed set of variants.
 * TimeNavigation, ShortText and LongText turn their fields into an Android Bundle under fixed
 * string keys, along with a constant callback name that identifies the variant. uniqueId() reads
 * the identifier from any variant without the caller having to check its type.
 */
package com.core.dto.enums

import android.os.Bundle
import androidx.annotation.Keep
import java.util.Date

/**
 * secondValue is set from isSecond only by NumberNavigation and DateNavigation; every other
 * subtype passes false.
 */
sealed class NavigationDataType(val secondValue: Boolean = false) {
    @Keep
    data class NumberNavigation(val uniqueId: String, val title: String, val type: DataType, val data: String? = null, val isSecond: Boolean = false): NavigationDataType(isSecond)
    @Keep
    data class DateNavigation(val uniqueId: String, val title: String, val data: Date = Date(), val isSecond: Boolean = false): NavigationDataType(isSecond)
    @Keep
    data class TimeNavigation(val uniqueId: String, val time: String): NavigationDataType(false) {
        /**
         * A getter that returns a constant; toBundle stores it under the callback key so the
         * receiver can tell which variant sent the bundle.
         */
        val callBack get() = "time_navigation_call_back"
        fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString("bundle_callback_key", callBack)
            // This variant has no uuid field, so it always writes an empty string under that key.
            bundle.putString("bundle_ticket_uuid_key", "")
            bundle.putString("bundle_unique_value_key", uniqueId)
            bundle.putString("bundle_data_value_key", time)
            return bundle
        }

    }
    @Keep
    data class ShortText(
        val customerId: String,
        val projectId: String,
        val uuid: String,
        val uniqueId: String,
        val title: String,
        val data: String,
        val isEditable: Boolean = true,
        val hasSuggestion: Boolean = false
    ): NavigationDataType(false){
        val callBack get() = "short_text_navigation_call_back"
        fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString("bundle_callback_key", callBack)
            bundle.putString("bundle_title_value_key", title)
            bundle.putString("bundle_data_value_key", data)
            bundle.putString("bundle_unique_value_key", uniqueId)
            bundle.putBoolean("bundle_is_editable_mode_key", isEditable)
            bundle.putString("bundle_ticket_uuid_key", uuid)
            bundle.putString("customer_id_key", customerId)
            bundle.putString("project_id_key", projectId)
            bundle.putBoolean("bundle_has_suggestion_data_key", hasSuggestion)
            return bundle
        }
    }
    @Keep
    data class LongText(val ticketUUID: String,
        val uniqueId: String,
        val title: String,
        val data: String,
        val isEditable: Boolean = true
    ): NavigationDataType(false){
        val callBack get() = "long_text_navigation_call_back"

        /**
         * Lets callers skip ticketUUID, which becomes empty, and isEditable, which becomes true.
         */
        constructor(uniqueId: String, title: String, data: String) : this("", uniqueId, title, data, true)

        fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString("bundle_callback_key", callBack)
            bundle.putString("bundle_title_value_key", title)
            bundle.putString("bundle_data_value_key", data)
            bundle.putString("bundle_unique_value_key", uniqueId)
            bundle.putBoolean("bundle_is_editable_mode_key", isEditable)
            bundle.putString("bundle_ticket_uuid_key", ticketUUID)
            return bundle
        }
    }
    /**
     * Carries no data, and uniqueId() returns an empty string for it through the else branch.
     */
    object Ignore: NavigationDataType(false)

    /**
     * Each data subtype returns its own uniqueId field; only Ignore reaches the else branch.
     */
    fun uniqueId() = when(this) {
        is NumberNavigation -> this.uniqueId
        is DateNavigation -> this.uniqueId
        is TimeNavigation -> this.uniqueId
        is ShortText -> this.uniqueId
        is LongText -> this.uniqueId
        else -> ""
    }
}
