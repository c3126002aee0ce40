/*
 * Shows a searchable list of IFC types in which selecting an item makes that type shown and
 * deselecting hides it. In onCreate the view model is attached to the lifecycle, and its LiveData
 * streams feed the adapter and the binding flags. Selection changes in the adapter are written
 * into each item and sent back through updateIfcTypeFilter. The select-all button and the toolbar
 * search call the view model as well, so each change returns to the screen through the same
 * observers.
 */
package com.allaNor.tickets.ui.bim

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels

import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateMenu
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentBimModelIfcElementsTypesBinding
import com.lorsarix.ui.dialog.adapter.RvAdapterMultiSelectionIFCType
import com.allaNor.tickets.dto.NavigationBIMDetails
import com.allaNor.tickets.viewModels.bim.BimIFCTypeViewModel
import com.allaNor.tickets.viewModels.bim.BimIFCTypeViewModelImpl

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BimIfcTypeFragment :
    BaseFragment<FragmentBimModelIfcElementsTypesBinding>(), Toolbar.OnMenuItemClickListener {

    val viewModel: BimIFCTypeViewModel by viewModels<BimIFCTypeViewModelImpl>()

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.IgnoreTablet(
            StatusBarStyle.BackgroundStyle
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Every new type list clears the old selection first, so that a selection from an earlier
        // list does not remain; each item's shown flag is passed to the adapter with the list.
        viewModel.observableIFCTypes().observe(this) {
            _adapter.clearSelection()
            _adapter.submitList(it) { item -> item.shown }
        }

        viewModel.observableSelectedAll().observe(this) {
            // Comparing with true turns a null value into false.
            dataBinding.selectAll = it == true
        }

        viewModel.observableEmptyList().observe(this) {
            dataBinding.emptyList = it == true
        }

        viewModel.observableEmptySearchList().observe(this) {
            dataBinding.emptySearch = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.hideShowIfcElementsToolbar.inflateMenu(
            R.menu.menu_search_blue,
            R.color.blue_text,
            this,

            onBackPressed = {
                NavigationBIMDetails.backPressed(this)
            }
        )


        dataBinding.hideShowIfcElementsRecyclerView.adapter = _adapter
        // A recreated view has a new binding, and the view model's flags are delivered only once
        // (single events), so their current values are copied onto it.
        dataBinding.emptyList = viewModel.observableEmptyList().value == true
        dataBinding.emptySearch = viewModel.observableEmptySearchList().value
        // The button flips the whole set: when every item is selected, allItemsSelected is true
        // and false is sent, which hides all types; with any item unselected, true is sent, which
        // shows all types.
        dataBinding.hideShowIfcElementsBtn.setOnClickListener {
            viewModel.showHidAllIFCTypeFilter(!_adapter.allItemsSelected())
        }

    }

    /**
     * The binding's loading flag follows the base class's progress calls.
     */
    override fun showProgress(tag: String) {
        super.showProgress(tag)
        dataBinding.loading = true
    }

    override fun hideProgress(tag: String) {
        super.hideProgress(tag)
        dataBinding.loading = false
    }

    override val resourceLayoutId: Int
        get() = R.layout.fragment_bim_model_ifc_elements_types

    /**
     * Lazy creation means the listeners read dataBinding only when they fire, not when the
     * fragment is constructed.
     */
    private val _adapter: RvAdapterMultiSelectionIFCType by lazy {
        RvAdapterMultiSelectionIFCType().also { adapter ->
            adapter.setRecyclerComputing { dataBinding.hideShowIfcElementsRecyclerView.isComputingLayout }
            adapter.addOnSelectionHasChangedListener { dataBinding.selectAll = it }
            adapter.addOnItemSelectionHasChangedListener { item, _, isSelected ->
                // Only push a filter update when the visibility actually changed
                if (item.shown != isSelected) {
                    // The item is changed in place before it is sent, so the view model receives
                    // the new shown value.
                    item.shown = isSelected
                    viewModel.updateIfcTypeFilter(item)
                }
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item is treated as handled.
        if (item == null) return true
        return when (item.itemId) {
            R.id.search -> {
                // Every query from the search view goes to setFilter, and the result of
                // handleSearchView is what the listener returns.
                item.handleSearchView {
                    viewModel.setFilter(it)
                }
            }
            else -> {
                // Any other menu item is also reported as handled.
                true
            }
        }
    }


}
