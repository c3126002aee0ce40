/*
 * Declares the point history contract: a searchable list of run points, and a status the view sets
 * from the list size and the paging load state.
 */
package com.allaNor.siteView.viewmodels

import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import com.core.base.BaseViewModel
import com.core.dto.tables.RunPoint
import com.core.widget.emptyPage.BaseStatus

abstract class RunPointHistoryViewModel: BaseViewModel() {
    abstract fun status(): LiveData<BaseStatus>
    abstract fun list(): LiveData<List<RunPoint>>
    abstract fun search(query:String)
    abstract fun setStatus(size:Int, state:LoadState)
}
