/*
 * Builds the navigation actions that lead away from the run details screen. Each action pairs a
 * fixed action resource id with a Bundle of string arguments. Callers use the companion factories,
 * which hide the concrete data classes behind NavDirections. The navigation library then reads
 * actionId and arguments. The bundle keys are literal strings, so they must stay in step with
 * whatever reads these arguments.
 */
package com.allaNor.siteView.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsarix.R

/**
 * The private constructor means this class is never instantiated; only its nested types and
 * companion are used.
 */
class RunDetailsFragmentDirections private constructor() {
  public data class NavigateToRunTransferFragment(
    public val customerIdKey: String,
    public val projectIdKey: String,
    public val runKey: String
  ) : NavDirections {
    /**
     * The id is fixed per class, so the class chosen decides which navigation action runs.
     */
    public override val actionId: Int = R.id.navigate_to_runTransferFragment

    /**
     * Builds a new Bundle on every access, so changing a returned Bundle has no effect on later
     * reads. For example, customerIdKey "c1" yields the entry "customer_id_key" mapped to "c1".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("run_key", this.runKey)
        return result
      }
  }

  public data class NavigateToRunPositionFragment(
    public val customerIdKey: String,
    public val projectIdKey: String,
    public val runKey: String
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_runPositionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("run_key", this.runKey)
        return result
      }
  }

  /**
   * Unlike the other actions, which take three keys, this one carries five, adding the bundle
   * component and run point keys.
   */
  public data class NavigateToPointViewerDialogFragment(
    public val customerIdKey: String,
    public val projectIdKey: String,
    public val bundleComponentKey: String,
    public val runKey: String,
    public val runPointKey: String
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_pointViewerDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("bundle_component_key", this.bundleComponentKey)
        result.putString("run_key", this.runKey)
        result.putString("run_point_key", this.runPointKey)
        return result
      }
  }

  public data class NavigateToRunDetailsFragment(
    public val customerIdKey: String,
    public val projectIdKey: String,
    public val runKey: String
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_runDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("run_key", this.runKey)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so callers depend only on actionId and
   * arguments.
   */
  public companion object {
    public fun navigateToRunTransferFragment(
      customerIdKey: String,
      projectIdKey: String,
      runKey: String
    ): NavDirections = NavigateToRunTransferFragment(customerIdKey, projectIdKey, runKey)

    public fun navigateToRunPositionFragment(
      customerIdKey: String,
      projectIdKey: String,
      runKey: String
    ): NavDirections = NavigateToRunPositionFragment(customerIdKey, projectIdKey, runKey)

    public fun navigateToPointViewerDialogFragment(
      customerIdKey: String,
      projectIdKey: String,
      bundleComponentKey: String,
      runKey: String,
      runPointKey: String
    ): NavDirections = NavigateToPointViewerDialogFragment(customerIdKey, projectIdKey,
        bundleComponentKey, runKey, runPointKey)

    public fun navigateToRunDetailsFragment(
      customerIdKey: String,
      projectIdKey: String,
      runKey: String
    ): NavDirections = NavigateToRunDetailsFragment(customerIdKey, projectIdKey, runKey)

    /**
     * Carries no arguments; ActionOnlyNavDirections supplies an empty Bundle.
     */
    public fun finish(): NavDirections = ActionOnlyNavDirections(R.id.finish)
  }
}
