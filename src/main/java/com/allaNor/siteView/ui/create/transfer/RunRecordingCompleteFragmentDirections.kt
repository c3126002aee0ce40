/*
 * Builds the navigation targets that lead away from the run-recording-complete screen. One action
 * carries customer, project, run and previous-run keys in a Bundle. The other is an argument-free
 * finish action. Both are returned as NavDirections for the caller to hand to a navigation call.
 */
package com.allaNor.siteView.ui.create.transfer

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsarix.R

class RunRecordingCompleteFragmentDirections private constructor() {
  data class NavigateToRunPositionFragment(
    val customerIdKey: String,
    val projectIdKey: String,
    val runKey: String,
    val previousRunKey: Array<String>?
  ) : NavDirections {
    /**
     * The destination is chosen solely by this fixed resource id; the data fields only shape the
     * arguments.
     */
    override val actionId: Int = R.id.navigate_to_runPositionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("run_key", this.runKey)
        // putStringArray keeps a null previousRunKey as a present key with a null value.
        result.putStringArray("previous_run_key", this.previousRunKey)
        return result
      }
  }

  companion object {
    fun navigateToRunPositionFragment(
      customerIdKey: String,
      projectIdKey: String,
      runKey: String,
      previousRunKey: Array<String>?
    ): NavDirections = NavigateToRunPositionFragment(customerIdKey, projectIdKey, runKey,
        previousRunKey)

    /**
     * Carries no arguments; the destination is whatever the finish action id resolves to.
     */
    fun finish(): NavDirections = ActionOnlyNavDirections(R.id.finish)
  }
}
