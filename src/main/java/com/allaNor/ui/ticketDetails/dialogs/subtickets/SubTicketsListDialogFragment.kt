/*
 * Shows a dialog listing the sub-tickets of one ticket, backed by a view model it observes for the
 * list, add requests and errors. `show` stores the ids in the arguments and registers a result
 * listener under the class's simple name. Pressing the add menu item sends a result under that
 * same key, which runs the caller's `addMenuClick`. Sub-tickets can be unlinked in two ways: a
 * confirmation dialog from the adapter, or a swipe. Both send the same analytic event and call
 * `unlinkSubTicket`.
 */
package com.allaNor.ui.ticketDetails.dialogs.subtickets

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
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
import com.allaNor.ui.ticketDetails.adapter.SwipeToUnlinkHelper
import com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels.SubTicketListViewModel
import com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels.SubTicketListViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubTicketsListDialogFragment :
    Hilt_SubTicketsListDialogFragment<FragmentDialogSubTicketListBinding>(),
    Toolbar.OnMenuItemClickListener {

    /**
     * The implementation class is created and scoped to this fragment but is exposed through the
     * interface type.
     */
    val viewModel: SubTicketListViewModel by viewModels<SubTicketListViewModelImpl>()
    /**
     * Lazy, so the adapter is built on first use. The recycler view and the swipe helper share
     * this one instance, so swipes act on the items this adapter shows.
     */
    val adapter by lazy {
        RvAdapterTicketSimple().also {
            // When a filter leaves no matches, the empty page is shown even though the underlying
            // list is not empty.
            it.setOnEmptyFilterResult { isEmpty -> dataBinding.emptyList = isEmpty }
            it.setOnTicketDetailsShowListener(object : RvAdapterTicketSimple.OnTicketDetailsListener {
                override fun selected(customerId: String, uuid: String) {
                    submitEvent(AnalyticEvent.TRACKING_EVENT_SUB_TICKET_OPENED)
                    // Details open on the parent manager, so they sit beside this dialog rather
                    // than inside it.
                    TicketDetailsFragment.show(uuid, true, parentFragmentManager)
                }
            })
            it.setOnUnlinkListener { data ->
                requireContext().showOperateOrCancelDialog(
                    R.string.unlink_sub_ticket_title, R.string.unlink_sub_ticket_content, R.string.dialog_unlink
                ) {
                    // The event is sent and the unlink runs only when the user confirms.
                    submitEvent(AnalyticEvent.TRACKING_EVENT_SUB_TICKET_REMOVED)
                    viewModel.unlinkSubTicket(data.ticket)
                }
            }
        }
    }

    override val statusBar get() = StatusBarStyle.WhiteStyle
    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter
    override val resourceLayoutId: Int get() = R.layout.fragment_dialog_sub_ticket_list
    override fun onMenuItemClick(item: MenuItem?): Boolean {

        // A null item is reported as not handled.
        val menuId = item?.itemId ?: return false
        when (menuId) {
            R.id.menu_add -> {
                // The bundle is empty because only the request key matters. A listener keyed the
                // same way (see `show`) turns this result into `addMenuClick`.
                setFragmentResult(SubTicketsListDialogFragment::class.java.simpleName, Bundle())
                dismissAllowingStateLoss()
            }
            // Query text from the search view is passed to `viewModel.filter`.
            R.id.menu_search -> item.handleSearchView(viewModel::filter)
            else -> return false
        }
        return true
    }

    companion object {

        @JvmStatic

        fun show(
            customerId: String,
            projectId: String,
            uuid: String,
            canCreateSubTicket: Boolean,
            addMenuClick: () -> Unit,
            fragmentManager: FragmentManager
        ) {

            val subTicketsListDialogFragment = SubTicketsListDialogFragment()

            val bundle = Bundle()
            bundle.putString("customer_id_key", customerId)
            bundle.putString("project_id_key", projectId)
            bundle.putString("bundle_ticket_uuid_key", uuid)
            bundle.putBoolean("bundle_can_create_sub_ticket", canCreateSubTicket)
            // Of these keys, only `bundle_can_create_sub_ticket` is read in this class.
            subTicketsListDialogFragment.arguments = bundle

            subTicketsListDialogFragment.show(
                fragmentManager, SubTicketsListDialogFragment::class.java.simpleName
            )

            subTicketsListDialogFragment.setFragmentResultListener(
                SubTicketsListDialogFragment::class.java.simpleName
            ) { _, _ -> addMenuClick() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as an observer lets it receive this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        // This uses the fragment as the lifecycle owner because `onCreate` runs before a view
        // exists. Each emission opens the add dialog with that item's customer, project and ticket
        // ids.
        viewModel.observableAddSubTickets().observe(this) {

            val subTicketAddDialogFragment = SubTicketAddDialogFragment()
            val bundle = Bundle()
            bundle.putString("customer_id_key", it.customerId)
            bundle.putString("project_id_key", it.projectId)
            bundle.putString("bundle_ticket_uuid_key", it.ticket_uuid)
            subTicketAddDialogFragment.arguments = bundle
            subTicketAddDialogFragment.show(parentFragmentManager, SubTicketAddDialogFragment::class.java.simpleName)
        }

        viewModel.observableErrorHandler().observe(this) {
            dataBinding.showMessage(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.subTicketListToolbar.inflateMenu(
            R.menu.menu_sub_ticket_list,
            R.color.blue_text, this
        ) { dismissAllowingStateLoss() }

        // If the arguments or the key are missing, this falls back to false and the add item stays
        // hidden.
        dataBinding.subTicketListToolbar.menu.findItem(R.id.menu_add).isVisible =
            arguments?.getBoolean("bundle_can_create_sub_ticket") ?: false
        dataBinding.subTicketListRecyclerView.adapter = adapter

        // Observing with the view's lifecycle drops this observer when the view is destroyed. A
        // null list counts as empty.
        viewModel.observableSubTickets().observe(this.viewLifecycleOwner) {
            dataBinding.emptyList = it.isNullOrEmpty()
            adapter.submitList(it)
        }

        setupSwipeToUnlink()
    }

    /**
     * The count is ignored, so any call shows the empty page.
     */
    override fun showEmptyListPage(count: Int) {
        dataBinding.emptyList = true
    }

    /** Function used to initialize the swipe to unlink **/
    private fun setupSwipeToUnlink() {
        // Unlike the adapter's unlink path, a swipe unlinks immediately with no confirmation
        // dialog.
        val helper = SwipeToUnlinkHelper(requireContext(), adapter) {
            submitEvent(AnalyticEvent.TRACKING_EVENT_SUB_TICKET_REMOVED)
            viewModel.unlinkSubTicket(it)
        }
        ItemTouchHelper(helper).attachToRecyclerView(dataBinding.subTicketListRecyclerView)
    }
}
