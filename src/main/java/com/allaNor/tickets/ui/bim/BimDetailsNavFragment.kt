/*
 * Shows BIM details in a dialog that hosts its own navigation graph, then jumps to one destination
 * chosen by the caller. The companion's bundle() writes the keys into the fragment arguments,
 * including the destination's action id. onCreate reads them back into navigation, onViewCreated
 * builds the nav host with that same bundle, and onResume navigates to navigation.navId. These
 * lifecycle steps must run in that order, because each one uses state set by the step before.
 */
package com.allaNor.tickets.ui.bim

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

import com.core.base.BaseDialogFragment
import com.core.utils.extension.setNavigationController
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentBimDetailsNavBinding
import com.allaNor.tickets.dto.NavigationBIMDetails

class BimDetailsNavFragment: BaseDialogFragment<FragmentBimDetailsNavBinding>() {

  override val resourceLayoutId: Int get() = R.layout.fragment_bim_details_nav

  private var navHost: NavHostFragment? = null

  private var bundle: Bundle = Bundle()

  /**
   * Placeholder only, because onCreate replaces it from the arguments.
   */
  private var navigation: NavigationBIMDetails = NavigationBIMDetails.FloorPlan()

  private var navigated: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // With no arguments the floor plan action is used, but arguments that lack the key give 0 from
    // getInt rather than this fallback.
    val navigationId: Int = arguments?.getInt("bundle_navigation_id_key") ?: R.id.action_to_bim_floor_plan
    // This one bundle feeds both the graph's start destination and the later navigate call, so
    // every screen gets the same customer, project and component keys.
    bundle = arguments ?: Bundle()
    navigation = NavigationBIMDetails.get(navigationId, bundle)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    navHost = setNavigationController(
      R.navigation.bim_details_graph,
      R.id.bim_nav_container,
      bundle
    )
    // Each view gets a new nav host at its start destination, so it is navigated once again.
    navigated = false
  }

  override fun onResume() {
    super.onResume()
    // Navigation runs on the first resume of each view only; navHost is null until onViewCreated
    // has run.
    if (!navigated) {
      navHost?.navController?.let {
        it.navigate(navigation.navId, bundle)
        navigated = true
      }
    }
  }

  override val statusBar: StatusBarStyle get() = StatusBarStyle.IgnoreTablet(StatusBarStyle.BackgroundStyle)

  override fun dialogStyle(): DialogStyle = DialogStyle.TabletEnd

  companion object {

    @JvmStatic
    fun bundle(navigation: NavigationBIMDetails): Bundle = Bundle().apply {
      putString("customer_id_key", navigation.customerId)
      putString("project_id_key", navigation.projectId)
      putString("bundle_component_key", navigation.componentId)

      // Only node targets carry a model id and an IFC entry, so for other targets those keys are
      // absent.
      if (navigation is NavigationBIMDetails.Node) {
        putString("bundle_bim_model_id", navigation.bimModelId)
        putParcelable("bundle_ifc_entry_key", navigation.ifcEntry)
      }

      // onCreate reads this back to pick the destination.
      putInt("bundle_navigation_id_key", navigation.navId)
    }

    @JvmStatic
    fun newInstance(navigation: NavigationBIMDetails): BimDetailsNavFragment =
      BimDetailsNavFragment().apply {
        arguments = bundle(navigation)
      }

    @JvmStatic
    fun show(navigation: NavigationBIMDetails, fragmentManager: FragmentManager) {
      newInstance(navigation).show(fragmentManager, BimDetailsNavFragment::class.java.simpleName)
    }
  }
}
