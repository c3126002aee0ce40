/*
 * Shows a dialog that slides in from the bottom, listing ticket layouts that the user can mark
 * several of and save. The view model is also a lifecycle observer and drives the dialog through
 * observed errors, UI state, close events and a paged entry stream that feeds the adapter.
 * Checkbox changes, toolbar actions and the save button all call back into the view model, and
 * updateUI redraws whatever state it then reports. The adapter's load states flow back to it so
 * the status can be worked out from the item count.
 */
package com.allaNor.dialogs.list

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setBottomSlideInAnimate
import com.core.utils.extension.setMenuVisibility
import com.core.utils.extension.setOnDelayClickListener
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogTicketLayoutListBinding
import com.allaNor.dialogs.list.adapter.RvAdapterMultiTicketLayoutList
import com.allaNor.dialogs.list.dto.LayoutListUIState
import com.allaNor.dialogs.list.viewModels.TicketLayoutListViewModel
import com.allaNor.dialogs.list.viewModels.TicketLayoutListViewModelImpl
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TicketLayoutListMultiDialogFragment : Hilt_TicketLayoutListMultiDialogFragment<FragmentDialogTicketLayoutListBinding>(),
    Toolbar.OnMenuItemClickListener {

    companion object {

        @JvmStatic
        fun newInstance(
            navigate: NavigationTicketDetails.MultiSelection,
            fragmentManager: FragmentManager
        ) {

            val dialog = TicketLayoutListMultiDialogFragment()
            val bundle = navigate.toBundle()
            dialog.arguments = bundle
            // Inside the companion object, this refers to the companion itself, so the tag is the
            // companion class's simple name.
            dialog.show(fragmentManager, this::class.java.simpleName)
        }
    }

    val viewModel: TicketLayoutListViewModel by viewModels<TicketLayoutListViewModelImpl>()
    /**
     * Lazy, so it is built on first use in onViewCreated and reused if the view is recreated; each
     * checkbox change passes the item and its new value to mark.
     */
    private val _adapter by lazy { RvAdapterMultiTicketLayoutList { item, value -> viewModel.mark(item, value) } }

    override fun onStart() {
        super.onStart()
        setBottomSlideInAnimate()
    }

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter
    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.WhiteStyle
    override val resourceLayoutId get() = R.layout.fragment_dialog_ticket_layout_list


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel)
        // These observers use the fragment as owner, so they stay active until onDestroy rather
        // than following the view's lifecycle.
        viewModel.errorHandler().observe(this) { dataBinding.showMessage(it) }
        viewModel.uiState().observe(this) { updateUI(it) }
        // Dismissing with state loss allowed avoids a crash when close fires after the instance
        // state was saved.
        viewModel.close().observe(this) { dismissAllowingStateLoss() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.ticketLayoutListRecycler.adapter = _adapter

        dataBinding.ticketLayoutListToolbar.run {
            // This fragment becomes the menu click listener, and the trailing lambda dismisses the
            // dialog.
            inflateMenu(R.menu.menu_multi_selectable, R.color.blue_idle, this@TicketLayoutListMultiDialogFragment){ dismissAllowingStateLoss()}
        }

        dataBinding.ticketLayoutListSave.setOnDelayClickListener {
            viewModel.selectMulti()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the dialog pauses and restarts on resume, and collectLatest
            // drops a pending submit when newer paging data arrives.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.listEntries().collectLatest { _adapter.submitData(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            _adapter.loadStateFlow.collectLatest { loadStates ->
                viewModel.setStatus(_adapter.itemCount, loadStates.refresh)
            }
        }
    }


    private fun updateUI(state: LayoutListUIState) {

        System.out.println("-----------<<<<<<>>>>> $state")

        dataBinding.title = state.title
        dataBinding.statue = state.state
        dataBinding.hasSuggestion = state.hasSuggestion
        dataBinding.allowMultiSelection = state.allowMultiSuggestion
        dataBinding.ticketLayoutListToolbar.run {
            // Exactly one of select all and deselect all is shown, depending on allSelected.
            setMenuVisibility(R.id.menu_selectable_select_all, state.allSelected.not())
            setMenuVisibility(R.id.menu_selectable_deselect_all, state.allSelected)
        }
        // The app bar expands, with animation, only when there are suggestions.
        dataBinding.ticketLayoutListAppBar.setExpanded(state.hasSuggestion, state.hasSuggestion)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        item ?: return false
        when (item.itemId) {
            R.id.menu_selectable_search -> {
                item.handleSearchView { viewModel.filter(it) }
                return true
            }

            R.id.menu_selectable_select_all -> {
                viewModel.markAll(true)
            }

            R.id.menu_selectable_deselect_all -> {
                viewModel.markAll(false)
            }
        }
        // Select all and deselect all fall through to here and report the click as unhandled; only
        // search returns true.
        return false
    }

}
