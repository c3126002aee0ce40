/*
 * Lists the routes out of the IFC model tree screen. Most of them forward to graph-wide actions,
 * while ActionTreeToBimNode is an action local to this screen that packs its own arguments. Both
 * node routes take the same five values, stored under the keys that BimDetailsNavFragment.bundle
 * also writes, plus bundle_node_from_tree.
 */
package com.allaNor.tickets.ui.bim

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.lorsarix.BimDetailsNavGraphDirections
import com.lorsarix.R
import com.allaNor.tickets.dto.IfcEntry

import java.io.Serializable

class BimIFCModelTreeFragmentDirections private constructor() {
  data class ActionTreeToBimNode(
      val customerIdKey: String,
      val projectIdKey: String,
      val bundleBimModelId: String,
      val bundleIfcEntryKey: IfcEntry,
      val bundleNodeFromTree: Boolean
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_tree_to_bim_node

    /**
     * A fresh Bundle is built on every read, so changing a returned bundle does not affect later
     * reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("customer_id_key", this.customerIdKey)
      result.putString("project_id_key", this.projectIdKey)
      result.putString("bundle_bim_model_id", this.bundleBimModelId)
      // The type check runs on each read. Parcelable wins if IfcEntry is both, Serializable is the
      // next choice, and a type that is neither fails here at navigation time rather than when the
      // action is built.
      if (Parcelable::class.java.isAssignableFrom(IfcEntry::class.java)) {
        result.putParcelable("bundle_ifc_entry_key", this.bundleIfcEntryKey as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(IfcEntry::class.java)) {
        result.putSerializable("bundle_ifc_entry_key", this.bundleIfcEntryKey as Serializable)
      } else {
        throw UnsupportedOperationException(IfcEntry::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("bundle_node_from_tree", this.bundleNodeFromTree)
      return result
    }
  }

  companion object {
    /**
     * This route goes through the tree screen's own action id, whereas actionToBimNode below uses
     * the graph-wide action with the same arguments.
     */
    fun actionTreeToBimNode(
        customerIdKey: String,
        projectIdKey: String,
        bundleBimModelId: String,
        bundleIfcEntryKey: IfcEntry,
        bundleNodeFromTree: Boolean
    ): NavDirections = BimIFCModelTreeFragmentDirections.ActionTreeToBimNode(
        customerIdKey,
        projectIdKey,
        bundleBimModelId,
	      bundleIfcEntryKey,
        bundleNodeFromTree
    )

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
