/*
 * Shows one customer's journal as a paged list and routes its actions to JournalListViewModel. The
 * view model supplies the PagingData flow, the page status for the empty-state view, errors and
 * navigation events, all observed here in onCreate. Tapping an entry asks the view model to mark
 * it read, and its JournalTicket event opens the ticket in NavigationActivity and closes this
 * screen.
 */
package com.lorsarix.ui.journal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.initToolbar
import com.core.utils.extension.showMessage
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.DialogFragmentSyncHistoryBinding
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.journal.adapter.RvAdapterJournal
import com.lorsarix.ui.journal.dto.JournalNavigation
import com.lorsarix.ui.journal.viewModel.JournalListViewModel
import com.lorsarix.ui.journal.viewModel.JournalListViewModelImpl
import com.allaNor.NavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The user's journal of one account: a paged list of notifications; opening one marks it read and
 * shows its ticket in the main screen, the toolbar marks them all read. The list screen's layout
 * (toolbar, list, empty state) is shared with the sync history.
 */
@AndroidEntryPoint
class JournalListActivity : Hilt_JournalListActivity<DialogFragmentSyncHistoryBinding>() {

    @Inject
    lateinit var settingManager: SettingManager

    /**
     * Declared as the abstract type while viewModels creates the Impl class, so the instance lives
     * as long as the activity's ViewModelStore.
     */
    private val viewModel: JournalListViewModel by viewModels<JournalListViewModelImpl>()

    private val adapter = RvAdapterJournal { viewModel.requestReadMessage(it) }

    override fun getStatusBar(): StatusBarStyle = StatusBarStyle.WhiteStyle

    override fun getResourceLayoutId(): Int = R.layout.dialog_fragment_sync_history

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered as a lifecycle observer so it can follow this activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        dataBinding.syncHistoryToolbar.initToolbar(R.mipmap.icon_back, R.color.blue_idle) { finish() }
        dataBinding.syncHistoryToolbar.inflateToolbarMenu(R.menu.menu_journal, R.color.blue_idle) {
            viewModel.requestMarkAllAsRead()
            // Returning true marks the menu click as handled.
            true
        }
        dataBinding.syncHistoryRecyclerView.adapter = adapter
        // itemCount is read at each load state change, so the view model gets the count after a
        // refresh together with its state.
        adapter.addLoadStateListener { viewModel.listStatus(it.refresh, adapter.itemCount) }

        viewModel.uiStatus().observe(this) { dataBinding.syncHistoryEmptyState.setPageStatus(it.status) }
        viewModel.observableError().observe(this) { dataBinding.showMessage(it) }
        viewModel.observableNavigation().observe(this) {
            when (it) {
                is JournalNavigation.JournalTicket -> {
                    // CLEAR_TOP with SINGLE_TOP reuses a running NavigationActivity, delivering
                    // the uuid through onNewIntent and dropping activities above it, instead of
                    // stacking a new copy.
                    startActivity(
                        Intent(this, NavigationActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .putExtra("bundle_ticket_uuid_key", it.uuid)
                    )
                    finish()
                }
            }
        }

        lifecycleScope.launch {
            // collectLatest cancels a submitData still running when a newer PagingData arrives.
            viewModel.journals().collectLatest { adapter.submitData(it) }
        }
    }

    companion object {
        fun show(context: Context, serverCustomerId: String) {
            context.startActivity(
                Intent(context, JournalListActivity::class.java)
                    .putExtra("customer_id_key", serverCustomerId)
            )
        }
    }
}
