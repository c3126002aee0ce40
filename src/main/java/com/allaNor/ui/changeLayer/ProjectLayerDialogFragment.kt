/*
 * Shows a dialog where the user walks down a tree of ViewComponents and picks one. The view model
 * publishes the components of the current level, and RvAdapterComponents lists them. A row's
 * expand button adds that component to selectedLayer, which RvAdapterLayers shows as breadcrumbs,
 * and filters the view model by its id. Tapping a breadcrumb returns to that level through
 * handleLayerBack. Both paths write selectedLayerId, which also decides the preselected row
 * whenever a new list arrives, and the apply button passes the selected row to
 * onSelectedComponent.
 */
package com.allaNor.ui.changeLayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.base.adapter.BaseSingleSelectionAdapter
import com.core.base.adapter.SelectableHolder
import com.core.dto.dbViews.ViewComponents
import com.core.dto.enums.CellPositionType
import com.core.utils.extension.handleSearchEnabled
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.isRTL
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogSelectionListBinding
import com.lorsarix.databinding.LayoutItemDrawerComponentSelectableBinding
import com.allaNor.ui.changeLayer.adapter.RvAdapterLayers
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ProjectLayerDialogFragment :
    Hilt_ProjectLayerDialogFragment<FragmentDialogSelectionListBinding>(),
    Toolbar.OnMenuItemClickListener {
    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter
    /**
     * Only show assigns this, so the apply handler checks isInitialized before calling it.
     */
    lateinit var onSelectedComponent: (ViewComponents) -> Unit
    /**
     * Holds the id of the component whose children are listed. It is set to an empty string when
     * the breadcrumb path becomes empty, and that empty value is then passed to filter.
     */
    private var selectedLayerId: String = ""
    override val statusBar: StatusBarStyle = StatusBarStyle.BackgroundStyle
    override val resourceLayoutId: Int get() = R.layout.fragment_dialog_selection_list
    val viewModel: ProjectLayerViewModel by viewModels<ProjectLayerViewModelImpl>()
    /**
     * Holds the expanded components from outermost to innermost. After a back step, the last
     * element supplies selectedLayerId.
     */
    val selectedLayer = mutableListOf<ViewComponents>()

    companion object {

        // The callback is set on the new instance instead of being put in the bundle, so it is not
        // part of arguments. Of the three keys, this class reads back only bundle_component_key.
        @JvmStatic
        fun show(
            customerId: String,
            projectId: String,
            onSelectedComponent: (ViewComponents) -> Unit,
            fragmentManager: FragmentManager,
            selectedLayerId: String = ""
        ): ProjectLayerDialogFragment {
            val bundle = Bundle().apply {
                putString("customer_id_key", customerId)
                putString("project_id_key", projectId)
                putString("bundle_component_key", selectedLayerId)
            }
            return ProjectLayerDialogFragment()
                .apply {
                    arguments = bundle
                    this@apply.onSelectedComponent = onSelectedComponent
                    show(fragmentManager, ProjectLayerDialogFragment::class.java.simpleName)
                }
        }
    }

    /**
     * Appends the component to the breadcrumb path. The adapter is attached again before the same
     * list instance is submitted.
     */
    internal fun addLayer(component: ViewComponents) {
        Timber.d("------------------- added layer ${component.componentName}")
        selectedLayer.add(component)
        dataBinding.recyclerLayer.adapter = adapterLayers
        adapterLayers.submitList(selectedLayer)
    }

    private val adapterLayers: RvAdapterLayers by lazy {
        // The click lambda ignores its first argument and uses only the breadcrumb position.
        RvAdapterLayers(requireActivity().isRTL(), R.color.black) { _, position ->
            handleLayerBack(position)
        }
    }

    // Drops the tapped breadcrumb layer and everything after it, then shows the children of the new last layer
    internal fun handleLayerBack(position: Int) {
        // The last element is removed at least once, until size is no greater than position. With
        // [A, B, C] and position 1, C and then B are removed, leaving [A]. With position 2, only C
        // is removed.
        do {
            selectedLayer.removeLast()
        } while (selectedLayer.size > position)
        selectedLayerId = ""
        if (selectedLayer.isNotEmpty()) selectedLayerId = selectedLayer.last().componentId
        viewModel.filter(selectedLayerId)
        dataBinding.recyclerLayer.adapter = adapterLayers
        adapterLayers.submitList(selectedLayer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        // A missing argument or a missing key both fall back to an empty id.
        selectedLayerId = arguments?.getString("bundle_component_key") ?: ""
        viewModel.observableLayers().observe(this) { layers ->
            // Preselect the item matching the current layer id
            adapter.submitList(layers) {
                it.componentId == selectedLayerId
            }
        }
    }

    private val adapter: RvAdapterComponents by lazy {
        // The id is set before filter, so the predicate in onCreate uses it when the filtered list
        // arrives.
        RvAdapterComponents {
            selectedLayerId = it.componentId
            addLayer(it)
            viewModel.filter(selectedLayerId)
        }
    }

    inner class RvAdapterComponents(
        val expandSelected: (ViewComponents) -> Unit
    ) : BaseSingleSelectionAdapter<ViewComponents>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SelectableHolder<ViewComponents> = Holder(
            LayoutItemDrawerComponentSelectableBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        inner class Holder(val binding: LayoutItemDrawerComponentSelectableBinding) :
            SelectableHolder<ViewComponents>(binding) {
            override fun bind(value: ViewComponents, position: Int, isSelected: Boolean) {
                // The row background comes from where the position falls among getItemCount()
                // rows.
                with(CellPositionType) {
                    get(position, getItemCount()).background()
                }.let {
                    binding.drawerComponentBackground.setBackgroundResource(it)
                }
                binding.componentView = value
                binding.expandButton.setOnDelayClickListener {
                    expandSelected(value)
                }
                binding.isSelected = isSelected
                // Selection goes through the base adapter's addViewCheckListener on
                // componentLayout. This is separate from the expand button, which descends a
                // level.
                addViewCheckListener(binding.componentLayout, position)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment is the menu listener. The trailing lambda dismisses the dialog.
        dataBinding.toolbar.inflateMenu(
            R.menu.menu_selection_single, R.color.blue_idle, this
        ) {
            dismissAllowingStateLoss()
        }
        dataBinding.title = getString(R.string.document_component)
        dataBinding.suggestionRecyclerViewSelection.adapter = adapter
        dataBinding.recyclerLayer.adapter = adapterLayers
        dataBinding.btnApplySelection.setOnClickListener {
            // The selected component, if any, is passed to the callback when one is set, and the
            // dialog is dismissed right after.
            if (::onSelectedComponent.isInitialized) adapter.getSelectedItem()?.let { onSelectedComponent(it) }
            dismissAllowingStateLoss()
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item == null) return false
        return when (item.itemId) {
            R.id.search -> {
                item.handleSearchEnabled {
                    // The app bar collapses while search is enabled and expands again when search
                    // is turned off.
                    dataBinding.selectionListAppBar.setExpanded(it.not())
                }
                item.handleSearchView {
                    viewModel.filter(query = it)
                }
                true
            }

            R.id.clear_menu -> {
                // Only the row selection is cleared. The breadcrumb path and selectedLayerId stay
                // as they are.
                adapter.clearSelection()
                true
            }

            else -> false
        }
    }

}
