/*
 * Shows a dialog that lists one ticket's sub-tickets, filled from SubTicketListViewModel LiveData
 * and drawn by RvAdapterTicketSimple. The companion show puts the customer, project and ticket ids
 * into the arguments. It then listens for a fragment result keyed by the class's simple name,
 * which the add menu item posts before dismissing, so the caller's callback runs. onCreate
 * subscribes to three streams: list updates feed the adapter and the empty state, add requests
 * open SubTicketAddDialogFragment, and errors become messages. Row taps open ticket details, and
 * unlinking asks for confirmation before calling the view model.
 */
package com.allaNor.ui.ticketDetails.dialogs

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.core.base.BaseDialogFragment
import com.core.dto.enums.AnalyticEvent
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.showMessage
import com.core.utils.extension.showOperateOrCancelDialog
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogSubTicketListBinding
import com.allaNor.ui.ticketDetails.TicketDetailsFragment
import com.allaNor.ui.ticketDetails.adapter.RvAdapterTicketSimple
import com.allaNor.ui.ticketDetails.viewModel.SubTicketListViewModel
import com.allaNor.ui.ticketDetails.viewModel.SubTicketListViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubTicketsListDialogFragment :
    BaseDialogFragment<FragmentDialogSubTicketListBinding>(),
    Toolbar.OnMenuItemClickListener {

    /**
     * Built on first use; its callbacks read dataBinding and viewModel only when they fire, not
     * when the adapter is created.
     */
    val adapter by lazy {
        RvAdapterTicketSimple().apply {
            // The adapter reports whether filtering left nothing, and the empty-state flag follows
            // that result.
            setOnEmptyFilterResult { dataBinding.setEmptyList(it) }
            setOnTicketDetailsShowListener(object :
                RvAdapterTicketSimple.OnTicketDetailsListener {
                // Only uuid is forwarded; the details screen is opened on the parent fragment
                // manager, so it stacks outside this dialog.
                override fun selected(customerId: String, uuid: String) {

                    submitEvent(AnalyticEvent.TRACKING_EVENT_SUB_TICKET_OPENED)

                    TicketDetailsFragment.show(uuid, true, parentFragmentManager)
                }
            })
            setOnUnlinkListener {
                showOperateOrCancelDialog(
                    requireContext(),
                    title = R.string.unlink_sub_ticket_title,
                    message = R.string.unlink_sub_ticket_content,
                    operateText = R.string.dialog_unlink
                ) {

                    // The analytics event is sent only after the user confirms, so cancelling
                    // records nothing.
                    submitEvent(AnalyticEvent.TRACKING_EVENT_SUB_TICKET_REMOVED)

                    // `it` is the row item given to the unlink listener; its ticket field is the
                    // uuid sent to the view model.
                    viewModel.unlinkSubTicket(ticketUuid = it.ticket)
                }
            }
        }
    }


    /**
     * The count is not used; any call switches the binding to the empty state.
     */
    override fun showEmptyListPage(items: Int) {
        dataBinding.setEmptyList(true)

    }

    /**
     * Scoped to this fragment, so it is created with the dialog and cleared with it; callers see
     * only the interface.
     */
    val viewModel: SubTicketListViewModel by viewModels<SubTicketListViewModelImpl>()

    companion object {
        @JvmStatic
        fun show(
            customerId: String,
            projectId: String,
            uuid: String,
            addMenuClick: () -> Unit,
            fragmentManager: FragmentManager
        ) {
            SubTicketsListDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("customer_id_key", customerId)
                    putString("project_id_key", projectId)
                    putString("bundle_ticket_uuid_key", uuid)
                }
                show(fragmentManager, SubTicketsListDialogFragment::class.java.simpleName)
                // Notifies the caller when the add menu item was tapped
                setFragmentResultListener(SubTicketsListDialogFragment::class.java.simpleName) { _, _ ->
                    addMenuClick()
                }
            }
        }
    }

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.WhiteStyle

    override fun getResourceLayoutId(): Int =
        R.layout.fragment_dialog_sub_ticket_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering the view model as an observer lets it react to this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        // Each emission opens a new add dialog, built from the emitted item's ids under the same
        // argument keys that show uses.
        viewModel.observableAddSubTickets().observe(this) {
            SubTicketAddDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("customer_id_key", it.customerId)
                    putString("project_id_key", it.projectId)
                    putString("bundle_ticket_uuid_key", it.ticket_uuid)
                }
            }.show(
                parentFragmentManager,
                SubTicketAddDialogFragment::class.java.simpleName
            )
        }
        viewModel.observableSubTickets().observe(this) {
            // A null or empty list shows the empty state, and the adapter still receives the list
            // as it came.
            dataBinding.setEmptyList(it.isNullOrEmpty())
            adapter.submitList(it)
        }
        viewModel.observableErrorHandler().observe(this) {
            dataBinding.showMessage(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.subTicketListToolbar.apply {
            inflateMenu(
                menuResId = R.menu.menu_sub_ticket_list,
                menuItemTextColorId = R.color.blue_text,
                menuItemClickListener = this@SubTicketsListDialogFragment,
            ) {
                // This block dismisses the dialog without a state-loss check, so it also works
                // after the state has been saved.
                dismissAllowingStateLoss()
            }
        }

        dataBinding.subTicketListRecyclerView.adapter = adapter

    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item is reported as unhandled.
        item ?: return false
        when (item.itemId) {
            R.id.menu_add -> {
                // The key must match the one the listener in show uses; the bundle is empty
                // because only the signal matters.
                setFragmentResult(SubTicketsListDialogFragment::class.java.simpleName, Bundle())
                dismissAllowingStateLoss()
            }
            R.id.menu_search -> {
                // Search text is passed to viewModel.filter for each key.
                item.handleSearchView(block = { key -> viewModel.filter(key) })
            }
            else -> return false
        }
        return true
    }
}
