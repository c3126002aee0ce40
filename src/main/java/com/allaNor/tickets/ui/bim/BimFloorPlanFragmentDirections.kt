/*
 * Gives the floor plan screen its routes to the floor plan, tree, IFC models and node screens.
 * Each route forwards to the graph-wide action of the same name. The private constructor leaves
 * only the companion in use.
 */
package com.allaNor.tickets.ui.bim

import androidx.navigation.NavDirections

import com.lorsarix.BimDetailsNavGraphDirections
import com.allaNor.tickets.dto.IfcEntry

class BimFloorPlanFragmentDirections private constructor() {
  companion object {
    fun actionToBimIfcModels(): NavDirections =
        BimDetailsNavGraphDirections.actionToBimIfcModels()

    fun actionToBimNode(
        customerIdKey: String,
        projectIdKey: String,
        bundleBimModelId: String,
        bundleIfcEntryKey: IfcEntry,
        bundleNodeFromTree: Boolean
    ): NavDirections = BimDetailsNavGraphDirections.actionToBimNode(
        customerIdKey,
        projectIdKey,
        bundleBimModelId,
	      bundleIfcEntryKey,
        bundleNodeFromTree
    )

    fun actionToBimFloorPlan(): NavDirections =
        BimDetailsNavGraphDirections.actionToBimFloorPlan()

    fun actionToBimTree(): NavDirections = BimDetailsNavGraphDirections.actionToBimTree()
  }
}
