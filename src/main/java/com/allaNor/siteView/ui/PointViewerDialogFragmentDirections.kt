/*
 * Defines the navigation actions that start from a point viewer dialog. Each action pairs a
 * navigation action id with the string arguments that the destination reads back from a Bundle.
 * Callers get an action from a companion factory and hand it to navigation code, which reads
 * actionId and arguments.
 */
package com.allaNor.siteView.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsarix.R

/**
 * The constructor is private, so the companion factories are the way to obtain an action.
 */
public class PointViewerDialogFragmentDirections private constructor() {
  public data class NavigateToRunTransferFragment(
    public val customerIdKey: String,
    public val projectIdKey: String,
    public val runKey: String
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_runTransferFragment

    /**
     * A new Bundle is built on every read, so a caller that edits the returned Bundle does not
     * change this action or any later read.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("run_key", this.runKey)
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
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("run_key", this.runKey)
        return result
      }
  }

  /**
   * The parameters put runPointKey before bundleComponentKey, the reverse of
   * RunCompareDialogFragmentArgs. The Bundle is keyed by name, so the order does not matter once
   * it is written. These four keys match those that RunCompareDialogFragmentArgs.fromBundle
   * requires.
   */
  public data class NavigateToRunCompareDialogFragment(
    public val customerIdKey: String,
    public val projectIdKey: String,
    public val runPointKey: String,
    public val bundleComponentKey: String
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_runCompareDialogFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("run_point_key", this.runPointKey)
        result.putString("bundle_component_key", this.bundleComponentKey)
        return result
      }
  }

  public companion object {
    public fun navigateToRunTransferFragment(
      customerIdKey: String,
      projectIdKey: String,
      runKey: String
    ): NavDirections = NavigateToRunTransferFragment(customerIdKey, projectIdKey, runKey)

    public fun navigateToRunDetailsFragment(
      customerIdKey: String,
      projectIdKey: String,
      runKey: String
    ): NavDirections = NavigateToRunDetailsFragment(customerIdKey, projectIdKey, runKey)

    /**
     * The return type is NavDirections rather than the data class, so callers see only actionId
     * and arguments, not the individual fields.
     */
    public fun navigateToRunCompareDialogFragment(
      customerIdKey: String,
      projectIdKey: String,
      runPointKey: String,
      bundleComponentKey: String
    ): NavDirections = NavigateToRunCompareDialogFragment(customerIdKey, projectIdKey, runPointKey,
        bundleComponentKey)

    /**
     * This action carries only an action id, and its arguments come from ActionOnlyNavDirections
     * rather than from a Bundle built here.
     */
    public fun finish(): NavDirections = ActionOnlyNavDirections(R.id.finish)
  }
}
