/*
 * Shows a dialog where the user picks one ticket layout from a paged list, with a separate
 * suggestion list above it. The view model supplies the paged entries, a UI state, errors and a
 * close signal. The fragment renders these and sends selections, search text and clear actions
 * back. The main adapter's load state is also reported back so the view model can work out the
 * status to display.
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
import androidx.paging.PagingData
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setBottomSlideInAnimate
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogTicketLayoutListBinding
import com.allaNor.dialogs.list.adapter.RvAdapterSingleTicketLayoutList
import com.allaNor.dialogs.list.dto.LayoutListUIState
import com.allaNor.dialogs.list.viewModels.TicketLayoutListViewModel
import com.allaNor.dialogs.list.viewModels.TicketLayoutListViewModelImpl
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TicketLayoutListSingleDialogFragment :
    Hilt_TicketLayoutListSingleDialogFragment<FragmentDialogTicketLayoutListBinding>(),
    Toolbar.OnMenuItemClickListener {
    /**
     * Builds the dialog from the navigation object's bundle and shows it at once. The tag is the
     * companion's simple name, so every instance shares one tag.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            navigate: NavigationTicketDetails.SingleSelection,
            fragmentManager: FragmentManager
        ) = TicketLayoutListSingleDialogFragment().apply {
            arguments = navigate.toBundle()
        }.show(fragmentManager, Companion::class.java.simpleName)
    }

    override val resourceLayoutId: Int
        get() = R.layout.fragment_dialog_ticket_layout_list

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.WhiteStyle

    /**
     * Both adapters send clicks to selectSingle, so a pick from the suggestions and a pick from
     * the full list take the same path.
     */
    internal val _adapter by lazy {
        RvAdapterSingleTicketLayoutList { viewModel.selectSingle(it) }
    }

    private val _suggestion by lazy {
        RvAdapterSingleTicketLayoutList { viewModel.selectSingle(it) }
    }

    val viewModel: TicketLayoutListViewModel by viewModels<TicketLayoutListViewModelImpl>()

    override fun onStart() {
        super<Hilt_TicketLayoutListSingleDialogFragment>.onStart()
        setBottomSlideInAnimate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Hilt_TicketLayoutListSingleDialogFragment>.onCreate(savedInstanceState)
        // Registered in onCreate so the view model gets this fragment's lifecycle events, not the
        // view's. The observers below are tied to the fragment as owner.
        lifecycle.addObserver(viewModel)

        viewModel.run {
            errorHandler().observe(this@TicketLayoutListSingleDialogFragment) {
                dataBinding.showMessage(it)
            }
            uiState().observe(this@TicketLayoutListSingleDialogFragment) {
                updateUI(it)
            }
            // Any emission from close() ends the dialog, which lets the view model decide when a
            // selection finishes it.
            close().observe(this@TicketLayoutListSingleDialogFragment) {
                dismissAllowingStateLoss()
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Hilt_TicketLayoutListSingleDialogFragment>.onViewCreated(view, savedInstanceState)

        // This fragment is the menu click listener, and the trailing block dismisses the dialog.
        dataBinding.ticketLayoutListToolbar.inflateMenu(
            R.menu.menu_selection_single,
            R.color.blue_idle,
            this
        ) {
            dismissAllowingStateLoss()
        }

        dataBinding.ticketLayoutListRecyclerSuggestion.adapter = _suggestion
        dataBinding.ticketLayoutListRecycler.adapter = _adapter

        // repeatOnLifecycle restarts collection each time the view resumes. collectLatest cancels
        // a pending submitData when newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.listEntries().collectLatest {
                    _adapter.submitData(it)
                }
            }
        }

        // This runs for the whole view lifetime. Each load-state change sends the current item
        // count and refresh state, for example 0 items after refresh, so the view model can derive
        // the status.
        viewLifecycleOwner.lifecycleScope.launch {
            _adapter.loadStateFlow.collectLatest {
                val itemCount = _adapter.itemCount
                viewModel.setStatus(itemCount, it.refresh)
            }
        }
    }

    /**
     * Search consumes the click by returning true. Clear returns false, so that click is not
     * reported as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item == null) return false
        return when (item.itemId) {
            R.id.search -> {
                item.handleSearchView {
                    viewModel.filter(it)
                }
                true
            }

            R.id.clear_menu -> {
                viewModel.clear()
                false
            }

            else -> false
        }
    }

    private fun updateUI(state: LayoutListUIState) {
        dataBinding.apply {
            title = state.title
            statue = state.state
            hasSuggestion = state.hasSuggestion
        }

        // With suggestions, the app bar expands with animation. Without them, it collapses without
        // animation.
        dataBinding.ticketLayoutListAppBar.setExpanded(
            state.hasSuggestion,
            state.hasSuggestion
        )

        // An empty suggestion list is not submitted, so the adapter keeps whatever it last held.
        // PagingData.from wraps the static list for the paging adapter.
        if (state.suggestions.isNotEmpty()) {
            _suggestion.submitData(viewLifecycleOwner.lifecycle, PagingData.from(state.suggestions))
        }
    }
}
