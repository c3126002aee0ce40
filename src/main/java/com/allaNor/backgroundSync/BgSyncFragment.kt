/*
 * Shows background sync progress. The host starts a sync with sync(type) and pushes each SyncInfo
 * update into the data binding through setSyncInfo. The view model is registered as a lifecycle
 * observer of the fragment. Tapping the cancel icon stops the SyncWorker and then the view model.
 * Extension functions map each AccountSyncType to a text resource and an icon resource.
 */
package com.allaNor.backgroundSync

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.core.base.BaseFragment
import com.core.dto.enums.AccountSyncType
import com.core.utils.widget.StatusBarStyle
import com.core.worker.syncDb.SyncWorker
import com.core.worker.syncDb.dto.SyncInfo
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.R
import com.lorsarix.databinding.FragmentBgSyncBinding
import com.allaNor.backgroundSync.viewModel.BgSyncViewModel
import com.allaNor.backgroundSync.viewModel.BgSyncViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BgSyncFragment : Hilt_BgSyncFragment<FragmentBgSyncBinding>() {

    companion object {
        /**
         * Lets Java callers use BgSyncFragment.newInstance() without going through the Companion.
         */
        @JvmStatic
        fun newInstance() = BgSyncFragment()
    }

    /**
     * The view model is scoped to this fragment but typed as the BgSyncViewModel interface, so
     * callers see only that contract.
     */
    val viewModel: BgSyncViewModel by viewModels<BgSyncViewModelImpl>()

    override val resourceLayoutId: Int
        get() = R.layout.fragment_bg_sync

    override val statusBar: StatusBarStyle get() = StatusBarStyle.Ignore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, which runs once per fragment instance, so the view model is
        // added as an observer only once.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fun cancel() {
            SyncWorker.cancelSyncWorker(requireContext())
            viewModel.cancel()
        }

        with(dataBinding) {
            // canceled starts true before any SyncInfo arrives. setSyncInfo switches it to false
            // for any type that is not a terminal one.
            canceled = true
            bgSyncCancelImageView.setOnClickListener {
                cancel()
            }
        }

    }

    fun sync(type : SyncType) {
        viewModel.startSync(type)
    }

    fun setSyncInfo(info : SyncInfo) {

        // Only Completed, Cancel and Error count as terminal; every other type keeps canceled
        // false.
        fun needsHide(info: SyncInfo) = when(info.type) {
            AccountSyncType.Completed, AccountSyncType.Cancel, AccountSyncType.Error -> true
            else -> false
        }

        with(dataBinding) {
            setInfo(info)
            cancelable = info.type.cancelable()
            description = info.description(requireContext())
            bgSyncIconInfo.setImageResource( info.type.icon())
            canceled = needsHide(info)
        }
    }

    fun SyncInfo.description(context: Context) =
        if (type == AccountSyncType.Download) {
            String.format(
                context.getString(type.text()),
                "${total - done}"
            )
        } else {
            context.getString(type.text())
        }


    /**
     * The when has no else branch, so a new AccountSyncType value needs a branch here and in
     * icon() before this compiles.
     */
    fun AccountSyncType.text(): Int =
        when (this) {
            AccountSyncType.Database -> R.string.app_updating_now
            AccountSyncType.Download -> R.string.sync_download_file_remain
            AccountSyncType.Upload -> R.string.app_updating_now
            AccountSyncType.Error -> R.string.sync_error_title
            AccountSyncType.Cancel -> R.string.dialog_cancel
            AccountSyncType.Completed -> R.string.sync_completed
            AccountSyncType.MergeDatabase -> R.string.app_updating_now
        }

    fun AccountSyncType.icon(): Int =
        when (this) {
            AccountSyncType.Database -> R.mipmap.icon_close
            AccountSyncType.Download -> R.drawable.icon_sync_download
            AccountSyncType.Upload -> R.mipmap.icon_close
            AccountSyncType.Error -> R.drawable.icon_warning
            AccountSyncType.Cancel -> R.mipmap.icon_close
            AccountSyncType.Completed -> R.drawable.pspdf__note_icon_check
            AccountSyncType.MergeDatabase -> R.drawable.icon_gear
        }

}
