/*
 * Builds the navigation directions for a BIM details navigation graph. Factory functions in the
 * companion return NavDirections objects that a NavController can navigate with. Four of them wrap
 * only an action id and carry no arguments. The node action is a data class whose arguments getter
 * packs its five values into a fresh Bundle each time it is read, using fixed string keys that the
 * receiving destination must read back under the same names.
 */
package com.lorsarix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.allaNor.tickets.dto.IfcEntry
import java.io.Serializable

public class BimDetailsNavGraphDirections private constructor() {
  /**
   * Holds the five arguments of the node action; as a data class, two instances with equal values
   * compare equal.
   */
  public data class ActionToBimNode(
    public val customerIdKey: String,
    public val projectIdKey: String,
    public val bundleBimModelId: String,
    public val bundleIfcEntryKey: IfcEntry,
    public val bundleNodeFromTree: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_bim_node

    public override val arguments: Bundle
      /**
       * Silences the compiler warning on the casts below; the casts are guarded by the runtime
       * assignability checks.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("bundle_bim_model_id", this.bundleBimModelId)
        // The IfcEntry value is stored according to a runtime check on its class: Parcelable is
        // tried first, then Serializable. If neither applies, reading arguments throws
        // UnsupportedOperationException, so the failure comes at navigation time rather than when
        // the object is built.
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

  public companion object {
    /**
     * Like the other argument-free factories, this returns a direction that carries only the
     * action id.
     */
    public fun actionToBimTree(): NavDirections = ActionOnlyNavDirections(R.id.action_to_bim_tree)

    public fun actionToBimIfcType(): NavDirections = ActionOnlyNavDirections(R.id.action_to_bim_ifc_type)

    public fun actionToBimIfcModels(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_bim_ifc_models)

    public fun actionToBimNode(
      customerIdKey: String,
      projectIdKey: String,
      bundleBimModelId: String,
      bundleIfcEntryKey: IfcEntry,
      bundleNodeFromTree: Boolean
    ): NavDirections = ActionToBimNode(customerIdKey, projectIdKey, bundleBimModelId,
        bundleIfcEntryKey, bundleNodeFromTree)

    public fun actionToBimFloorPlan(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_bim_floor_plan)
  }
}
