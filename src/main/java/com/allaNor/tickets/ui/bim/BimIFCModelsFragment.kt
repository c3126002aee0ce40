/*
 * Shows a searchable list of IFC models in which selecting or deselecting an item shows or hides
 * that model through the view model. Each list the view model emits resets the adapter's selection
 * and rebuilds it from the items' own isSelected flags. Empty-list and empty-search flags reach
 * the layout through data binding. Search text from the toolbar reloads the models, and the bulk
 * button shows or hides all of them at once.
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
import com.lorsarix.databinding.FragmentBimModelIfcModelsBinding
import com.allaNor.tickets.dto.NavigationBIMDetails
import com.allaNor.tickets.ui.adapter.bim.RvAdapterIfcModel
import com.allaNor.tickets.viewModels.bim.IfcModelsViewModel
import com.allaNor.tickets.viewModels.bim.IfcModelsViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BimIFCModelsFragment : Hilt_BimIFCModelsFragment<FragmentBimModelIfcModelsBinding>(), Toolbar.OnMenuItemClickListener {

    val viewModel: IfcModelsViewModel by viewModels<IfcModelsViewModelImpl>()
    /**
     * Built lazily on first use; whole-list selection changes drive the binding's select-all
     * state, while each single item toggle is forwarded to the view model.
     */
    val adapter by lazy {
        RvAdapterIfcModel().apply {
            addOnSelectionHasChangedListener {
                dataBinding.setSelectAll(it)
            }
            addOnItemSelectionHasChangedListener { item, _, isSelected ->
                viewModel.showHideModel(item, isSelected)
            }
        }
    }


    override val resourceLayoutId: Int get() = R.layout.fragment_bim_model_ifc_models

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as an observer lets it react to this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        viewModel.observableIFCModels().observe(this) { list ->
            adapter.clearSelection()
            adapter.submitList(list) { item -> item.isSelected ?: false }
        }

        viewModel.observableEmptyHandler().observe(this) { isEmpty ->
            dataBinding.emptyList = isEmpty
        }
        viewModel.observableEmptySearchHandler().observe(this) { isEmpty ->
            dataBinding.emptySearch = isEmpty
        }
    }

    override val statusBar: StatusBarStyle get() = StatusBarStyle.IgnoreTablet(StatusBarStyle.BackgroundStyle)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.modelIfcModelsToolbar.inflateMenu(R.menu.menu_search_blue, R.color.blue_text, this) {
            // Navigation Back pressed
            NavigationBIMDetails.backPressed(this)
        }

        dataBinding.bimIfcModelRecyclerView.adapter = adapter


        // Example: with all three items selected, allItemsSelected is true, so showHideAll(false)
        // hides every model; with any item unselected, all are shown.
        dataBinding.bimIfcModelButton.setOnDelayClickListener {
            val allItemsSelected = adapter.allItemsSelected()
            viewModel.showHideAll(!allItemsSelected)
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item == null) {
            return false
        }

        // Search attaches the search view's text to loadModels and returns false, leaving the
        // click unconsumed, while any other item is reported as handled.
        return when (item.itemId) {
            R.id.search -> {
                item.handleSearchView {
                    viewModel.loadModels(it)
                }
                false
            }
            else -> {
                true
            }
        }
    }

}
