/*
 * Lists the navigation actions available from the BIM node screen; each one only delegates to
 * BimDetailsNavGraphDirections, and the private constructor means the class is used only through
 * its companion.
 */
package com.allaNor.tickets.ui.bim

import androidx.navigation.NavDirections
import com.lorsarix.BimDetailsNavGraphDirections
import com.allaNor.tickets.dto.IfcEntry

class BimNodeFragmentDirections private constructor() {
  companion object {
    fun actionToBimIfcModels(): NavDirections = BimDetailsNavGraphDirections.actionToBimIfcModels()

    /**
     * Takes the same five values, in the same order, as BimNodeFragmentArgs and passes them on
     * unchanged.
     */
    fun actionToBimNode(
      customerIdKey: String,
      projectIdKey: String,
      bundleBimModelId: String,
      bundleIfcEntryKey: IfcEntry,
      bundleNodeFromTree: Boolean
    ): NavDirections = BimDetailsNavGraphDirections.actionToBimNode(customerIdKey, projectIdKey,
        bundleBimModelId, bundleIfcEntryKey, bundleNodeFromTree)

    fun actionToBimFloorPlan(): NavDirections =
        BimDetailsNavGraphDirections.actionToBimFloorPlan()

    fun actionToBimTree(): NavDirections = BimDetailsNavGraphDirections.actionToBimTree()
  }
}
