/*
 * A dialog fragment where the user picks tickets to link to a report, identified by customer,
 * project and report ids passed as arguments. In onCreate it binds the view model's LiveData to
 * the adapter's selection limit, dismissal, status binding and error messages. It also starts two
 * coroutines: one feeds paged ticket lists into the adapter, and one reports the adapter's load
 * state back to the view model. onViewCreated wires the toolbar, the search menu and the action
 * button. The adapter's selection callback enables or disables that button.
 */
package com.allaNor.siteReports.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.initToolbar
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentAddReportTicketBinding
import com.allaNor.siteReports.ui.adapter.RvAdapterReportTicketSelectable
import com.allaNor.siteReports.viewModel.SiteReportAddTicketsViewModel
import com.allaNor.siteReports.viewModel.SiteReportAddTicketsViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReportAddTicketFragment : Hilt_ReportAddTicketFragment<FragmentAddReportTicketBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(customerId: String, projectId: String, reportUUID: String) =
            ReportAddTicketFragment().apply {
                // The three ids go into the arguments bundle, so they are restored when the system
                // recreates the fragment.
                arguments = Bundle().apply {
                    putString("customer_id_key", customerId)
                    putString("project_id_key", projectId)
                    putString("bundle_report_uuid_key", reportUUID)
                }
            }

        @JvmStatic
        fun show(
            customerId: String,
            projectId: String,
            reportUUID: String,
            supportFragmentManager: FragmentManager
        ) {
            newInstance(customerId, projectId, reportUUID).show(
                supportFragmentManager,
                ReportAddTicketFragment::class.java.simpleName
            )
        }
    }

    override val resourceLayoutId: Int get() = R.layout.fragment_add_report_ticket

    val viewModel : SiteReportAddTicketsViewModel by viewModels<SiteReportAddTicketsViewModelImpl>()
    private val adapter by lazy { RvAdapterReportTicketSelectable(::selectedItem) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as a lifecycle observer lets it react to this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)

        // At most 100 tickets in total; only the remaining slots can be selected
        viewModel.attachedObservable().observe(this, {
            // For example, with a limit of 100 and 30 tickets already attached, setLimit receives
            // 70.
            adapter.setLimit(reportTicketsLimit - it)
        })

        viewModel.finishObservable().observe(this, {
            dismissAllowingStateLoss()
        })

        viewModel.status().observe(this, {
            dataBinding.status = it
        })

        viewModel.error().observe(this, {
            dataBinding.showMessage(it)
        })

        // The collection runs only while the fragment is at least STARTED and restarts when it
        // returns there. collectLatest drops an unfinished submitData when a newer PagingData
        // arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.list().collectLatest { adapter.submitData(it) }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                adapter.loadStateFlow.collectLatest {
                    // Each load-state change passes the current item count and refresh state, so
                    // the status shown in the binding can tell loading, empty and loaded apart.
                    viewModel.setStatus(
                        adapter.itemCount,
                        it.refresh
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button starts dimmed and disabled until the adapter reports a selection.
        selectedItem(false)

        dataBinding.reportTicketAddToolbar.setTitle(getString(R.string.add_tickets))
        dataBinding.reportTicketAddToolbar.initToolbar(
            R.mipmap.icon_close,
            R.color.blue_idle
        ) {
            dismissAllowingStateLoss()
        }

        dataBinding.reportTicketAddToolbar.inflateToolbarMenu(
            R.menu.menu_report_ticket_add,
            R.color.blue_text
        ) {
            if (it.itemId == R.id.menu_search) {
                it.handleSearchView(viewModel::search)
            }
            // Returning true marks every menu click as handled.
            true
        }

        dataBinding.reportTicketAddFab.setOnClickListener {
            val selectedIds = adapter.getSelectedIds()
            // With nothing selected the dialog just closes. Otherwise it stays open until linking
            // makes finishObservable emit.
            if (selectedIds.isEmpty()) {
                dismissAllowingStateLoss()
            } else {
                viewModel.linkTickets(selectedIds)
            }
        }

        dataBinding.reportTicketAddRecyclerView.adapter = adapter
    }

    private fun selectedItem(hasSelection: Boolean) {
        dataBinding.reportTicketAddFab.alpha = if (hasSelection) 1f else 0.4f
        dataBinding.reportTicketAddFab.isEnabled = hasSelection
    }

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle
}
