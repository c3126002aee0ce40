/*
 * Shows a list of plan versions and hands the chosen one back to whoever opened the dialog. The
 * companion show puts the callback key and ids into arguments. onCreate reads the callback key,
 * attaches the view model to the lifecycle and subscribes to its streams, which fill the list, set
 * binding flags and show errors. Tapping a row posts that item's customer and server ids under the
 * callback key and closes the dialog. The upload button goes through the view model to open layer
 * details.
 */
package com.allaNor.tickets.ui.plan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.core.dto.enums.AnalyticEvent
import com.core.utils.extension.initToolbar
import com.core.utils.extension.setBottomSlideInAnimate
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.DialogFragmentPlanVersionsBinding
import com.allaNor.reactNative.dto.NavigationReact
import com.allaNor.reactNative.dto.show
import com.allaNor.tickets.dto.NavigationMap
import com.allaNor.tickets.ui.adapter.RvAdapterPlanVersions
import com.allaNor.tickets.viewModels.plan.PlanVersionsViewModel
import com.allaNor.tickets.viewModels.plan.PlanVersionsViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlanVersionsDialogFragment : Hilt_PlanVersionsDialogFragment<DialogFragmentPlanVersionsBinding>() {

    /**
     * Result key taken from arguments in onCreate, empty when the caller supplied none.
     */
    var callback = ""

    // Returns the selected version to the caller through the fragment result API
    private val adapter by lazy {
        // Built on first access in onViewCreated; the click handler reads callback at click time,
        // so it uses the value set in onCreate.
        RvAdapterPlanVersions {
            submitEvent(AnalyticEvent.TRACKING_PLAN_VIEW_VERSION_OPEN_VERSION)

            val bundle = Bundle().apply {
                putString("customer_id_key", it.customerId)
                putString("plan_id_key", it.serverId)
            }
            setFragmentResult(callback, bundle)
            // Allowing state loss keeps the dismissal from throwing if the fragment's state has
            // already been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun dialogStyle() = DialogStyle.TabletCenter

    override val statusBar get() = StatusBarStyle.WhiteStyle

    override fun getTheme() = R.style.NavTheme_WhiteDialog

    override fun onStart() {
        super.onStart()
        setBottomSlideInAnimate()
    }

    override val resourceLayoutId get() = R.layout.dialog_fragment_plan_versions

    val viewModel: PlanVersionsViewModel by viewModels<PlanVersionsViewModelImpl>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callback = arguments?.getString("bundle_callback_key") ?: ""
        // Lets the view model receive this fragment's lifecycle callbacks.
        lifecycle.addObserver(viewModel)


        // Observers use the fragment rather than its view lifecycle as owner, so they stay active
        // from onCreate to onDestroy; destinations other than PlanUpload are ignored.
        viewModel.observableNavigation().observe(this) {
            when (it) {
                is NavigationMap.PlanUpload -> {
                    NavigationReact.LayerDetails(it.customerId, it.projectId, it.componentId).show(parentFragmentManager)

                }

                else -> return@observe
            }
        }

        viewModel.showComparePlansTitle().observe(this) {
            // Comparing with true turns a null value into false.
            dataBinding.setComparePlans(it == true)
        }

        viewModel.showUpdateButton().observe(this) {
            dataBinding.setShowUpdate(it == true)
        }

        viewModel.observableError().observe(this) {
            dataBinding.showMessage(it)
        }

        viewModel.observableVersion().observe(this) {
            adapter.submitList(it)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.apply {
            planVersionsToolbar.initToolbar(color = R.color.blue_idle) { dismissAllowingStateLoss() }

            planVersionsButton.setOnDelayClickListener {
                // Emits an empty PlanUpload; the handler in onCreate opens LayerDetails with the
                // ids carried by the PlanUpload the view model sends back.
                viewModel.navigation(NavigationMap.PlanUpload())
            }

            planVersionsRecyclerView.adapter = this@PlanVersionsDialogFragment.adapter
        }
    }

    companion object {

        @JvmStatic
        fun show(
            callBack: String,
            customerId: String,
            projectId: String,
            layerId: String,
            planId: String = "",
            fragmentManager: FragmentManager
        ) {
            // Arguments are set before show so onCreate can read them, and the class simple name
            // is used as the fragment tag.
            val fragment = PlanVersionsDialogFragment()
            val bundle = Bundle().apply {
                putString("bundle_callback_key", callBack)
                putString("customer_id_key", customerId)
                putString("project_id_key", projectId)
                putString("bundle_component_key", layerId)
                putString("plan_id_key", planId)
            }
            fragment.arguments = bundle
            fragment.show(fragmentManager, PlanVersionsDialogFragment::class.java.simpleName)
        }

    }

}
