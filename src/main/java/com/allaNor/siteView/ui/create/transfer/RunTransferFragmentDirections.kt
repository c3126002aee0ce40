/*
 * Offers one navigation action from the run-transfer screen, leading to a camera scan-and-connect
 * destination and carrying no arguments.
 */
package com.allaNor.siteView.ui.create.transfer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsarix.R

class RunTransferFragmentDirections private constructor() {
  companion object {
    fun navigateToCameraScanAndConnectFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_cameraScanAndConnectFragment)
  }
}
