/*
 * Abstract sync history view model: the UI observes history and errorHandler and calls remove to
 * delete a track.
 */
package com.allaNor.setting.viewModel

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.dbViews.ViewSyncTrack

abstract class SyncHistoryViewModel : BaseViewModel() {
    abstract fun remove(track: ViewSyncTrack)
    abstract fun errorHandler(): LiveData<Throwable>
    abstract fun history(): LiveData<List<ViewSyncTrack>>
}
