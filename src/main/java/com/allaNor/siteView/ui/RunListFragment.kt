/*
 * Shows a paged, filterable list of runs and links a RunListViewModel to the screen. UI state,
 * errors and navigation events come from the view model as LiveData. They are written into data
 * binding bindings, shown as messages, or turned into navigation actions and dialogs. Paging data
 * flows from the view model into an RvAdapterRun, and the adapter's load state is sent back as
 * list size and loading flag. A host that implements NavigationListener registers this fragment in
 * onAttach, then forwards run type, search text and search mode changes to the view model.
 */
package com.allaNor.siteView.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.core.base.BaseFragment
import com.core.dto.enums.AnalyticEvent
import com.core.utils.exception.SiteViewNoLayerException
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.showMessage
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentRunListBinding
import com.allaNor.layerSelection.dto.LayerInfoPage
import com.allaNor.layerSelection.fragments.LayerSelectionDialogFragment
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.reactNative.dto.NavigationReact
import com.allaNor.reactNative.dto.show
import com.allaNor.siteView.camera.SiteViewManager
import com.allaNor.siteView.dto.NavigationRuns
import com.allaNor.siteView.interfaces.RunsInteractionListener
import com.allaNor.siteView.ui.adapter.RvAdapterRun
import com.allaNor.siteView.viewmodels.RunListViewModel
import com.allaNor.siteView.viewmodels.RunListViewModelImpl
import com.allaNor.tickets.dto.TicketPageInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.floor
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class RunListFragment : Hilt_RunListFragment<FragmentRunListBinding>(), RunsInteractionListener {
    /**
     * Scoped to this fragment, built as RunListViewModelImpl but used only through the
     * RunListViewModel type.
     */
    val viewModel: RunListViewModel by viewModels<RunListViewModelImpl>()
    /**
     * Overwritten by every UI state emission.
     */
    private var isLayerSelected = false
    /**
     * Set in onAttach only when the host implements NavigationListener, and cleared in onDetach,
     * so calls on it are null-safe.
     */
    private var navigationListener: NavigationListener? = null

    @Inject
    lateinit var siteViewManager: SiteViewManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adding the view model as an observer lets it receive this fragment's lifecycle events,
        // starting in onCreate.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is the first access to the lazy adapter, so it is created here.
        dataBinding.runListRecyclerView.adapter = _adapter

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
        // again when it is recreated.
        viewModel.uiState().observe(viewLifecycleOwner) { state ->
            dataBinding.status = state.status()
            dataBinding.canCreate = state.permission()
            isLayerSelected = state.layerSelected()
            // When quota is null, the block below is skipped, so exceedLimit and the quota text
            // keep their last values.
            dataBinding.haveQuota = state.quota != null

            state.quota?.let { quota ->
                dataBinding.exceedLimit = quota.remainingPackageMinutes <= 0.0
                // Consumed minutes shown never exceed the package total
                val consumedMinutes = if (quota.consumedMinutes < quota.totalPackageAllowed)
                    // For consumed 12.7 and total 60, the text shows 12.0. For consumed 60 or 75
                    // with total 60, the else branch shows 60.
                    floor(quota.consumedMinutes)
                else
                    quota.totalPackageAllowed
                dataBinding.quotaText.text = getString(R.string.site_view_quota_remaining_text, consumedMinutes, quota.totalPackageAllowed)
            }
        }

        // A missing-layer error gets a "select layer" action that asks the parent RunsFragment to
        // open layer selection. If the parent is not a RunsFragment, the action does nothing.
        viewModel.error().observe(viewLifecycleOwner) {
            when (it) {
                is SiteViewNoLayerException -> {
                    dataBinding.showMessage(it, R.string.select_layer) {
                        (parentFragment as? RunsFragment)?.navigate(NavigationRuns.LayerSelection())
                    }
                }

                else -> dataBinding.showMessage(it)
            }
        }

        // Each NavigationRuns event maps to one destination or dialog. Any type not listed falls
        // into the empty else branch and is ignored.
        viewModel.navigation().observe(viewLifecycleOwner) {
            when (it) {
                is NavigationRuns.CreateRun -> {
                    // Creating a run and showing the creation tips both log the same create-run
                    // analytic event.
                    submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_CREATE_RUN)

                    findNavController().safeNavigate(
                        RunsFragmentDirections.navigateToRunCreation(
                            customerIdKey = it.customerId,
                            projectIdKey = it.projectId,
                            bundleComponentKey = it.layerId
                        ),
                    )
                }

                is NavigationRuns.ShowCreateRunTips -> {
                    submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_CREATE_RUN)

                    findNavController().safeNavigate(
                        direction = RunsFragmentDirections.navigateToRunStartingTipsFragment(
                            customerIdKey = it.customerId,
                            projectIdKey = it.projectId,
                            bundleComponentKey = it.layerId
                        ),
                    )
                }

                is NavigationRuns.RunDetails -> {
                    submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_SPECIFIC_RUN_SELECTED)

                    findNavController().safeNavigate(
                        direction = RunsFragmentDirections.navigateToRunDetailsFragment(
                            customerIdKey = it.customerId,
                            projectIdKey = it.projectId,
                            runKey = it.uuid
                        ),
                    )
                }

                is NavigationRuns.RunTransfer -> {
                    findNavController().safeNavigate(
                        direction = RunsFragmentDirections.navigateToRunTransferFragment(
                            customerIdKey = it.customerId,
                            projectIdKey = it.projectId,
                            runKey = it.uuid
                        ),
                    )
                }

                is NavigationRuns.LayerManagement -> {
                    NavigationReact.Layers(
                        customerId = it.customerId,
                        projectId = it.projectId
                    ).show(parentFragmentManager)
                }

                is NavigationRuns.LayerSelection -> {
                    LayerSelectionDialogFragment.show(
                        customerId = it.customerId,
                        projectId = it.projectId,
                        page = LayerInfoPage.FeatureRuns(),
                        fragmentManager = parentFragmentManager
                    )
                }

                is NavigationRuns.DeactivateFilter -> {
                    // Run type 0 is the reset value. It is applied in the view model and also
                    // passed to the host, so the host's filter matches.
                    viewModel.filter(0)
                    navigationListener?.onDeactivateFilter(0)
                }

                is NavigationRuns.BackPressed -> {
                    findNavController().popBackStack()
                }

                else -> {}
            }
        }

        // Runs on every view creation, after all observers above are registered.
        viewModel.checkFilterSelected()
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives. submitData
            // suspends while its generation is still active.
            viewModel.runs().collectLatest {
                Timber.d("RunListStatus: runs: collected")
                _adapter.submitData(it)
                // The layout animation replays for each new PagingData generation.
                dataBinding.runListRecyclerView.scheduleLayoutAnimation()
            }
        }

        // Report list size and loading state while the view is at least started
        val loadStateFlow = _adapter.loadStateFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // falls below that state.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadStateFlow.collectLatest {
                    val size = _adapter.itemCount
                    // itemCount is read whenever the load state changes. Only refresh loading
                    // counts, so append and prepend loads report false.
                    val isLoading = it.refresh is LoadState.Loading

                    viewModel.listSize(size, isLoading)
                    Timber.d("RunListStatus: size:$size -- loading: ${isLoading}")
                }
            }
        }

        // The status page's action button is forwarded to the view model.
        dataBinding.runListStatusPageView.setActionClickListener {
            viewModel.actionClicked()
        }
    }

    override val statusBar: StatusBarStyle get() = StatusBarStyle.BlueStyle

    /**
     * Called by the host for a run type filter. Type 0 is the same value that DeactivateFilter
     * applies.
     */
    override fun onRunTypeSelected(runType: Int) {
        submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_FILTER_APPLIED)

        viewModel.filter(runType)
    }

    override fun searchQueryHasChanged(query: String) {
        viewModel.filter(query)
    }

    override fun searchModeRunsEnabled(enable: Boolean) {
        viewModel.searchModeEnabled(enable)
    }

    /**
     * Registering this fragment as the host's run list listener is how the filter and search
     * callbacks below get called.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationListener) {
            this.navigationListener = context
            context.setRunListListener(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, DeactivateFilter events no longer reach the host.
        this.navigationListener = null
    }

    override val resourceLayoutId: Int get() = R.layout.fragment_run_list

    /**
     * The adapter is held by the fragment instance, not the view, so it stays alive across view
     * recreation. A tapped run asks the parent RunsFragment to open its details.
     */
    private val _adapter by lazy {
        RvAdapterRun { viewRun ->
            (parentFragment as? RunsFragment)?.navigate(
                NavigationRuns.RunDetails(
                    uuid = viewRun.uuid,
                    type = viewRun.state
                )
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(info: TicketPageInfo) = RunListFragment().apply {
            arguments = Bundle().apply {
                putString("customer_id_key", info.customerId)
                putString("project_id_key", info.projectId)
                putParcelable("bundle_run_page_key", info)
            }
        }
    }
}
