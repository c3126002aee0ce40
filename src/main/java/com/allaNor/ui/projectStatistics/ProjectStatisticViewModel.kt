/*
 * Defines what the statistics fragment consumes: observe/get pairs for project asset info and
 * per-status ticket counts, plus an error stream.
 */
package com.allaNor.ui.projectStatistics

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.dbViews.ViewProjectAssetsInfo
import com.core.dto.dbViews.ViewProjectTicketsStatus

abstract class ProjectStatisticViewModel: BaseViewModel() {

    abstract fun observeProjectAssets(): LiveData<ViewProjectAssetsInfo>
    abstract fun getProjectAssetsInfo()

    abstract fun observeProjectTicketsInfo(): LiveData<List<ViewProjectTicketsStatus>>
    abstract fun getProjectTicketsInfo()

    /**
     * Each throwable emitted here is shown by the fragment as a message.
     */
    abstract fun observableErrorHandler(): LiveData<Throwable>
}
