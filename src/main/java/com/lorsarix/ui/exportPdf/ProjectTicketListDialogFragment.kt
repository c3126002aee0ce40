/*
 * Shows a dialog that lists a project's tickets as paged data, lets the user pick one and returns
 * the choice to the caller as a fragment result. show() puts the customer, project and ticket ids
 * into the arguments. The view model observes this fragment's lifecycle and supplies the tickets,
 * and the adapter holds the current selection. Pressing apply hands that selection to the view
 * model. When the view model's finished stream emits, its bundle is posted under CALLBACK and the
 * dialog closes.
 */
package com.lorsarix.ui.exportPdf

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState

import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.showMessage
import com.core.utils.extension.setSingleClickListener
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogSelectionListBinding
import com.lorsarix.ui.exportPdf.adapter.RvAdapterTicketSelection
import com.lorsarix.ui.exportPdf.dto.NavigationAttachTicket
import com.lorsarix.ui.exportPdf.viewModel.ProjectTicketListViewModel
import com.lorsarix.ui.exportPdf.viewModel.ProjectTicketListViewModelImpl

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProjectTicketListDialogFragment :
    Hilt_ProjectTicketListDialogFragment<FragmentDialogSelectionListBinding>(),
    Toolbar.OnMenuItemClickListener {

    private val owner = this
    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter
    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.WhiteStyle
    override val resourceLayoutId: Int get() = R.layout.fragment_dialog_selection_list
    /**
     * Scoped to this fragment's own ViewModelStore, so it lives only as long as the dialog.
     */
    val viewModel: ProjectTicketListViewModel by viewModels<ProjectTicketListViewModelImpl>(
        ownerProducer = { owner })

    /**
     * One lazy instance is shared by the observers registered in onCreate and the RecyclerView set
     * in onViewCreated.
     */
    private val _adapter: RvAdapterTicketSelection by lazy {
        RvAdapterTicketSelection()
    }


    companion object {
        @JvmStatic
        fun show(
            navigation: NavigationAttachTicket.TicketList, fragmentManager: FragmentManager
        ) {
            val dialog = ProjectTicketListDialogFragment()
            dialog.arguments = bundleOf(
                "customer_id_key" to navigation.customerId,
                "project_id_key" to navigation.projectId,
                "bundle_ticket_uuid_key" to navigation.ticketUUID,
            )
            dialog.show(fragmentManager, this::class.java.simpleName)
        }

        /**
         * Callers listen on this request key to receive the bundle that finished emits.
         */
        const val CALLBACK = "project ticket list dialog fragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as an observer lets it react to this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
        viewModel.selectedItem().observe(this) { selection ->
            _adapter.setSelectedItem(selection)
        }
        viewModel.finished().observe(this) {
            setFragmentResult(CALLBACK, it)
            // Dismissing after the result is posted means the listener gets it even if state was
            // already saved, which the allowing-state-loss variant tolerates.
            dismissAllowingStateLoss()
        }

        val tickets = viewModel.tickets()
        // Collection runs only while STARTED and restarts on return. collectLatest drops an
        // unfinished submit when newer paging data arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                tickets.collectLatest { projectsPagingData ->
                    _adapter.clearSelection()
                    _adapter.submitData(projectsPagingData)
                }
            }
        }

        viewModel.error().observe(this) {
            dataBinding.showMessage(it)
        }


        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                _adapter.loadStateFlow.collectLatest { states ->
                    val loading = states.refresh is LoadState.Loading
                    launch(Dispatchers.Main) {
                        dataBinding.setLoading(loading)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(dataBinding) {
            setTitle(getString(R.string.projectoverview_allComponents))

            // Menu item clicks go to onMenuItemClick, and the function block dismisses the dialog
            // without a result.
            toolbar.inflateMenu(
                menuRes = R.menu.menu_selection_single,
                color = R.color.blue_idle,
                listener = owner,
                function = {
                    dismissAllowingStateLoss()
                }
            )


            btnApplySelection.setSingleClickListener {
                // The selection is read from the adapter only at this moment; what reaches the
                // caller depends on what the view model emits from finished.
                val selection = _adapter.getSelectedItem()
                viewModel.select(selection)
            }
            suggestionRecyclerViewSelection.adapter = _adapter
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // An unhandled item returns false so other handlers may still process it.
        if (item == null) return false
        when (item.itemId) {
            R.id.clear_menu -> {
                _adapter.clearSelection()
                return true
            }

            R.id.search -> {
                // Each query text is forwarded to the view model. New paging data that comes back
                // is collected in onCreate, which clears the selection.
                item.handleSearchView {
                    viewModel.filter(it)
                }
                return true
            }

            else -> return false
        }
    }
}
