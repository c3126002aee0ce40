/*
 * Shows BIM models and their floor plan storeys in one list and lets the user open, show, hide,
 * move to and search them. Adapter callbacks and toolbar actions send user input to the view
 * model, and LiveData observers registered in onCreate push its results back into binding flags
 * and the adapter. Both the model list and the storey list are submitted to the same adapter, so
 * whichever emitted last is what the list shows. The toolbar set up in onViewCreated is replaced
 * each time the model selection emits.
 */
package com.allaNor.tickets.ui.bim

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.initToolbar
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.showMessage
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentFloorPlanBinding
import com.allaNor.tickets.dto.NavigationBIMDetails
import com.allaNor.tickets.ui.adapter.bim.RvAdapterBimIFCEntity
import com.allaNor.tickets.viewModels.bim.BIMFloorPlanViewModel
import com.allaNor.tickets.viewModels.bim.BIMFloorPlanViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BimFloorPlanFragment : Hilt_BimFloorPlanFragment<FragmentFloorPlanBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(customerId: String, projectId: String, componentId: String) =
            BimFloorPlanFragment().apply {
                // Each id is stored under its own string key, and these keys must match wherever
                // the arguments are read back.
                arguments = Bundle().apply {
                    putString("customer_id_key", customerId)
                    putString("project_id_key", projectId)
                    putString("bundle_component_key", componentId)
                }
            }
    }

    /**
     * Created on first access, so the same adapter keeps its three callbacks for the fragment's
     * whole life.
     */
    val adapter by lazy {
        RvAdapterBimIFCEntity().apply {
            setOnBIMIfcListener {
                viewModel.loadSnapshot(it)
            }
            setOnShowHideFloorPlan {
                viewModel.showingNodeChange(it)
            }
            setOnMoveToFloorPlan {
                viewModel.moveToFloorPlan(it)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registering the view model as an observer lets it receive this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        // The pair carries the selected model first and a store-all flag second, and a null pair
        // counts as no model and no store-all.
        viewModel.observableModelSelected().observe(this) { pair ->
            val isModelSelected = pair?.first != null
            val isStoreAll = pair?.second == true
            dataBinding.modelSelected = isModelSelected
            dataBinding.floorPlanToolbar.title =
                if (isModelSelected) pair?.first?.title(requireContext())
                else getString(R.string.select_model)
            // For example, a selected model with the flag false gets the back icon and reloads the
            // model list on press, while the flag true gets the close icon and leaves.
            val backIcon = if (isModelSelected && isStoreAll.not())
                R.mipmap.icon_back else R.mipmap.icon_close
            dataBinding.floorPlanToolbar.initToolbar(backIcon, R.color.blue_text) {
                // Leave the screen unless a model is open that can go back to the model list
                if (isStoreAll || dataBinding.modelSelected == false) {
                    NavigationBIMDetails.backPressed(this)
                } else {
                    viewModel.loadModels()
                }
            }
        }

        viewModel.observableSelectedAll().observe(this) { selectAll ->
            dataBinding.selectAll = selectAll == true
        }

        viewModel.observableEmptyList().observe(this) { isEmpty ->
            dataBinding.emptyList = isEmpty
        }

        viewModel.observableEmptySearchList().observe(this) { isEmptySearch ->
            dataBinding.emptySearch = isEmptySearch
        }

        // The storey list and the model list below replace each other in the same adapter.
        viewModel.observableStoreyList().observe(this) {
            adapter.submitList(it)
        }

        viewModel.observableBimIFCModels().observe(this) {
            adapter.submitList(it)
        }

        viewModel.observableLoadingHandler().observe(this) {
            dataBinding.loading = it == true
        }

        viewModel.observableErrorHandler().observe(this) { error ->
            dataBinding.showMessage(error)
        }
    }

    override val resourceLayoutId: Int
        get() = R.layout.fragment_floor_plan

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.IgnoreTablet(StatusBarStyle.BackgroundStyle)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        dataBinding.floorPlanRecyclerView.adapter = adapter
        // Starts with a close icon that leaves the screen, until the selection observer installs
        // its own.
        dataBinding.floorPlanToolbar.initToolbar(R.drawable.ic_close, R.color.blue_text) {
            NavigationBIMDetails.backPressed(this)
        }
        dataBinding.floorPlanToolbar.inflateToolbarMenu(R.menu.menu_search, R.color.blue_text) {
            if (it.itemId == R.id.search) {
                it.handleSearchView { searchQuery ->
                    viewModel.setFilter(searchQuery)
                }
                return@inflateToolbarMenu false
            }
            true
        }
        dataBinding.floorPlanShowHideButton.setOnDelayClickListener {
            viewModel.showHideAll()
        }
    }

    /**
     * The delegate creates the implementation class but exposes only the interface, and the first
     * access in onCreate creates it.
     */
    val viewModel: BIMFloorPlanViewModel by viewModels<BIMFloorPlanViewModelImpl>()
}
