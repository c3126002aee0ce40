/*
 * Builds typed navigation requests that leave a runs screen. Each nested data class pairs one
 * action id from R.id with the string keys its destination expects. The companion's factory
 * functions are what callers use, and they return only the NavDirections interface. The navigation
 * library reads actionId and then arguments from that object. Nothing is shared between requests
 * and no call order is needed, because each Bundle is built fresh from the stored fields.
 */
package com.allaNor.siteView.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsarix.R

/**
 * The private constructor stops this class from being created, so only its nested types and
 * companion are reachable.
 */
class RunsFragmentDirections private constructor() {
  /**
   * As a data class, two requests with equal keys compare equal and hash alike.
   */
  public data class NavigateToRunDetailsFragment(
    public val customerIdKey: String,
    public val projectIdKey: String,
    public val runKey: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_runDetailsFragment

    /**
     * This getter runs on every read, so a caller that changes the returned Bundle does not affect
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving screen reads each value back under the same key string, so a renamed key
        // here leaves that argument absent there.
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("run_key", this.runKey)
        return result
      }
  }

  /**
   * Same shape as the run-details request but sends bundle_component_key in place of run_key.
   */
  public data class NavigateToRunCreation(
    public val customerIdKey: String,
    public val projectIdKey: String,
    public val bundleComponentKey: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_runCreation

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("bundle_component_key", this.bundleComponentKey)
        return result
      }
  }

  /**
   * Carries only the customer and project keys; no run or bundle component is involved.
   */
  public data class NavigateToLayerSelectionFragment(
    public val customerIdKey: String,
    public val projectIdKey: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_layerSelectionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        return result
      }
  }

  /**
   * Identical argument set to NavigateToRunCreation; only the action id differs.
   */
  public data class NavigateToRunStartingTipsFragment(
    public val customerIdKey: String,
    public val projectIdKey: String,
    public val bundleComponentKey: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_runStartingTipsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("bundle_component_key", this.bundleComponentKey)
        return result
      }
  }

  /**
   * Same three keys as NavigateToRunDetailsFragment, routed through a different action id.
   */
  public data class NavigateToRunTransferFragment(
    public val customerIdKey: String,
    public val projectIdKey: String,
    public val runKey: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_runTransferFragment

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
   * Carries all five keys, the widest set here, so the built Bundle holds five string entries.
   */
  public data class NavigateToPointViewerDialogFragment(
    public val customerIdKey: String,
    public val projectIdKey: String,
    public val bundleComponentKey: String,
    public val runKey: String,
    public val runPointKey: String,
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

  /**
   * The factories hide the concrete class behind NavDirections, so callers depend only on actionId
   * and arguments.
   */
  public companion object {
    public fun navigateToRunDetailsFragment(
      customerIdKey: String,
      projectIdKey: String,
      runKey: String,
    ): NavDirections = NavigateToRunDetailsFragment(customerIdKey, projectIdKey, runKey)

    public fun navigateToRunCreation(
      customerIdKey: String,
      projectIdKey: String,
      bundleComponentKey: String,
    ): NavDirections = NavigateToRunCreation(customerIdKey, projectIdKey, bundleComponentKey)

    public fun navigateToLayerSelectionFragment(customerIdKey: String, projectIdKey: String):
        NavDirections = NavigateToLayerSelectionFragment(customerIdKey, projectIdKey)

    public fun navigateToRunStartingTipsFragment(
      customerIdKey: String,
      projectIdKey: String,
      bundleComponentKey: String,
    ): NavDirections = NavigateToRunStartingTipsFragment(customerIdKey, projectIdKey,
        bundleComponentKey)

    /**
     * With no arguments to carry, the action id is wrapped in ActionOnlyNavDirections, whose
     * arguments Bundle is empty.
     */
    public fun navigateToRecordRunVideoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_recordRunVideoFragment)

    public fun navigateToCameraScanAndConnectFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_cameraScanAndConnectFragment)

    public fun navigateToRunTransferFragment(
      customerIdKey: String,
      projectIdKey: String,
      runKey: String,
    ): NavDirections = NavigateToRunTransferFragment(customerIdKey, projectIdKey, runKey)

    /**
     * All five parameters are Strings passed by position, so swapping two of them still compiles
     * but sends the wrong keys.
     */
    public fun navigateToPointViewerDialogFragment(
      customerIdKey: String,
      projectIdKey: String,
      bundleComponentKey: String,
      runKey: String,
      runPointKey: String,
    ): NavDirections = NavigateToPointViewerDialogFragment(customerIdKey, projectIdKey,
        bundleComponentKey, runKey, runPointKey)
  }
}
