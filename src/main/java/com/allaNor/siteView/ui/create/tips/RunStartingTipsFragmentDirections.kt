/*
 * Builds the navigation action from the starting-tips screen to run creation, packing three string
 * ids into a Bundle under fixed keys. Callers use the companion factory, since the outer class has
 * a private constructor.
 */
package com.allaNor.siteView.ui.create.tips

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorsarix.R

class RunStartingTipsFragmentDirections private constructor() {
  data class NavigateToRunCreation(
    val customerIdKey: String,
    val projectIdKey: String,
    val bundleComponentKey: String
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_runCreation

    /**
     * Builds a fresh Bundle on each read, and the receiving screen must read these exact key
     * strings.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("customer_id_key", this.customerIdKey)
      result.putString("project_id_key", this.projectIdKey)
      result.putString("bundle_component_key", this.bundleComponentKey)
      return result
    }
  }

  companion object {
    fun navigateToRunCreation(
      customerIdKey: String,
      projectIdKey: String,
      bundleComponentKey: String
    ): NavDirections = NavigateToRunCreation(customerIdKey, projectIdKey, bundleComponentKey)
  }
}
