/*
 * Abstract contract for the single-pick list-entry dialog. The view observes the result bundle,
 * the page status and the paged entries, and reports picks, load state, clears and filter text.
 */
package com.allaNor.dialogs.listEntry.viewModels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.core.base.BaseViewModel
import com.core.dto.tables.ListEntry
import com.core.widget.emptyPage.BaseStatus
import kotlinx.coroutines.flow.Flow

abstract class ListEntryViewModel(
): BaseViewModel() {
    /**
     * Emits the bundle produced when an entry is picked or the choice is cleared.
     */
    abstract fun entry(): LiveData<Bundle>
    abstract fun status(): LiveData<BaseStatus>
    abstract fun list(): Flow<PagingData<ListEntry>>

    abstract fun selected(list: ListEntry)
    abstract fun setStatus(count: Int, state: LoadState)
    abstract fun clear()
    abstract fun filter(query: String)
}
