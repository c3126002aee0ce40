/*
 * Shows the project's tickets in a paged RecyclerView fed by TicketListViewModel. Observers
 * registered in onCreate live as long as the fragment and handle navigation events and errors.
 * Collectors started in onViewCreated live as long as the view and push UI state, load states and
 * paging data into the binding and adapter. When the host is a NavigationListener, it receives the
 * scroll position saved in onPause. A position passed back through newInstance scrolls the first
 * loaded page to that row.
 */
package com.allaNor.tickets.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.dto.info.TicketDetailsInfo
import com.core.dto.tables.TempFilter
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.showMessage
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentTicketListBinding
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.navigation.listeners.TicketsInteractionListener
import com.allaNor.tickets.TicketsFragmentDirections
import com.allaNor.tickets.bundle_show_images_ticket_list
import com.allaNor.tickets.bundle_ticket_page
import com.allaNor.tickets.dto.NavigationTickets
import com.allaNor.tickets.dto.TicketPageInfo
import com.allaNor.tickets.ui.adapter.RvAdapterTicket
import com.allaNor.tickets.viewModels.TicketListViewModel
import com.allaNor.tickets.viewModels.TicketListViewModelImpl
import com.allaNor.ui.imageViewer.MediaViewerDialogFragment
import com.allaNor.ui.imageViewer.dto.MediaSourceType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The project's tickets as a paged list: the list page of the tickets screen (a pager page on
 * phones, beside the map on tablets). Search and filter changes reach it through the host activity
 * as a TicketsInteractionListener.
 */
@AndroidEntryPoint
class TicketListFragment : Hilt_TicketListFragment<FragmentTicketListBinding>(), TicketsInteractionListener {

    /**
     * The ids are stored under literal keys and also inside the whole TicketPageInfo, which
     * onCreate reads back to get the list position.
     */
    companion object {
        @JvmStatic
        fun newInstance(info: TicketPageInfo): TicketListFragment {
            // The view model reads the ids from its saved state under their own keys.
            return TicketListFragment().apply {
                arguments = bundleOf(
                    "customer_id_key" to info.customerId,
                    "project_id_key" to info.projectId,
                    bundle_ticket_page to info,
                    bundle_show_images_ticket_list to info.showImages,
                )
            }
        }
    }

    /**
     * Created lazily through the fragment's default factory, which the Hilt base class replaces.
     * The property is typed by the interface, and the type argument picks the implementation.
     */
    val viewModel: TicketListViewModel by viewModels<TicketListViewModelImpl>()

    /**
     * Set only when the host implements NavigationListener, and cleared on detach. Every use is
     * null-safe, so without such a host, layer actions and saved positions are dropped.
     */
    private var _navigationListener: NavigationListener? = null

    /** The list position to restore once the first page is shown; -1 when done. */
    private var _restorePosition = -1

    /**
     * First used in onViewCreated and kept for the fragment's whole life, so a recreated view gets
     * the same adapter. Images are shown when the argument is absent.
     */
    private val adapter: RvAdapterTicket by lazy {
        RvAdapterTicket(arguments?.getBoolean(bundle_show_images_ticket_list, true) ?: true) { ticket, index ->
            // A tap on a picture (index 0 and up) opens that picture; a tap on the row opens the
            // ticket.
            if (index >= 0) {
                MediaViewerDialogFragment.showMedia(
                    ticket.ticketView().uuid,
                    index,
                    MediaSourceType.Ticket,
                    parentFragmentManager
                )
            } else {
                viewModel.showTicket(ticket.ticketView())
            }
        }
    }

    override val resourceLayoutId: Int
        get() = R.layout.fragment_ticket_list

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.Ignore

