/*
 * Runs a sync inside the view model's coroutine scope. The account sync for the given type runs
 * first. File download follows only when the type allows it for the current impersonation state.
 * Any failure other than cancellation is posted to the error stream that errorHandler exposes.
 */
package com.allaNor.backgroundSync.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.core.utils.SingleLiveEvent
import com.core.worker.downloadAsset.DownloadManager
import com.core.worker.syncDb.SyncAccountManager
import com.core.worker.syncDb.dto.SyncInfo
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.ui.SettingManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

class BgSyncViewModelImpl @Inject constructor(
    private val settingManager: SettingManager,
    private val accountManager: SyncAccountManager,
    private val downloadManager: DownloadManager
) :
    BgSyncViewModel() {

    private val _info = SingleLiveEvent<SyncInfo>()

    private val _error =
        SingleLiveEvent<Throwable>()

    override fun startSync(type: SyncType) {
        viewModelScope.launch {
            try {
                accountManager.start(type)
                // Downloading starts only after accountManager.start returns, and only if the
                // type's rule, given whether the login is impersonated, says files are needed.
                if (type.downloadFiles(settingManager.isImpersonateLogin()))
                    downloadManager.start()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun cancel() {

        viewModelScope.launch {
            _info.postValue(SyncInfo.cancel())
        }

    }

    override fun errorHandler(): LiveData<Throwable> = _error
}
