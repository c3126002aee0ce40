/*
 * Models short-text dialog outcomes: a callback result that can be packed into a Bundle, or a
 * plain close.
 */
package com.allaNor.dialogs.text.dto

import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.os.bundleOf

sealed interface NavigationShortText {
    @Keep
    data class CallBack(val callBack: String, val uniqueId: String, val value: String) :
        NavigationShortText {
        /**
         * Receivers must read these same three fixed keys.
         */
        fun toBundle(): Bundle = bundleOf(
            "bundle_callback_key" to callBack,
            "bundle_unique_value_key" to uniqueId,
            "bundle_data_value_key" to value
        )
    }

    object Close : NavigationShortText
}
