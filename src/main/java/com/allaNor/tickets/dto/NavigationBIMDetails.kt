/*
 * Describes the BIM detail screens as navigation targets, each carrying the customer, project and
 * component ids plus a nav action id and an optional analytic event. Subclasses fix the action id.
 * The companion maps those same four ids back to a new fragment, or, given a Bundle, to a rebuilt
 * target object. Both lookups fall back to the floor plan for any other id. backPressed is meant
 * for fragments shown inside a nested NavHostFragment.
 */
package com.allaNor.tickets.dto

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.core.dto.embedded.BimNodeInfo
import com.core.dto.enums.AnalyticEvent
import com.lorsarix.R
import com.allaNor.tickets.ui.MapFragment
import com.allaNor.tickets.ui.bim.BimFloorPlanFragment
import com.allaNor.tickets.ui.bim.BimIFCModelTreeFragment
import com.allaNor.tickets.ui.bim.BimIFCModelsFragment
import com.allaNor.tickets.ui.bim.BimNodeFragment

/**
 * Ids default to empty strings. navId is the action to navigate with, and event stays null for
 * IFCModels and Node, so only Tree and FloorPlan carry an analytic event.
 */
sealed class NavigationBIMDetails(
    val customerId: String = "",
    val projectId: String = "",
    val componentId: String = "",
    @IdRes val navId: Int,
    val event: AnalyticEvent? = null
) {


    class IFCModels(
        customerId: String = "",
        projectId: String = "",
        componentId: String = ""
    ) : NavigationBIMDetails(
        customerId = customerId,
        projectId = projectId,
        componentId = componentId,
        navId = R.id.action_to_bim_ifc_models
    )

    class Tree(
        customerId: String = "",
        projectId: String = "",
        componentId: String = ""
    ) : NavigationBIMDetails(
        customerId = customerId,
        projectId = projectId,
        componentId = componentId,
        navId = R.id.action_to_bim_tree,
        event = AnalyticEvent.TRACKING_EVENT_BIM_OPEN_IFC_TREE
    )

    class FloorPlan(
        customerId: String = "",
        projectId: String = "",
        componentId: String = ""
    ) : NavigationBIMDetails(
        customerId = customerId,
        projectId = projectId,
        componentId = componentId,
        navId = R.id.action_to_bim_floor_plan,
        event = AnalyticEvent.TRACKING_EVENT_BIM_OPEN_STORY_VIEW
    )

    /**
     * The model id is passed up as componentId, so componentId and bimModelId hold the same value
     * for a Node.
     */
    class Node(
        customerId: String = "",
        projectId: String = "",
        val bimModelId: String,
        val ifcEntry: IfcEntry
    ) : NavigationBIMDetails(
        customerId = customerId,
        projectId = projectId,
        componentId = bimModelId,
        navId = R.id.action_to_bim_node
    ) {
        /**
         * Builds a Node from stored node info, wrapping info.id in a fresh IfcEntry and using
         * modelId as the model id.
         */
        constructor(info: BimNodeInfo) : this(info.customerId, info.projectId, info.modelId, IfcEntry(info.id))
    }


    companion object {
        /**
         * An unknown id such as 0 still yields a BimFloorPlanFragment rather than failing.
         */
        fun get(id: Int): Fragment {
            return when (id) {
                R.id.action_to_bim_ifc_models -> BimIFCModelsFragment()
                R.id.action_to_bim_tree -> BimIFCModelTreeFragment()
                R.id.action_to_bim_floor_plan -> BimFloorPlanFragment()
                R.id.action_to_bim_node -> BimNodeFragment()

                else -> BimFloorPlanFragment()
            }
        }

        /**
         * Every key is read whatever the id, and each missing one becomes "" or an empty IfcEntry.
         * Node takes its model id from bundle_bim_model_id, not bundle_component_key.
         */
        fun get(id: Int, bundle: Bundle): NavigationBIMDetails {
            val customerId = bundle.getString("customer_id_key") ?: ""
            val projectId = bundle.getString("project_id_key") ?: ""
            val componentId = bundle.getString("bundle_component_key") ?: ""
            val ifcEntry = bundle.getParcelable<IfcEntry>("bundle_ifc_entry_key") ?: IfcEntry()
            val bimModelId = bundle.getString("bundle_bim_model_id") ?: ""

            return when (id) {
                R.id.action_to_bim_ifc_models -> IFCModels(customerId, projectId, componentId)
                R.id.action_to_bim_tree -> Tree(customerId, projectId, componentId)
                R.id.action_to_bim_floor_plan -> FloorPlan(customerId, projectId, componentId)
                R.id.action_to_bim_node -> Node(customerId, projectId, bimModelId, ifcEntry)

                else -> FloorPlan(customerId, projectId, componentId)
            }
        }

        // Pops within the nested nav host; once only its start destination is left, closes the hosting container.
        fun backPressed(fragment: Fragment) {
            // Throws if the fragment has no parent, or if that parent is not a NavHostFragment.
            val hostFragment = fragment.requireParentFragment() as NavHostFragment
            // When the stack is not above two entries and the host's parent is neither a
            // DialogFragment nor a MapFragment, nothing happens.
            if (hostFragment.navController.currentBackStack.value.size > 2)
                hostFragment.navController.popBackStack()
            else if (hostFragment.parentFragment is DialogFragment)
                (hostFragment.parentFragment as DialogFragment).dismissAllowingStateLoss()
            else if (hostFragment.parentFragment is MapFragment)
                (hostFragment.parentFragment as MapFragment).closeBimDetails()
        }
    }
}
