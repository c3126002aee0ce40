/*
 * Shows a paged list of ticket reports and lets the user open or delete each one. The view model
 * supplies a paged data flow, which the adapter receives, and the adapter's load state drives the
 * empty or status view through the binding. Tapping a report sends a ShowPDF navigation event back
 * through the view model, and the fragment answers that event by opening the PDF viewer. The host
 * activity, when it implements NavigationListener, styles the toolbar.
 */
package com.allaNor.ticketReports

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.core.utils.extension.setTransition
import com.core.utils.extension.showMessage
import com.core.utils.extension.showYesOrNoDialog
import com.core.utils.extension.mainExecutor
import com.core.utils.widget.StatusBarStyle
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.status
import com.lorsarix.R
import com.lorsarix.databinding.FragmentTicketReportListBinding
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.ticketReports.adapter.RvAdapterTicketReport
import com.allaNor.ticketReports.dto.NavigationTicketsReport
import com.allaNor.ticketReports.viewModels.TicketReportViewModel
import com.allaNor.ticketReports.viewModels.TicketReportViewModelImpl
import com.allaNor.ui.pdf.PdfViewerActivity
import com.allaNor.ui.pdf.dto.PdfViewerData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Ticket report list.
 */
@AndroidEntryPoint
class TicketReportListFragment :
    Hilt_TicketReportListFragment<FragmentTicketReportListBinding>() {

    /**
     * Set only between onAttach and onDetach, and stays null if the host does not implement
     * NavigationListener, so callers use safe calls.
     */
    private var listener: NavigationListener? = null

    /**
     * get current activity that implements NavigationListener interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationListener)
            listener = context
    }

    /**
     * init listener as null.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Status bar style.
     */
    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.BackgroundStyle

    /**
     * view model for this fragment.
     */
    val viewModel: TicketReportViewModel by viewModels<TicketReportViewModelImpl>()

    /**
     * set view model as lifecycle observer and set transition.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this.setTransition()
        // Registered in onCreate, so the view model receives lifecycle events from before the view
        // exists.
        this.lifecycle.addObserver(viewModel)
        // The fragment itself is the owner here, not viewLifecycleOwner, so this observer outlives
        // view destruction and recreation.
        viewModel.observableNavigation().observe(this) {
            // ShowPDF is the only event acted on.
            when (it) {
                is NavigationTicketsReport.ShowPDF -> PdfViewerActivity.showPdf(
                    requireContext(), it.data, false
                )
            }
        }
    }

    /**
     * set toolbar callback color.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        listener?.projectMenuToolbarHandler(
            dataBinding.ticketReportToolbar,
            R.color.blue_active
        )
        // Both collectors run in the view's lifecycle scope and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // On each load state change, the refresh state and current item count are turned
                // into a status, with the no-export-PDF description as the empty case.
                adapter.loadStateFlow.collectLatest { state ->
                    val baseStatus =
                        state.refresh.status(
                            size = adapter.itemCount,
                            emptyStatus = EmptyStatus(R.string.no_export_pdf, 0, R.drawable.icon_empty_reports)
                        )
                    // The binding write goes through mainExecutor instead of being set directly in
                    // the collector.
                    mainExecutor {
                        dataBinding.status = baseStatus
                    }
                }
            }
            launch {
                // submitData suspends while a generation is shown, so collectLatest cancels it
                // when newer PagingData arrives.
                viewModel.observableTicketReport().collectLatest {
                    adapter.submitData(it)
                }
            }
        }
        // This runs after the coroutines start, but both use the same lazily created adapter
        // instance.
        dataBinding.ticketReportRecyclerView.adapter = adapter
    }

    /**
     * get layout.
     */
    override val resourceLayoutId: Int
        get() = R.layout.fragment_ticket_report_list

    /**
     * companion object of current class to create instance of this.
     */
    companion object {
        /**
         * create ticket report fragment with customer and project ids
         */
        @JvmStatic
        fun show(customerId: String, projectId: String): TicketReportListFragment {
            // The new fragment is built, given its arguments and returned for the caller to show.
            return TicketReportListFragment().apply {
                // Anything reading these arguments must use the same key strings.
                arguments = Bundle().apply {
                    putString("customer_id_key", customerId)
                    putString("project_id_key", projectId)
                }
            }
        }
    }

    /**
     * Export pdf adapter.
     */
    val adapter by lazy {
        // The first lambda handles item taps and the second handles menu item selections with
        // their ids.
        RvAdapterTicketReport({
            // A report that is not yet downloaded only shows a wait message.
            if (it.downloaded)
                viewModel.navigate(NavigationTicketsReport.ShowPDF(PdfViewerData(it)))
            else
                dataBinding.showMessage(R.string.pleasewait)
        }, { id, ticketReport ->
            when (id) {
                // Menu ids other than menu_delete are ignored.
                R.id.menu_delete -> requireContext().showYesOrNoDialog(
                    R.string.warning,
                    R.string.export_pdf_delete_message
                ) {
                    // Runs only when the user confirms the dialog.
                    viewModel.removeReport(ticketReport)
                }
            }
        })
    }
}
