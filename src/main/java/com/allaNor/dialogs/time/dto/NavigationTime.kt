/*
 * Lists the two outcomes the time view model posts: closing, or returning a value with its
 * callback key and field id.
 */
package com.allaNor.dialogs.time.dto

import androidx.annotation.Keep
import androidx.core.os.bundleOf

sealed interface NavigationTime {

    object Close : NavigationTime

    @Keep
    data class CallBack(
        val callBack: String,
        val uniqueId: String,
        val value: String
    ) : NavigationTime {
        /**
         * Reuses the keys the view model reads its arguments from.
         */
        fun bundle() = bundleOf(
            "bundle_unique_value_key" to uniqueId,
            "bundle_data_value_key" to value
        )

    }
}
