/*
 * Shows a dialog that lists tickets from the view model, lets the user select some, and links the
 * selected ones as sub-tickets. Adapter selection changes enable or disable the floating button
 * and switch the select-all label. Tapping the button sends the selected ids to the view model.
 * The view model's close signal carries a count that picks the analytics event before the dialog
 * dismisses. Search text from the toolbar is passed to the view model's filter.
 */
package com.allaNor.ui.ticketDetails.dialogs.subtickets

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.dto.enums.AnalyticEvent
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setSingleClickListener
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogSubTicketAddListBinding
import com.allaNor.ui.ticketDetails.adapter.RvAdapterTicketSelectable
import com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels.SubTicketAddViewModel
import com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels.SubTicketAddViewModelImpl
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubTicketAddDialogFragment :
    Hilt_SubTicketAddDialogFragment<FragmentDialogSubTicketAddListBinding>(),
    Toolbar.OnMenuItemClickListener {

    /**
     * Created lazily on first use. The empty-state listener writes to dataBinding. The selection
     * listener enables the button only while at least one id is selected.
     */
    val adapter: RvAdapterTicketSelectable by lazy {
        RvAdapterTicketSelectable().apply {
            setOnEmptyStatusListener { isEmpty -> dataBinding.emptyList = isEmpty }
            addOnSelectionHasChangedListener { getSelectedIds().isNotEmpty().run(::selectedItem) }
        }
    }

    val viewModel: SubTicketAddViewModel by viewModels<SubTicketAddViewModelImpl>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers the view model on the fragment's lifecycle so it receives its lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        // These observers are bound to the fragment rather than its view, and are registered once
        // in onCreate.
        viewModel.observableTickets().observe(this) {
            adapter.submitList(it)
        }

        viewModel.observableErrorHandler().observe(this) {
            dataBinding.showMessage(it)
        }

        // The emitted value is compared as a count. For example, 3 logs the multi-ticket event,
        // while 1 or 0 logs the single-ticket event.
        viewModel.observableClose().observe(this) {
            when {
                it > 1 -> submitEvent(AnalyticEvent.TRACKING_EVENT_SUB_TICKET_MULTI_TICKET_LINK)
                else -> submitEvent(AnalyticEvent.TRACKING_EVENT_SUB_TICKET_SINGLE_TICKET_LINK)
            }

            dismissAllowingStateLoss()
        }
    }

    /**
     * Stays null until the menu is inflated in onViewCreated, so selectedItem skips the label
     * update before then.
     */
    private var selectMenu: TextView? = null

    override val resourceLayoutId: Int get() =
            R.layout.fragment_dialog_sub_ticket_add_list

    override val statusBar: StatusBarStyle get() =
            StatusBarStyle.WhiteStyle

    override fun dialogStyle(): DialogStyle =
            DialogStyle.TabletCenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.subTicketAddToolbar.title = getString(R.string.subticket_title)
        // Starts with the button disabled. This runs before selectMenu is assigned, so only the
        // button changes here.
        selectedItem(false)

        dataBinding.subTicketAddToolbar.run {

            inflateMenu(R.menu.menu_sub_ticket_add, R.color.blue_text, this@SubTicketAddDialogFragment) {
                dismissAllowingStateLoss()
            }

            selectMenu = menu.findItem(R.id.menu_select_all)?.actionView?.findViewById(R.id.selection_multi_textView)
        }

        dataBinding.subTicketAddRecyclerView.adapter = adapter
        dataBinding.subTicketAddFab.setSingleClickListener {
            adapter.getSelectedIds().run {
                when {
                    // With nothing selected, the dialog closes without calling the view model.
                    isEmpty() -> dismissAllowingStateLoss()
                    else -> viewModel.linkSubTickets(this)
                }
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {

        when (item?.itemId) {
            R.id.menu_select_all -> {

                // Works as a toggle: any current selection clears everything, and no selection
                // selects all.
                when {
                    adapter.getSelectedIds().isNotEmpty() -> adapter.deselectAll()
                    else -> adapter.selectAll()
                }
            }
            R.id.menu_search -> item.handleSearchView { s ->
                viewModel.filter(s)
            }
        }

        // Reports every item as handled, including ids not matched above.
        return true
    }

    private fun selectedItem(selected: Boolean) {
        // Dims the button to 40% while nothing is selected.
        dataBinding.subTicketAddFab.alpha = when {
            selected -> 1f
            else -> .4f
        }

        dataBinding.subTicketAddFab.isEnabled = selected
        selectMenu?.setText(
                when {
                    selected -> R.string.filter_all_deselect
                    else -> R.string.filter_all_select
                }
        )
    }

    companion object {
        @JvmStatic
        fun show(navigate: NavigationTicketDetails.SubTicketCreate, fragmentManager: FragmentManager) {
            // The navigation data is passed in as fragment arguments through its bundle.
            SubTicketAddDialogFragment()
                    .apply { arguments = navigate.toBundle() }
                    .show(fragmentManager, javaClass.simpleName)
        }
    }
}
