/*
 * Describes where the long-text dialog goes after saving: back to a caller with the edited value,
 * or simply closed.
 */
package com.allaNor.dialogs.longText.dto

import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.os.bundleOf

interface NavigationLongText {

    @Keep
    data class CallBack(
        val callBack: String,
        val uniqueId: String,
        val value: String
    ) : NavigationLongText {
        /**
         * Keys match those LongTextViewModelImpl reads from its saved state.
         */
        fun toBundle(): Bundle {
            return bundleOf(
                "bundle_callback_key" to callBack,
                "bundle_unique_value_key" to uniqueId,
                "bundle_data_value_key" to value
            )
        }
    }

    object Close : NavigationLongText
}
