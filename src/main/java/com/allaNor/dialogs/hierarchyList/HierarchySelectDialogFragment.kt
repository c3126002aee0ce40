/*
 * Shows the selected hierarchy entries in a dialog and sends every user action through the view
 * model's navigation call. The observers set up in onCreate react to three view model streams.
 * Errors become messages. Navigation events either open the hierarchy list dialog or close this
 * one. UI state sets the status, editability and visibility of the save item. Once the view
 * exists, the selected list flow feeds the adapter while the fragment is resumed. The adapter's
 * load states flow back to the view model as a status, so the list and its status page stay in
 * step.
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

import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setBottomSlideInAnimate
import com.core.utils.extension.setMenuVisibility
import com.core.utils.extension.setOnDelayClickListener
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogHierarchySelectBinding
import com.allaNor.dialogs.hierarchyList.adapter.RvAdapterHierarchySelected
import com.allaNor.dialogs.hierarchyList.dto.NavigationHierarchy
import com.allaNor.dialogs.hierarchyList.dto.NavigationHierarchySelected
import com.allaNor.dialogs.hierarchyList.viewModels.HierarchySelectViewModel
import com.allaNor.dialogs.hierarchyList.viewModels.HierarchySelectViewModelImpl
import com.allaNor.filters.dto.NavigationFilter
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HierarchySelectDialogFragment : Hilt_HierarchySelectDialogFragment<FragmentDialogHierarchySelectBinding>(),
    Toolbar.OnMenuItemClickListener {
    override val resourceLayoutId get() = R.layout.fragment_dialog_hierarchy_select
    override val statusBar get() = StatusBarStyle.WhiteStyle
    override fun dialogStyle() = DialogStyle.TabletCenter

    companion object {
        @JvmStatic
        fun show(navigation: NavigationFilter.HierarchySelected, parentFragmentManager: FragmentManager) {
            // The three overloads differ only in the navigation type; each stores that
            // navigation's bundle as the arguments and uses the companion's simple class name as
            // the fragment tag.
            HierarchySelectDialogFragment().apply { arguments = navigation.toBundle() }.show(parentFragmentManager, Companion::class.java.simpleName)
        }
        @JvmStatic
        fun show(navigation: NavigationTicketDetails.HierarchySelected, parentFragmentManager: FragmentManager) {
            HierarchySelectDialogFragment().apply { arguments = navigation.toBundle() }.show(parentFragmentManager, Companion::class.java.simpleName)
        }
        @JvmStatic
        fun show(navigation: NavigationHierarchy.Done, parentFragmentManager: FragmentManager) {
            HierarchySelectDialogFragment().apply { arguments = navigation.toBundle() }.show(parentFragmentManager, Companion::class.java.simpleName)
        }
    }

    override fun onStart() {
        super.onStart()
        setBottomSlideInAnimate()
    }

    /**
     * The adapter is lazy, so the view model is first reached from a click, after the fragment is
     * attached; a tapped item is handed straight to the view model as a navigation event.
     */
    private val _adapter by lazy {
        RvAdapterHierarchySelected {
            viewModel.navigation(it)
        }
    }
    val viewModel: HierarchySelectViewModel by viewModels<HierarchySelectViewModelImpl>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as an observer lets it react to this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        viewModel.errorHandler().observe(this) {
            dataBinding.showMessage(it)
        }

        // These observers use the fragment as owner, not the view lifecycle, because they are set
        // up in onCreate before any view exists.
        viewModel.navigation().observe(this) { nav ->
            when (nav) {
                is NavigationHierarchySelected.Edit -> {
                    // The list dialog is shown before this one is dismissed, using the same parent
                    // manager. Dismissing with state loss allowed avoids a crash if state was
                    // already saved.
                    HierarchyListDialogFragment.show(nav, parentFragmentManager)
                    dismissAllowingStateLoss()
                }

                is NavigationHierarchySelected.BackPressed -> {
                    dismissAllowingStateLoss()
                }

                else -> {}
            }
        }

        viewModel.uiState().observe(this) { state ->
            with(dataBinding) {
                this.state = state.status
                editable = state.isEditable
                // The save action is shown only while the state is editable.
                hierarchySelectedToolbar.setMenuVisibility(R.id.save, state.isEditable)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(dataBinding) {
            // This fragment handles menu clicks; the trailing block dismisses the dialog.
            hierarchySelectedToolbar.inflateMenu(R.menu.menu_save_blue, R.color.blue_idle, this@HierarchySelectDialogFragment) {
                dismissAllowingStateLoss()
            }
            hierarchySelectedClearButton.setOnDelayClickListener {
                viewModel.navigation(NavigationHierarchySelected.Clear)
            }
            hierarchySelectedEditButton.setOnDelayClickListener {
                viewModel.navigation(NavigationHierarchySelected.Edit())
            }
            // Tapping the empty page opens editing, just as the edit button does.
            hierarchySelectedEmptyStatusPage.setOnDelayClickListener {
                viewModel.navigation(NavigationHierarchySelected.Edit())
            }
            hierarchySelectedRecyclerView.adapter = _adapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the fragment pauses and starts again on resume, calling
            // selectedList() afresh each time.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.selectedList().collect {
                    _adapter.submitData(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops unfinished work for an older load state. The current item count
            // and refresh state are passed together so the view model can decide the status.
            _adapter.loadStateFlow.collectLatest { states ->
                viewModel.setStatus(_adapter.itemCount, states.refresh)
            }
        }
    }

    /**
     * Only save is consumed here. Any other or null item returns false and is left to default
     * handling.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean = when (item?.itemId) {
        R.id.save -> {
            viewModel.navigation(NavigationHierarchySelected.Save)
            true
        }
        else -> false
    }
}
