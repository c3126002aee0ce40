/*
 * Shows a dialog that lists sync history entries and asks for confirmation before it removes one.
 * The view model's history feeds the list adapter, and its error stream shows messages through the
 * binding. Both observers are registered in onCreate against the fragment's own lifecycle, and the
 * adapter is attached to the RecyclerView in onViewCreated.
 */
package com.allaNor.setting.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.utils.extension.initToolbar
import com.core.utils.extension.showMessage
import com.core.utils.extension.showRemoveCancelDialog
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.DialogFragmentSyncHistoryBinding
import com.allaNor.setting.adapter.RvAdapterSyncHistory
import com.allaNor.setting.viewModel.SyncHistoryViewModel
import com.allaNor.setting.viewModel.SyncHistoryViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SyncHistoryDialogFragment : Hilt_SyncHistoryDialogFragment<DialogFragmentSyncHistoryBinding>() {

    companion object {

        fun show(management: FragmentManager) {
            SyncHistoryDialogFragment().show(management, this::class.java.simpleName)
        }
    }

    override val resourceLayoutId: Int
        get() = R.layout.dialog_fragment_sync_history

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override val statusBar: StatusBarStyle get() = StatusBarStyle.BackgroundStyle

    /**
     * Lazy, so the one adapter is built on first use and that instance is the one both fed and
     * attached. Its callback puts the tapped item's time into the warning text, and the item is
     * removed only if the user confirms.
     */
    private val _adapter: RvAdapterSyncHistory by lazy {
        RvAdapterSyncHistory {
            requireContext().showRemoveCancelDialog(
                R.string.warning,
                content = String.format(
                    getString(R.string.sync_process_delete_confirmation),
                    it.time()
                )
            ) {
                viewModel.remove(it)
            }.show()
        }
    }

    val viewModel: SyncHistoryViewModel by viewModels<SyncHistoryViewModelImpl>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each emission replaces the whole displayed list through submitList.
        viewModel.history().observe(this@SyncHistoryDialogFragment) { _adapter.submitList(it) }
        viewModel.errorHandler()
            .observe(this@SyncHistoryDialogFragment) { dataBinding.showMessage(it) }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // first toolbar parameter keeps its default
        dataBinding.syncHistoryToolbar.initToolbar(
            color = R.color.blue_idle
        ) {
            // The navigation action closes the dialog even after its state has been saved.
            dismissAllowingStateLoss()
        }
        dataBinding.syncHistoryRecyclerView.adapter = _adapter
    }

}
