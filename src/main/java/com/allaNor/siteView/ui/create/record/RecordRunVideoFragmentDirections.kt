/*
 * Builds the navigation actions that leave the record-run video screen, each pairing a destination
 * action id with its argument Bundle. Two actions carry arguments through data classes whose
 * arguments getter builds a fresh Bundle on each read, and two carry only an id. The private
 * constructor leaves the companion's functions as the only way to obtain them. The key strings
 * match those in RecordRunVideoFragmentArgs.
 */
package com.allaNor.siteView.ui.create.record

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsarix.R

class RecordRunVideoFragmentDirections private constructor() {
    /**
     * The ids here are non-null, unlike the nullable ids in RecordRunVideoFragmentArgs, so callers
     * must pass real strings.
     */
    data class NavigateToRunPositionFragment(
        val customerIdKey: String,
        val projectIdKey: String,
        val runKey: String,
        val previousRunKey: Array<String>?
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_runPositionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("customer_id_key", this.customerIdKey)
                result.putString("project_id_key", this.projectIdKey)
                result.putString("run_key", this.runKey)
                // A null previousRunKey is written as a present key holding null.
                result.putStringArray("previous_run_key", this.previousRunKey)
                return result
            }
    }

    data class NavigateToRunRecordingComplete(
        val customerIdKey: String,
        val projectIdKey: String,
        val previousRunKey: Array<String>?
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_runRecordingComplete

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("customer_id_key", this.customerIdKey)
                result.putString("project_id_key", this.projectIdKey)
                result.putStringArray("previous_run_key", this.previousRunKey)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections supplies an empty argument Bundle.
         */
        fun navigateToRunsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_runsFragment)

        fun navigateToRunRecordingComplete(
            customerIdKey: String,
            projectIdKey: String,
            previousRunKey: Array<String>?
        ): NavDirections = NavigateToRunRecordingComplete(
                customerIdKey,
                projectIdKey, previousRunKey)

        fun navigateToRunPositionFragment(
            customerIdKey: String,
            projectIdKey: String,
            runKey: String,
            previousRunKey: Array<String>?
        ): NavDirections = NavigateToRunPositionFragment(
                customerIdKey,
                projectIdKey,
                runKey,
                previousRunKey)

        /**
         * Like navigateToRunsFragment, this action carries no arguments.
         */
        fun finish(): NavDirections = ActionOnlyNavDirections(R.id.finish)
    }
}