    /**
     * super runs first, so injection is finished before the host registers this fragment as its
     * ticket list listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationListener) {
            _navigationListener = context
            context.setTicketListListener(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        _navigationListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        @Suppress("DEPRECATION")
        _restorePosition = arguments?.getParcelable<TicketPageInfo>(bundle_ticket_page)?.listPosition ?: 0
        // These observers use the fragment as their owner, so they survive view recreation. The
        // error observer still needs a view when an error arrives, because requireView throws
        // without one.
        viewModel.navigation().observe(this) { navigation ->
            navigate(navigation)
        }
        viewModel.errorHandler().observe(this) { error ->
            requireView().showMessage(error)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.isTablet = isTablet()
        dataBinding.ticketListRecyclerView.adapter = adapter
        dataBinding.fabButtonAdd.setOnClickListener { viewModel.actionClicked() }
        dataBinding.ticketListStatusPageView.setActionClickListener { viewModel.actionClicked() }

        viewModel.uiState().observe(viewLifecycleOwner) { state ->
            dataBinding.status = state.status
            // showFabButton uses the item count at the moment the state arrives. Paging changes
            // alone do not recompute it.
            dataBinding.showFab = state.showFabButton(adapter.itemCount, isTablet())
            dataBinding.ticketListRecyclerView.setPadding(0, 0, 0, state.padding(isTablet()))
            adapter.changeShowImages(state.showImages)
        }

        // Both collectors run in the view's lifecycle scope. They stop when the view is destroyed
        // but keep running while the fragment is only stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                adapter.loadStateFlow.collectLatest { states ->
                    viewModel.listSize(adapter.itemCount, states.refresh)
                    // Restores once, on the first load state that has items. For example, a saved
                    // position of 40 with 25 items loaded scrolls to 24, and then -1 blocks later
                    // jumps.
                    if (_restorePosition >= 0 && adapter.itemCount > 0) {
                        dataBinding.ticketListRecyclerView.scrollToPosition(
                            _restorePosition.coerceAtMost(adapter.itemCount - 1)
                        )
                        _restorePosition = -1
                    }
                }
            }
            launch {
                // A new PagingData cancels the previous suspended submitData, so only the newest
                // stream feeds the adapter.
                viewModel.tickets().collectLatest { tickets ->
                    adapter.submitData(tickets)
                }
            }
        }
    }

    /**
     * On an empty list, findFirstVisibleItemPosition gives -1, which is clamped to 0. Nothing is
     * saved if the layout manager is not a LinearLayoutManager.
     */
    override fun onPause() {
        super.onPause()
        // The host keeps the position, so the list opens where it was left.
        (dataBinding.ticketListRecyclerView.layoutManager as? LinearLayoutManager)?.let { manager ->
            _navigationListener?.setListPosition(manager.findFirstVisibleItemPosition().coerceAtLeast(0))
        }
    }

    private fun navigate(navigation: NavigationTickets) {
        // Ticket and create events open the details screen through the tickets screen's
        // directions. Layer events go to the host, and any other variant is ignored.
        when (navigation) {
            is NavigationTickets.Ticket -> findNavController().safeNavigate(
                TicketsFragmentDirections.navigateToTicketDetailsFragment(TicketDetailsInfo(navigation))
            )

            is NavigationTickets.CreateTicket -> findNavController().safeNavigate(
                TicketsFragmentDirections.navigateToTicketDetailsFragment(TicketDetailsInfo(navigation.data, true))
            )

            is NavigationTickets.LayerSelection -> _navigationListener?.selectLayer(navigation.creationMode)

            is NavigationTickets.LayerManagement -> _navigationListener?.layerManagement()

            else -> Unit
        }
    }

    /**
     * Tickets Interaction Listener
     */
    override fun onFilterSelected(filterData: TempFilter?) {
        // A null filter is passed through unchanged. Text queries use the String overload of the
        // same view model method.
        viewModel.filter(filterData)
    }

    override fun searchModeEnabled(enabled: Boolean) {
        viewModel.searchMode(enabled)
    }

    override fun queryHasChanged(query: String) {
        viewModel.filter(query)
    }
}
