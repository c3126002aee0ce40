/*
 * Shows a tablet-centred dialog listing unsynced tickets as a paged list, with a back button that
 * closes it and taps that open a ticket's details. The view model is typed as an interface, is
 * scoped to this fragment and also watches its lifecycle. In onCreate, two coroutines run while
 * the fragment is at least STARTED: one feeds the view model's paged ticket flow into the adapter,
 * and the other turns the adapter's load state into loading and empty-list flags on the binding.
 * The same lazily built adapter is attached to the RecyclerView in onViewCreated.
 */
package com.allaNor.ui.ticket.unSynced

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.core.dto.info.TicketDetailsInfo
import com.core.utils.extension.init
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.setTransition
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.TicketUnsyncedDialogFragmentBinding
import com.allaNor.ui.ticket.unSynced.adapter.RvAdapterTicketUnSynced
import com.allaNor.ui.ticket.unSynced.viewModel.TicketUnSyncedViewModel
import com.allaNor.ui.ticket.unSynced.viewModel.TicketUnSyncedViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TicketUnSyncedDialogFragment : Hilt_TicketUnSyncedDialogFragment<TicketUnsyncedDialogFragmentBinding>() {

    val viewModel: TicketUnSyncedViewModel by viewModels<TicketUnSyncedViewModelImpl>()

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.BlueStyle

    override val resourceLayoutId: Int
        get() = R.layout.ticket_unsynced_dialog_fragment

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    companion object {
        @JvmStatic
        fun show(customerId: String, fragmentManager: FragmentManager): TicketUnSyncedDialogFragment {
            with(TicketUnSyncedDialogFragment()) {
                this.arguments = Bundle().apply {
                    putString("customer_id_key", customerId)
                }
                show(fragmentManager, TicketUnSyncedDialogFragment::class.java.simpleName)
                return this
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as an observer passes it this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        this.setTransition()


        //region ON LOADING STATE OBSERVER
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and starts again on the next
            // start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                _adapter.loadStateFlow.collectLatest { loadState ->
                    val isLoading = loadState.refresh is LoadState.Loading
                    // Only the refresh state drives the flags; for example, a finished refresh
                    // with 0 items turns the empty-list view on.
                    launch(Dispatchers.Main) {
                        dataBinding.setLoading(isLoading)
                        if (!isLoading)
                            dataBinding.setEmptyList(_adapter.itemCount == 0)
                    }
                }
            }
        }
        //endregion

        //region TICKET LIST OBSERVER
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an unfinished submitData when a newer PagingData arrives.
                viewModel.ticketList().collectLatest {
                    _adapter.submitData(it)
                }
            }
        }
        //endregion
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.toolbar.init(iconRes = R.mipmap.icon_back) {
            // Allowing state loss lets the dialog close even after its state has been saved.
            dismissAllowingStateLoss()
        }

        dataBinding.recyclerViewUnsyncedTicket.adapter = _adapter
    }


    //region TICKET LIST ADAPTER
    internal val _adapter: RvAdapterTicketUnSynced by lazy {
        RvAdapterTicketUnSynced {
            findNavController().safeNavigate(
                TicketUnSyncedDialogFragmentDirections.navigateToTicketDetails(
                    TicketDetailsInfo(it.uuid)
                )
            )
        }
    }
    //endregion
}
