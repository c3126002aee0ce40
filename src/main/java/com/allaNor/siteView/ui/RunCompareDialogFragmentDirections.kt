/*
 * Builds the navigation actions that lead from the run-compare dialog to two destinations, each
 * carrying the same three string arguments. The companion factories wrap the values in data
 * classes that implement NavDirections. A NavController reads actionId to choose the action and
 * arguments to fill the destination's Bundle. The argument keys are the ones
 * RunDetailsFragmentArgs.fromBundle reads back.
 */
package com.allaNor.siteView.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorsarix.R

/**
 * The private constructor means no instance of the outer class can be made, so callers use the
 * companion factories or the nested classes directly.
 */
class RunCompareDialogFragmentDirections private constructor() {
    /**
     * As a data class, two of these with the same three values are equal, which matters if
     * directions are compared or deduplicated.
     */
    data class NavigateToRunPointHistoryDialogFragment(
        val customerIdKey: String,
        val projectIdKey: String,
        val runKey: String
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_runPointHistoryDialogFragment

        /**
         * The getter builds a fresh Bundle on every read, so changing a returned Bundle does not
         * change these directions.
         */
        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // These key strings must match what the destination reads, or fromBundle throws
                // its missing-argument error.
                result.putString("customer_id_key", this.customerIdKey)
                result.putString("project_id_key", this.projectIdKey)
                result.putString("run_key", this.runKey)
                return result
            }
    }

    data class NavigateToRunDetailsFragment(
        val customerIdKey: String,
        val projectIdKey: String,
        val runKey: String
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_runDetailsFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("customer_id_key", this.customerIdKey)
                result.putString("project_id_key", this.projectIdKey)
                result.putString("run_key", this.runKey)
                return result
            }
    }

    companion object {
        /**
         * Declared as returning NavDirections, so callers depend only on actionId and arguments
         * and not on the nested class.
         */
        fun navigateToRunPointHistoryDialogFragment(
            customerIdKey: String,
            projectIdKey: String,
            runKey: String
        ): NavDirections = NavigateToRunPointHistoryDialogFragment(customerIdKey = customerIdKey, projectIdKey = projectIdKey, runKey = runKey)

        fun navigateToRunDetailsFragment(
            customerIdKey: String,
            projectIdKey: String,
            runKey: String
        ): NavDirections = NavigateToRunDetailsFragment(customerIdKey = customerIdKey, projectIdKey = projectIdKey, runKey = runKey)
    }
}
