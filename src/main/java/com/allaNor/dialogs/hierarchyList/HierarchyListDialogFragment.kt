/*
 * Shows a paged hierarchy list in a dialog and turns list taps, toolbar actions, search input and
 * button clicks into navigation events on the view model. The fragment observes those events to
 * dismiss itself, or to open HierarchySelectDialogFragment and then dismiss. Paged data, load
 * state and UI state flow between the adapter, the view model and the data binding through
 * coroutines started in onViewCreated.
 */
package com.allaNor.dialogs.hierarchyList

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.core.utils.extension.handleSearchEnabled
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setBottomSlideInAnimate
import com.core.utils.extension.setHint
import com.core.utils.extension.setMenuVisibility
import com.core.utils.extension.setOnDelayClickListener
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogHierarchyListBinding
import com.allaNor.dialogs.hierarchyList.adapter.RvAdapterHierarchyList
import com.allaNor.dialogs.hierarchyList.dto.ListHierarchyUIState
import com.allaNor.dialogs.hierarchyList.dto.NavigationHierarchy
import com.allaNor.dialogs.hierarchyList.dto.NavigationHierarchySelected
import com.allaNor.dialogs.hierarchyList.viewModels.HierarchyListViewModel
import com.allaNor.dialogs.hierarchyList.viewModels.HierarchyListViewModelImpl
import com.allaNor.filters.dto.NavigationFilter
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class HierarchyListDialogFragment : Hilt_HierarchyListDialogFragment<FragmentDialogHierarchyListBinding>(), Toolbar.OnMenuItemClickListener {

    companion object {

        /**
         * Each overload puts the navigation's bundle into the arguments before showing. Inside the
         * companion, this is the companion object, so all three overloads show with the same tag.
         */
        @JvmStatic
        fun show(navigation: NavigationFilter.HierarchyList, parentFragmentManager: FragmentManager) {
            HierarchyListDialogFragment().apply {
                this.arguments = navigation.toBundle()
            }.show(parentFragmentManager, this::class.java.simpleName)
        }

        @JvmStatic
        fun show(navigation: NavigationTicketDetails.HierarchyList, parentFragmentManager: FragmentManager) {
            HierarchyListDialogFragment().apply {
                this.arguments = navigation.toBundle()
            }.show(parentFragmentManager, this::class.java.simpleName)
        }

        @JvmStatic
        fun show(navigation: NavigationHierarchySelected.Edit, parentFragmentManager: FragmentManager) {
            HierarchyListDialogFragment().apply {
                this.arguments = navigation.toBundle()
            }.show(parentFragmentManager, this::class.java.simpleName)
        }
    }

    override val resourceLayoutId get() = R.layout.fragment_dialog_hierarchy_list

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter
    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle

    /**
     * Lazy, so the view model is first touched when the adapter is built in onViewCreated. Each
     * tap sends the item and its selected flag to the view model as a Selected event.
     */
    private val _adapter: RvAdapterHierarchyList by lazy {
        RvAdapterHierarchyList { item, selected -> viewModel.navigation(NavigationHierarchy.Selected(item, selected)) }
    }

    override fun onStart() {
        super.onStart()
        this.setBottomSlideInAnimate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is registered as a lifecycle observer, so it must implement
        // LifecycleObserver to get the fragment's lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        viewModel.errorHandler().observe(this) { dataBinding.showMessage(it) }
        // These observers use the fragment as owner, not viewLifecycleOwner, so they last from
        // onCreate until the fragment is destroyed.
        viewModel.navigation().observe(this) {
            when (it) {
                is NavigationHierarchy.Selected -> dismissAllowingStateLoss()
                is NavigationHierarchy.BackPressed -> dismissAllowingStateLoss()
                is NavigationHierarchy.Done -> {
                    // The Done event goes to the next dialog first. Only then does this one close,
                    // with state loss allowed so a dismiss after the state is saved does not
                    // throw.
                    HierarchySelectDialogFragment.show(it, parentFragmentManager)
                    this.dismissAllowingStateLoss()
                }
                else -> Unit
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.hierarchyLayoutRecyclerView.adapter = _adapter
        dataBinding.hierarchyLayoutToolbar.inflateMenu(R.menu.menu_hierarchy_list, R.color.blue_idle, this) {
            viewModel.navigation(NavigationHierarchy.BackPressed)
        }
        dataBinding.hierarchyLayoutSelectAllButton.setOnDelayClickListener { viewModel.navigation(NavigationHierarchy.SelectedOrDeselectAll) }
        dataBinding.hierarchyListClearButton.setOnDelayClickListener { viewModel.navigation(NavigationHierarchy.Clear) }

        viewLifecycleOwner.lifecycleScope.launch {
            // The paged list is collected only while the view is resumed. It is collected again on
            // each resume, and submitData is handed each new page set.
            repeatOnLifecycle(Lifecycle.State.RESUMED) { viewModel.list().collect { _adapter.submitData(it) } }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a report that is still running when a new load state arrives.
            // The current item count and refresh state go to the view model on each change.
            _adapter.loadStateFlow.collectLatest { viewModel.setStatus(_adapter.itemCount, it.refresh) }
        }
        // This collector has no repeatOnLifecycle, so it updates the UI until the view's lifecycle
        // scope ends, even when the view is not resumed.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.uiState().collect { updateUI(it) } }
    }

    /**
     * A null item gives a null id and falls to else, so false is returned.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean  = when (item?.itemId) {
        R.id.menu_hierarchy_list_done -> viewModel.navigation(NavigationHierarchy.Done()).let { true }
        // Entering search mode collapses the app bar, and leaving it expands the bar again. The
        // mode goes to the view model, then the search view's query callback is wired to filter,
        // and true is returned.
        R.id.menu_hierarchy_list_search -> item?.handleSearchEnabled { dataBinding.hierarchyLayoutAppbar.setExpanded(!it); viewModel.searchMode(it) }
            .run { item?.handleSearchView { viewModel.filter(it) }; true }
        else -> false
    }

    /**
     * Pushes one state snapshot into the adapter and the binding. The multi-selection flag is set
     * on both so row behaviour and layout agree.
     */
    private fun updateUI(state: ListHierarchyUIState) {
        _adapter.allowMultiSelection = state.allowMultiSelection()

        dataBinding.title = state.title
        dataBinding.status = state.state
        dataBinding.searchMode = state.searchMode
        dataBinding.showSelectAll = state.showSelectAll()
        dataBinding.allowMultiSelection = state.allowMultiSelection()
        dataBinding.hierarchyLayoutToolbar.setHint(R.id.menu_hierarchy_list_search, state.hint(requireContext()))
        dataBinding.hierarchyLayoutToolbar.setMenuVisibility(R.id.menu_hierarchy_list_done, state.showDone())
        // An arrow icon is shown when showArrowBack is true, otherwise a close icon. The same
        // toolbar navigation click sends BackPressed either way.
        dataBinding.hierarchyLayoutToolbar.setNavigationIcon(if (state.showArrowBack()) R.mipmap.icon_back else R.mipmap.icon_close)
        // The label names the next action: when all items are selected it offers to deselect them
        // all.
        dataBinding.hierarchyLayoutSelectAllButton.setText(if (state.allSelected) getString(R.string.filter_all_deselect) else getString(R.string.filter_all_select))
    }

    /**
     * The viewModels delegate is lazy, so declaring the property after the code that uses it is
     * fine.
     */
    val viewModel: HierarchyListViewModel by viewModels<HierarchyListViewModelImpl>()
}
