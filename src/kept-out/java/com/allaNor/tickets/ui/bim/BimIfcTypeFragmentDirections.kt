/*
 * Builds the navigation actions available from the IFC type screen. Each factory forwards to the
 * matching action in BimDetailsNavGraphDirections, so these actions are the nav graph's shared
 * ones. The private constructor means the functions are used only through the companion object.
 */
package com.allaNor.tickets.ui.bim

import androidx.navigation.NavDirections

import com.lorsarix.BimDetailsNavGraphDirections
import com.allaNor.tickets.dto.IfcEntry

class BimIfcTypeFragmentDirections private constructor() {
  companion object {
    public fun actionToBimIfcType(): NavDirections =
        BimDetailsNavGraphDirections.actionToBimIfcType()

    public fun actionToBimIfcModels(): NavDirections =
        BimDetailsNavGraphDirections.actionToBimIfcModels()

    /**
     * The five arguments are passed on unchanged and in the same order.
     */
    public fun actionToBimNode(
      customerIdKey: String,
      projectIdKey: String,
      bundleBimModelId: String,
      bundleIfcEntryKey: IfcEntry,
      filterMode: Boolean
    ): NavDirections = BimDetailsNavGraphDirections.actionToBimNode(customerIdKey, projectIdKey,
        bundleBimModelId, bundleIfcEntryKey, filterMode)

    public fun actionToBimFloorPlan(): NavDirections =
        BimDetailsNavGraphDirections.actionToBimFloorPlan()

    public fun actionToBimTree(): NavDirections = BimDetailsNavGraphDirections.actionToBimTree()
  }
}
