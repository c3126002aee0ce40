/*
 * Shows the details of a BIM IFC node as a list of expandable metadata sections. The data can come
 * from a node result or an entry result supplied by the view model, which is registered as a
 * lifecycle observer. Each successful result rebuilds the RecyclerView adapter from the node's
 * sections. Toolbar menu clicks go to the view model, and the navigation actions it emits are
 * forwarded to the attached context when that context implements NavigationListener. That
 * listener's isolation flow keeps the isolate menu title in step, and progress callbacks toggle
 * the binding's loading flag.
 */
package com.allaNor.tickets.ui.bim

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import com.core.base.handleBaseResult
import com.core.dto.tables.BimIFCNode
import com.core.utils.extension.initToolbar
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentBimNodeBinding
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.tickets.dto.BimMapNavigationAction
import com.allaNor.tickets.dto.NavigationBIMDetails
import com.allaNor.tickets.ui.adapter.bim.ExpandableItemAnimator
import com.allaNor.tickets.ui.adapter.bim.RvAdapterBimNode
import com.allaNor.tickets.viewModels.bim.BimNodeViewModel
import com.allaNor.tickets.viewModels.bim.BimNodeViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class BimNodeFragment : Hilt_BimNodeFragment<FragmentBimNodeBinding>() {

    override val resourceLayoutId: Int get() = R.layout.fragment_bim_node

    override val statusBar: StatusBarStyle get() = StatusBarStyle.IgnoreTablet(StatusBarStyle.BackgroundStyle)

    val viewModel: BimNodeViewModel by viewModels<BimNodeViewModelImpl>()

    /**
     * Set only when the attached context implements NavigationListener, and cleared on detach.
     * Every use goes through a safe call, so with no listener, actions and isolation updates are
     * dropped.
     */
    private var navigationListener: NavigationListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationListener) {
            navigationListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()

        navigationListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Added in onCreate, so it is added once per fragment instance and the view model receives
        // this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    /**
     * Builds one adapter per section, kept in section order, and expands only the first; three
     * sections start as expanded, collapsed, collapsed. Each call replaces the whole adapter, so
     * any expansion the user changed is reset.
     */
    private fun initAdapters(node: BimIFCNode) {
        val adapters = node.data.sections.mapIndexed { index, section ->
            RvAdapterBimNode(section).apply {
                isExpanded = index == 0
            }
        }
        // With view types not isolated, the section adapters share view type ids, so item views
        // can be recycled across sections.
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        val adapter = ConcatAdapter(config, adapters)
        dataBinding.rvMetadata.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back arrow when there is an earlier screen in the stack, close icon otherwise
        val icon =
            if ((parentFragment as NavHostFragment).navController.currentBackStack.value.size > 2) R.mipmap.icon_back else R.mipmap.icon_close
        dataBinding.bimNodeToolbar.initToolbar(icon, R.color.blue_text)
        { NavigationBIMDetails.backPressed(this) }

        dataBinding.bimNodeToolbar.inflateToolbarMenu(
            R.menu.menu_ifc_node,
            R.color.blue_active
        ) { viewModel.menuItemSelected(it.itemId) }

        dataBinding.rvMetadata.itemAnimator = ExpandableItemAnimator()

        // Runs in the view lifecycle scope, so collection stops when the view is destroyed. When
        // the flow emits true, the title offers showing all others; when it emits false, it offers
        // hiding them.
        viewLifecycleOwner.lifecycleScope.launch {
            navigationListener?.isolationFlow()?.collect {
                dataBinding.bimNodeToolbar.menu.findItem(R.id.isolate_object)
                    .setTitle(getString(if (it) R.string.show_all_others_ifc_title else R.string.hide_all_others_ifc_title))
            }
        }

        viewModel
            .bimMapNavigationAction()
            .observe(viewLifecycleOwner) {
                when (it) {
                    is BimMapNavigationAction.CenterElement -> navigationListener?.centerElement(
                        it.modelId,
                        it.entryId
                    )
                    is BimMapNavigationAction.IsolateElement -> navigationListener?.isolateElement(
                        it.modelId,
                        it.entryId
                    )
                }
            }

        // Node and entry results use the same progress tag, so either request drives the same
        // loading indicator.
        viewModel.bimNodeDetails().observe(viewLifecycleOwner) {
            Timber.d("::::::::::::::: observableBimNodeDetails ${it.getOrNull()}")
            it.handleBaseResult(this, requireContext(), "tag_loading_progress_bim_node_ifo") { node ->
                initAdapters(node)
            }
        }
        viewModel.bimEntryDetails().observe(viewLifecycleOwner) { result ->
            result.handleBaseResult(this, requireContext(), "tag_loading_progress_bim_node_ifo") { entry ->
                initAdapters(entry.toBimNode(requireContext()))
                dataBinding.bimNodeToolbar.setTitle(entry.name)
            }
        }
    }

    override fun showProgress(tag: String) {
        super.showProgress(tag)

        // The layout's loading variable is set here and cleared in hideProgress, after the base
        // class has handled the tag.
        dataBinding.loading = true
    }

    override fun hideProgress(tag: String) {
        super.hideProgress(tag)

        dataBinding.loading = false
    }
}

/**
 * Holds the same value as the tag literal passed to both handleBaseResult calls.
 */
const val tag_loading_progress_bim_node_ifo = "tag_loading_progress_bim_node_ifo"
