/*
 * Shows a paged, searchable list of a report's tickets inside a parent dialog, and opens a
 * ticket's details when the view model asks for it. onCreate subscribes to the view model: status
 * updates fill uiState and the binding, errors become messages, the paged ticket flow is fed into
 * the adapter, and navigation events open TicketDetailsFragment. onViewCreated sets up the
 * toolbar's back and search actions, attaches the adapter to the RecyclerView, and reports the
 * adapter's item count and refresh state back to the view model through setStatus.
 */
package com.allaNor.siteReports.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableParcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import com.core.dto.relation.TicketListInfo
import com.core.utils.extension.handleSearchEnabled
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.initToolbar
import com.core.utils.extension.showMessage
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentReportTicketsBinding
import com.allaNor.siteReports.dto.navigation.NavigationReportTickets
import com.allaNor.siteReports.dto.uiState.ProjectReportTicketUIState
import com.allaNor.siteReports.ui.adapter.RvAdapterReportTicket
import com.allaNor.siteReports.viewModel.ProjectReportTicketsViewModel
import com.allaNor.siteReports.viewModel.ProjectReportTicketsViewModelImpl
import com.allaNor.ui.ticketDetails.TicketDetailsFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

const val reportTicketsLimit = 100

@AndroidEntryPoint
class ReportTicketsFragment : Hilt_ReportTicketsFragment<FragmentReportTicketsBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = ReportTicketsFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Holds the latest status item; the adapter's editable lambda reads it on every call, so
     * editability follows the newest status and is false until the first status arrives.
     */
    val uiState = ObservableParcelable<ProjectReportTicketUIState>()
    val viewModel: ProjectReportTicketsViewModel by viewModels<ProjectReportTicketsViewModelImpl>()

    /**
     * Lazy, so the paging collector in onCreate and the view setup in onViewCreated share one
     * adapter instance, created on first use.
     */
    val _adapter by lazy {
        RvAdapterReportTicket({ uiState.get()?.editable() ?: false }, viewModel::navigate)
    }

    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle

    override val resourceLayoutId: Int get() = R.layout.fragment_report_tickets

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers the view model as an observer of the fragment's lifecycle, not the view's.
        lifecycle.addObserver(viewModel)

        // These observers use the fragment itself as owner, so they stay active from onCreate
        // until the fragment is destroyed, across view recreation.
        viewModel.status().observe(this) { item ->
            uiState.set(item)
            dataBinding.setStatus(item.status)
        }

        viewModel.error().observe(this) { item -> dataBinding.showMessage(item) }

        // The flow is fetched once, so each restart of the block below collects the same flow
        // rather than asking for a new one.
        val flow = viewModel.list()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a still-suspended submitData when newer PagingData
                // arrives, and repeatOnLifecycle stops collection below STARTED and resumes it on
                // the next start.
                flow.collectLatest { value: PagingData<TicketListInfo> ->
                    _adapter.submitData(value)
                }
            }
        }

        viewModel.navigation().observe(this) { item ->
            if (item is NavigationReportTickets.ShowTicket) {
                // Every other navigation item is ignored here.
                TicketDetailsFragment.show(item.uuid, fragmentManager = parentFragmentManager)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = dataBinding.reportTicketToolbar
        // The back action only dismisses a parent DialogFragment; with any other parent, tapping
        // it does nothing.
        toolbar.initToolbar(R.mipmap.icon_back, R.color.blue_text) {
            if (parentFragment is DialogFragment) {
                (parentFragment as DialogFragment).dismissAllowingStateLoss()
            }
        }
        toolbar.inflateToolbarMenu(R.menu.project_reports_menu, R.color.blue_active) { menuItem ->
            if (menuItem.itemId == R.id.project_reports_search) {
                menuItem.handleSearchEnabled(dataBinding.reportTicketAppBar::setExpanded)
                menuItem.handleSearchView(viewModel::search)
            }
            // Every menu item is reported as handled, including items other than search.
            return@inflateToolbarMenu true
        }
        toolbar.title = getString(R.string.site_report_tickets_title)

        val adapter = _adapter
        val loadStateFlow = adapter.loadStateFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each load-state change sends the adapter's current item count together with the
                // refresh state.
                loadStateFlow.collectLatest { state ->
                    viewModel.setStatus(adapter.itemCount, state.refresh)
                }
            }
        }

        // Attaching the adapter here binds rows to the same instance whose data and load state the
        // two collectors already use.
        dataBinding.reportTicketRecyclerView.adapter = adapter

    }

}
