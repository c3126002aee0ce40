/*
 * Shows a dialog with a paged, searchable list of tickets where the user picks one, and hands that
 * choice back to the caller as a fragment result. The companion show method packs the navigation
 * fields and a result key into the arguments. onCreate reads the key and the current value back,
 * marks that value in the adapter, and observes the view model; when the view model emits an
 * entry, the dialog posts it under the key and closes. onViewCreated attaches the adapter and,
 * while the view is started, collects paging data and load states, reporting item count and
 * refresh state back to the view model. Toolbar search and clear items forward to the view model.
 */
package com.allaNor.siteReports.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.core.dto.relation.TicketListInfo
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.databinding.FragmentDialogTicketSelectionBinding
import com.lorsarix.databinding.LayoutSelectionItemListBinding
import com.allaNor.siteReports.dto.navigation.NavigationProjectReportViewer
import com.allaNor.siteReports.viewModel.TicketSelectionViewModel
import com.allaNor.siteReports.viewModel.TicketSelectionViewModelImpl

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TicketSelectionDialogFragment :
    Hilt_TicketSelectionDialogFragment<FragmentDialogTicketSelectionBinding>(),
    Toolbar.OnMenuItemClickListener {


    companion object {
        /**
         * Builds the dialog, stores every navigation field as a string argument, shows it and
         * returns the shown instance; only the callback and data value keys are read back inside
         * this class.
         */
        @JvmStatic
        fun show(
            navigation: NavigationProjectReportViewer.Tickets,
            callback: String = "list_entry_call_back_key",
            fragmentManager: FragmentManager
        ): TicketSelectionDialogFragment {
            val dialog = TicketSelectionDialogFragment()
            val args = Bundle()
            // This string becomes the request key of setFragmentResult, so the caller must listen
            // under the same key, the default one unless it passes its own.
            args.putString("bundle_callback_key", callback)
            args.putString("customer_id_key", navigation.customerId)
            args.putString("project_id_key", navigation.projectId)
            args.putString("bundle_report_uuid_key", navigation.uuid)
            args.putString("bundle_data_value_key", navigation.value)
            args.putString("bundle_selected_item_Key", navigation.key)
            dialog.arguments = args
            dialog.show(
                fragmentManager,
                TicketSelectionDialogFragment::class.java.simpleName
            )

            return dialog
        }
    }

    /**
     * Both stay empty when the arguments lack their keys; an empty callback is still used as the
     * result key.
     */
    private var callback: String = ""
    private var value: String = ""


    /**
     * Lazy, so the adapter is created once per fragment and outlives view recreation; a tapped
     * ticket goes straight to the view model.
     */
    private val _adapter by lazy {
        RvAdapterSingleTicketSelection {
            viewModel.selected(it)
        }
    }

    val viewModel: TicketSelectionViewModel by viewModels<TicketSelectionViewModelImpl>()

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.WhiteStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as an observer lets it receive this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
        value = arguments?.getString("bundle_data_value_key").orEmpty()
        callback = arguments?.getString("bundle_callback_key").orEmpty()

        // Rows are matched by title, so a value of "Leak" marks the row titled "Leak"; set here,
        // before any row is bound.
        _adapter.setSelected(value)

        // deliver the selected entry to the caller and close
        viewModel.entry().observe(this) {
            // Allowing state loss keeps the dismiss from throwing if the entry arrives after the
            // fragment state was saved.
            setFragmentResult(callback, it)
            dismissAllowingStateLoss()
        }

        viewModel.status().observe(this) {
            dataBinding.setStatus(it)
        }

        viewModel.removeToolbarMenu().observe(this) {
            // Once the view model signals this, the search and clear items disappear for the rest
            // of the dialog.
            dataBinding.toolbar.menu.clear()
        }

        // show error message
        viewModel.error().observe(this) { dataBinding.showMessage(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init Toolbar
        val toolbar = dataBinding.toolbar
        // Toolbar Inflate
        toolbar.inflateMenu(
            com.lorsarix.R.menu.menu_selection_single_remove, com.lorsarix.R.color.blue_idle, this
        ) {
            // This block is the close action handed to inflateMenu.
            dismissAllowingStateLoss()
        }
        dataBinding.ticketRecyclerViewSelection.adapter = _adapter

        // collect the paging data and the load states for the list
        viewLifecycleOwner.lifecycleScope.launch {
            // The paging flow is fetched once per view and collected by the inner coroutine,
            // restarting at each STARTED.
            val projectsFlow = viewModel.list()

            // Collect the PagingData from our view model,
            viewLifecycleOwner.lifecycleScope.launch {
                // repeatOnLifecycle launches the block in a new coroutine every time the
                // lifecycle is in the STARTED state (or above) and cancels it when it's STOPPED.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Collect from the flow each time this view enter the screen,
                    projectsFlow.collectLatest {
                        // submit data to view on each entering
                        _adapter.submitData(it)
                    }
                }
            }

            // Load states are collected in a separate coroutine so status updates do not wait on
            // the paging collector.
            val adapterLoadStates = _adapter.loadStateFlow

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // update the status when the load state changes
                    adapterLoadStates.collectLatest {
                        // Passes the current count along with the refresh state, so a finished
                        // refresh with 0 items can be told apart from one with 12.
                        viewModel.setStatus(_adapter.itemCount, it.refresh)
                    }
                }
            }

        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item is reported as unhandled.
        if (item == null) return false
        return when (item.itemId) {
            com.lorsarix.R.id.search -> {
                item.handleSearchView {
                    // filter the list by the search text
                    viewModel.filter(it)
                }
                // Search and clear return false, every other id returns true.
                false
            }

            com.lorsarix.R.id.clear_menu -> {
                viewModel.clear()
                false
            }

            else -> true
        }
    }

    override val resourceLayoutId: Int get() = com.lorsarix.R.layout.fragment_dialog_ticket_selection

    //---------------------------------
    // Adapter to show ticket titles for a single selection
    //---------------------------------
    class RvAdapterSingleTicketSelection(val onClickListener: (TicketListInfo) -> Unit) :
        PagingDataAdapter<TicketListInfo, RvAdapterSingleTicketSelection.ListHolder>(
            diffCallback = object :
                DiffUtil.ItemCallback<TicketListInfo>() {
                override fun areItemsTheSame(
                    oldItem: TicketListInfo, newItem: TicketListInfo
                ): Boolean {
                    // Rows count as the same ticket by uniqueId and are redrawn only when
                    // contentKey differs.
                    return oldItem.uniqueId() == newItem.uniqueId()
                }

                override fun areContentsTheSame(
                    oldItem: TicketListInfo, newItem: TicketListInfo
                ): Boolean {
                    return oldItem.contentKey() == newItem.contentKey()
                }
            }) {
        private var _currentSelected: String = ""

        fun setSelected(value: String) {
            _currentSelected = value
        }

        override fun onBindViewHolder(holder: ListHolder, position: Int) {
            // getItem can return null, for example while a placeholder is shown, and bind copes
            // with that.
            holder.bind(getItem(position),position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListHolder {
            val rootView = LayoutInflater.from(parent.context)
            val binding =
                LayoutSelectionItemListBinding.inflate(rootView, parent, false)
            return ListHolder(binding)
        }

        //---------------------------------
        // View holder
        //---------------------------------
        inner class ListHolder(val binding: LayoutSelectionItemListBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(info: TicketListInfo?, position: Int) {
                // A null item yields an empty title.
                val title = info?.title(itemView.context).orEmpty()
                binding.setTitle(title)
                binding.setSelected(title == _currentSelected)
                // Rows are always drawn in single selection mode.
                binding.setMultiSelection(false)
                // Tapping a row with no item loaded does nothing.
                binding.constraint.setOnDelayClickListener {
                    if (info != null) onClickListener.invoke(info)
                }
            }
        }
    }
}
