/*
 * Shows a browsable tree of BIM IFC data: a breadcrumb list of parent entries on top and a list of
 * models or child entries below, both filled from LiveData on a lifecycle-aware view model. Taps
 * go to the view model, which loads a model's entries, a node's children or a parent level and
 * publishes new lists, or emits a navigation event that this fragment turns into a move to the
 * node screen. Toolbar search filters the lower list. Observers are set up in onCreate, and the
 * adapters are attached to the views in onViewCreated.
 */
package com.allaNor.tickets.ui.bim

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.core.base.BaseFragment
import com.core.dto.dbViews.ViewBimIFCModel
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.showMessage
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentBimModelTreeBinding
import com.allaNor.tickets.dto.IfcEntry
import com.allaNor.tickets.dto.NavigationBIMDetails
import com.allaNor.tickets.ui.adapter.bim.RvAdapterBimIFCEntity
import com.allaNor.tickets.ui.adapter.bim.RvAdapterTree
import com.allaNor.tickets.viewModels.bim.BimIFCTreeViewModel
import com.allaNor.tickets.viewModels.bim.BimIFCTreeViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BimIFCModelTreeFragment :
    Hilt_BimIFCModelTreeFragment<FragmentBimModelTreeBinding>(),
    Toolbar.OnMenuItemClickListener {

    private val adapterTree: RvAdapterTree by lazy {
        // A breadcrumb tap passes both the entry and its position, so the view model can return to
        // that level of the tree.
        RvAdapterTree { ifcEntry, index ->
            viewModel.loadParentEntry(ifcEntry, index)
        }
    }
    private val adapter: RvAdapterBimIFCEntity by lazy {
        // A model tap loads its IFC entries, an entry tap loads its children, and the info action
        // asks for navigation to that node.
        RvAdapterBimIFCEntity().apply {
            setOnBIMIfcListener {
                viewModel.loadIfcEntry(it)
            }
            setOnIFCEntryListener {
                viewModel.loadEntryChildren(it)
            }
            setOnShowBIMNodeInfo {
                viewModel.navigateToNode(it)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(customerId: String, projectId: String, componentId: String) =
            BimIFCModelTreeFragment().apply {
                // Stores the three ids as string arguments under fixed keys.
                arguments = Bundle().apply {
                    putString("customer_id_key", customerId)
                    putString("project_id_key", projectId)
                    putString("bundle_component_key", componentId)
                }
            }
    }

    val viewModel: BimIFCTreeViewModel by viewModels<BimIFCTreeViewModelImpl>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered as an observer so the view model receives this fragment's lifecycle
        // callbacks.
        lifecycle.addObserver(viewModel)
        // Observers use the fragment as owner, so they stay active until the fragment is
        // destroyed. The tree and the model lists both feed the same adapter, so the last emission
        // decides what is shown.
        viewModel.observableJsonTree().observe(this) {
            adapter.submitList(it)
        }
        viewModel.observableParentTree().observe(this) {
            adapterTree.submitList(it)
        }
        viewModel.observableNodeNavigation().observe(this) {
            val directions =
                BimIFCModelTreeFragmentDirections.actionTreeToBimNode(
                    customerIdKey = it.customerId,
                    bundleBimModelId = it.bimModelId, projectIdKey = it.projectId,
                    bundleIfcEntryKey = it.extraValue as IfcEntry, bundleNodeFromTree = true
                )
            findNavController().safeNavigate(directions)
        }
        viewModel.observableErrorHandler().observe(this) {
            dataBinding.showMessage(it)
        }
        viewModel.observableLoadingHandler().observe(this) {
            // A null value counts as not loading.
            dataBinding.loading = it == true
        }
        viewModel.observableBimIFCModels().observe(this) {
            adapter.submitList(it)
        }
    }

    override val resourceLayoutId: Int get() = R.layout.fragment_bim_model_tree

    override val statusBar: StatusBarStyle get() = StatusBarStyle.IgnoreTablet(StatusBarStyle.BackgroundStyle)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.modelTreeToolbar.inflateMenu(
            menuRes = R.menu.menu_search_blue,
            color = R.color.blue_text,
            listener = this
        ) { NavigationBIMDetails.backPressed(this) }
        dataBinding.bimModelTreeParentRecyclerView.adapter = adapterTree
        dataBinding.bimModelTreeRecyclerView.adapter = adapter
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item is not consumed, and every item other than search is reported as handled.
        return if (item == null) false
        else if (item.itemId == R.id.search) {
            item.handleSearchView { query ->
                adapter.filter {
                    var contains = true
                    contains = if (it is ViewBimIFCModel) {
                        it.title.contains(query, true)
                    } else if (it is IfcEntry) {
                        it.name.contains(query, true)
                    } else true
                    return@filter contains
                }
            }
        } else true
    }

}
