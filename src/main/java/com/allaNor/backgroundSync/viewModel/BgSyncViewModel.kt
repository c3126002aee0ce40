/*
 * Declares the sync view model contract: start a sync by type, cancel it, and observe failures as
 * LiveData.
 */
package com.allaNor.backgroundSync.viewModel

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.worker.syncDb.dto.SyncType

abstract class BgSyncViewModel : BaseViewModel() {

    abstract  fun startSync(type: SyncType)

    abstract  fun cancel()

    abstract fun errorHandler(): LiveData<Throwable>

}
