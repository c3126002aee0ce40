/*
 * Gives this screen its navigation actions by passing each call through to the matching
 * BimDetailsNavGraphDirections action; the private constructor leaves only the companion functions
 * in use.
 */
package com.allaNor.tickets.ui.bim

import androidx.navigation.NavDirections
import com.lorsarix.BimDetailsNavGraphDirections
import com.allaNor.tickets.dto.IfcEntry

class BimIFCModelsFragmentDirections private constructor() {
  companion object {
    fun actionToBimIfcModels(): NavDirections =
        BimDetailsNavGraphDirections.actionToBimIfcModels()

    /**
     * All five arguments pass through unchanged and in the same order, including the IfcEntry and
     * the Boolean flag.
     */
    fun actionToBimNode(
      customerIdKey: String,
      projectIdKey: String,
      bundleBimModelId: String,
      bundleIfcEntryKey: IfcEntry,
      value: Boolean
    ): NavDirections = BimDetailsNavGraphDirections.actionToBimNode(customerIdKey, projectIdKey,
        bundleBimModelId, bundleIfcEntryKey, value)

    fun actionToBimFloorPlan(): NavDirections = BimDetailsNavGraphDirections.actionToBimFloorPlan()

    fun actionToBimTree(): NavDirections = BimDetailsNavGraphDirections.actionToBimTree()
  }
}
