/*
 * Shows a plan in a dialog and lets the user overlay a second plan version to compare against,
 * drawing both through a map manager fed by the view model. onCreate subscribes to the view model:
 * tickets and compare tiles go to the map manager, errors become messages, and a navigation event
 * opens a version picker. The picker's result reopens this dialog with both plan ids and dismisses
 * the current one. onViewCreated wires the pin toggle, the color picker that forwards choices to
 * the view model, and the compare button that starts that navigation. The companion show functions
 * pass the ids as arguments under fixed string keys.
 */
package com.allaNor.tickets.ui.plan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.core.dto.enums.AnalyticEvent
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setFadeTransition
import com.core.utils.extension.setMenuVisibility
import com.core.utils.extension.showMessage
import com.core.utils.tile.MapManager
import com.core.utils.tile.PlanMapManagerImpl
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.RadioGroupColors
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.DialogFragmentPlanComparisonBinding
import com.allaNor.tickets.dto.NavigationMap
import com.allaNor.tickets.dto.PlanCompareInfo
import com.allaNor.tickets.viewModels.plan.PlanComparisonViewModel
import com.allaNor.tickets.viewModels.plan.PlanComparisonViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlanComparisonDialogFragment :
    Hilt_PlanComparisonDialogFragment<DialogFragmentPlanComparisonBinding>(),
    RadioGroupColors.OnCheckedChangeListener {

    override val resourceLayoutId: Int
        get() = R.layout.dialog_fragment_plan_comparison

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle

    val viewModel: PlanComparisonViewModel by viewModels<PlanComparisonViewModelImpl>()
    /**
     * Request key handed to the version picker and used to register the result listener, so both
     * sides must use this same value.
     */
    private val callBackPlanComparison = "plan_comparison_call_back"

    /**
     * Created lazily so the binding's container is read on first use rather than when the fragment
     * is constructed.
     */
    private val mapManager: MapManager by lazy {
        PlanMapManagerImpl(dataBinding.planComparisonContainer, viewModel, activity?.application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFadeTransition()


        // Registers the view model for this fragment's lifecycle callbacks.
        lifecycle.addObserver(viewModel)

        // These observers are bound to the fragment, not to its view lifecycle, so they stay
        // registered for the fragment's whole lifetime.
        viewModel.observableTickets().observe(this) { mapManager.addTickets(it) }
        viewModel.observableErrorHandler().observe(this) { dataBinding.showMessage(it) }

        viewModel.observableNavigation().observe(this) {
            when(it) {
                is NavigationMap.PlanComparison -> {
                    submitEvent(AnalyticEvent.EVENT_SHOW_PLAN_VERSIONS)
                    PlanVersionsDialogFragment.show(callBack = callBackPlanComparison, customerId = it.customerId, projectId =  it.projectId, layerId =  it.layerId, planId = it.planId, fragmentManager = parentFragmentManager)

                    // Registered again on every navigation event; a fragment result listener for
                    // the same key replaces the previous one. The lambda captures the event, so
                    // the reopened dialog keeps the current plan as its first plan.
                    setFragmentResultListener(callBackPlanComparison) { requestKey, bundle ->
                        if (requestKey == callBackPlanComparison) {

                            val comparePlanId = bundle.getString("plan_id_key") ?: ""
                            // Uses the five-id overload, which also stores the chosen version
                            // under the compare plan key.
                            PlanComparisonDialogFragment.show(customerId = it.customerId, projectId =  it.projectId, layerId =  it.layerId, firstPlanId =  it.planId, comparePlanId,
                                parentFragmentManager)

                            // Dismissed after the new dialog is shown; allowing state loss lets
                            // this run even if the result arrives after state was saved.
                            dismissAllowingStateLoss()
                        }
                    }
                }
                else -> Unit
            }
        }

        viewModel.observableComparePlan().observe(this@PlanComparisonDialogFragment) { tile ->

            updateUI(tile)

            mapManager.loadTile(tile) { }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hide and show pin items swap visibility on each click, so after the first toggle
        // only one of them is visible at a time. Returning true marks the click as handled. The
        // trailing lambda dismisses the dialog.
        dataBinding.planComparisonToolbar.inflateMenu(R.menu.menu_comparison_plan, R.color.blue_idle, { item ->
            when (item.itemId) {
                R.id.menu_comparison_hide_pin -> {
                    submitEvent(AnalyticEvent.EVENT_PINS_CHANGE_PLAN_COMPARE)
                    mapManager.setMarkerLayoutVisibility(false)
                    item.isVisible = false
                    dataBinding.planComparisonToolbar.setMenuVisibility(R.id.menu_comparison_show_pin, true)
                }
                R.id.menu_comparison_show_pin -> {
                    submitEvent(AnalyticEvent.EVENT_PINS_CHANGE_PLAN_COMPARE)
                    mapManager.setMarkerLayoutVisibility(true)

                    item.isVisible = false
                    dataBinding.planComparisonToolbar.setMenuVisibility(R.id.menu_comparison_hide_pin, true)
                }
            }
            true
        }) { dismissAllowingStateLoss() }

        dataBinding.planComparisonColors.setDefaultIndex(0)
        dataBinding.planComparisonColors.addRadioColors(viewModel.colors())


        // The default index is set both before and after this listener is attached.
        dataBinding.planComparisonColors.setOnCheckedChangeListener(this)
        dataBinding.planComparisonColors.setDefaultIndex(0)
        // Only hides the current plan panel; nothing in this class shows it again.
        dataBinding.planComparisonDifferenceLayout.currentPlanCloseImage.setOnClickListener {
            dataBinding.planComparisonDifferenceLayout.currentPlan.visibility = View.GONE
        }

        dataBinding.planComparisonButton.setOnDelayClickListener {
            submitEvent(AnalyticEvent.TRACKING_PLAN_VIEW_VERSION_COMPARE)
            // This event comes back through the navigation observer registered in onCreate, which
            // opens the version picker.
            viewModel.navigation(NavigationMap.PlanComparison())
        }
    }

    override fun onStart() {
        super.onStart()
        // The fade transition is applied here as well as in onCreate.
        setFadeTransition()
    }

    /**
     * The position is ignored; only the color string reaches the view model.
     */
    override fun onCheckedChanged(colors: RadioGroupColors?, position: Int, color: String) {
        submitEvent(AnalyticEvent.EVENT_COLOR_CHANGE_PLAN_COMPARE)

        viewModel.changeColor(color)
    }
    
    /**
     * The comparison flag is true only when a compared plan is present, and in that case the
     * difference event is sent on every update.
     */
    private fun updateUI(planCompareInfo: PlanCompareInfo) {
        if (planCompareInfo.comparedPlan != null)  submitEvent(AnalyticEvent.EVENT_ACTIVATE_PLAN_DIFFERENCE)
        dataBinding.title = planCompareInfo.name
        dataBinding.comparison = planCompareInfo.comparedPlan != null
        dataBinding.info = planCompareInfo
    }

    companion object {
        @JvmStatic
        fun show(customerId: String, projectId: String, layerId: String, planId: String, fragmentManager: FragmentManager) {
            PlanComparisonDialogFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putString("customer_id_key", customerId)
                    bundle.putString("project_id_key", projectId)
                    bundle.putString("bundle_component_key", layerId)
                    bundle.putString("plan_id_key", planId)

                }
            }.show(fragmentManager, PlanComparisonDialogFragment::class.java.simpleName)
        }

        @JvmStatic
        fun show(customerId: String, projectId: String, layerId: String, firstPlanId: String, comparePlanId: String, fragmentManager: FragmentManager) {
            PlanComparisonDialogFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putString("customer_id_key", customerId)
                    bundle.putString("project_id_key", projectId)
                    bundle.putString("bundle_component_key", layerId)
                    bundle.putString("plan_id_key", firstPlanId)
                    bundle.putString("compare_plan_id_key", comparePlanId)
                }
            }.show(fragmentManager, PlanComparisonDialogFragment::class.java.simpleName)
        }
    }
}
