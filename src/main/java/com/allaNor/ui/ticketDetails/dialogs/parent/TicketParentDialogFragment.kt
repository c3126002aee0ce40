/*
 * Shows a paged list of tickets in a dialog and passes a tapped row to the view model's save. The
 * view model's ticket flow feeds the adapter, and the adapter's load state is sent back so the
 * view model can set the status shown by the binding. Error, status and close events are LiveData
 * observed from onCreate, and a close event dismisses the dialog. Search text first empties the
 * list, then asks the view model to filter.
 */
package com.allaNor.ui.ticketDetails.dialogs.parent

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.core.utils.extension.handleSearchEnabled
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setBottomSlideInAnimate
import com.core.utils.extension.setMenuVisibility
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogParentTicketBinding
import com.allaNor.ui.ticketDetails.adapter.RvAdapterParentTickets
import com.allaNor.ui.ticketDetails.dialogs.parent.viewModels.TicketParentViewModel
import com.allaNor.ui.ticketDetails.dialogs.parent.viewModels.TicketParentViewModelImpl
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TicketParentDialogFragment : Hilt_TicketParentDialogFragment<FragmentDialogParentTicketBinding>(),
    Toolbar.OnMenuItemClickListener {

    companion object {
        @JvmStatic
        fun show(navigate: NavigationTicketDetails.ParentTicket, fragmentManager: FragmentManager) {
            val dialog = TicketParentDialogFragment().apply {
                arguments = navigate.toBundle()
            }
            dialog.show(fragmentManager, javaClass.simpleName)
        }
    }

    override val resourceLayoutId: Int get() = R.layout.fragment_dialog_parent_ticket

    override fun onStart() {
        super.onStart()
        setBottomSlideInAnimate()
    }

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter
    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle

    val viewModel: TicketParentViewModel by viewModels<TicketParentViewModelImpl>()
    /**
     * Lazy, so one adapter with its click listener is built per fragment instance and reused if
     * the view is recreated.
     */
    private val _adapter: RvAdapterParentTickets by lazy {
        RvAdapterParentTickets().apply {
            setOnItemClickListener { viewModel.save(it) }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as an observer lets it receive this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
        // These observers use the fragment, not viewLifecycleOwner, as owner, so they are
        // registered once and stay active across view recreation.
        viewModel.errorHandler().observe(this) { dataBinding.showMessage(it) }
        viewModel.status().observe(this) { dataBinding.status = it }
        viewModel.close().observe(this) { dismissAllowingStateLoss() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.parentTicketToolbar.run {
            inflateMenu(R.menu.menu_selection_single, R.color.blue_text, this@TicketParentDialogFragment) {
                dismissAllowingStateLoss()
            }
        }
        dataBinding.parentTicketRecyclerView.adapter = _adapter
        // Launched in the view's scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observableTicketList().collect {
                _adapter.submitData(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            _adapter.loadStateFlow.collectLatest {
                // Each load-state change reports the current item count with the refresh state,
                // letting the view model tell an empty result from one still loading.
                viewModel.setStatus(_adapter.itemCount, it.refresh)
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item is reported as not handled.
        item ?: return false
        when (item.itemId) {
            R.id.search -> {
                item.handleSearchEnabled {
                    // The clear item's visibility is the inverse of the flag the search callback
                    // reports.
                    dataBinding.parentTicketToolbar.setMenuVisibility(R.id.clear_menu, !it)
                }
                item.handleSearchView {
                    // Emptying the adapter first removes stale rows before the filtered data
                    // arrives.
                    _adapter.submitData(lifecycle, PagingData.empty())
                    viewModel.filter(it)
                }
            }
            R.id.clear_menu -> viewModel.clear()
            else -> return false
        }
        return true
    }

}
