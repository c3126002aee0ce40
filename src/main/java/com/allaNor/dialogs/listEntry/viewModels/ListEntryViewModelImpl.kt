/*
 * Reads the customer, list, value and key arguments from saved state, then pages entries from
 * UseCasePsPDF for whatever query filter last set. The adapter's load state and item count are
 * turned into a BaseStatus for the empty-page widget. Picking or clearing posts a bundle that
 * pairs the stored key with the chosen name, or with an empty value when cleared.
 */
package com.allaNor.dialogs.listEntry.viewModels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.core.dto.tables.ListEntry
import com.core.utils.SingleLiveEvent
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.NoStatus
import com.allaNor.siteReports.useCases.UseCasePsPDF
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class ListEntryViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: UseCasePsPDF
): ListEntryViewModel() {

    val customerId: String
    val listId: String
    val value: String
    val key: String

    /**
     * Holds the current query. It starts as an empty string, so the first collection of list()
     * loads with an empty query.
     */
    private val _load   = MutableStateFlow("")
    /**
     * Starts in the loading state with a count of 0, before the adapter has reported anything.
     */
    private val _status = MutableStateFlow<BaseStatus>(LoadingStatus(0))
    private val _result = SingleLiveEvent<Bundle>()

    /**
     * asLiveData builds a new LiveData on every call, so each call to status() gives an observer
     * its own wrapper over the same state flow.
     */
    override fun status(): LiveData<BaseStatus> = _status.asLiveData()
    override fun entry(): LiveData<Bundle> = _result

    init {
         // Any argument missing from saved state falls back to an empty string rather than null.
         customerId = handle["customer_id_key"            ] ?: ""
         listId     = handle["list_id_key"                ] ?: ""
         value      = handle["bundle_data_value_key"      ] ?: ""
         // This key is read under the same name that bundle() writes it back under, so the caller
         // gets its own key echoed in the result.
         key        = handle["bundle_selected_item_Key"   ] ?: ""
    }

    /**
     * postValue can be called from any thread, and the value is then delivered to observers on the
     * main thread.
     */
    override fun selected(item: ListEntry) {  _result.postValue(bundle(item.name)) }

    /**
     * For example, Loading with count 5 gives LoadingStatus(5), NotLoading with count 0 gives
     * EmptyStatus, and count 3 gives NoStatus. An Error state is not loading, so it is also
     * decided by the count alone.
     */
    override fun setStatus(count: Int, state: LoadState) = _status.update {
        if( state is LoadState.Loading) { LoadingStatus(count) } else {
            if (count == 0) EmptyStatus() else {
                    NoStatus }
        }
    }
    /**
     * MutableStateFlow ignores a value equal to the current one, so setting the same query again
     * does not restart paging.
     */
    override fun filter(query: String) = _load.update { query }

    override fun clear() { _result.postValue(bundle()) }

    /**
     * transformLatest cancels the previous paging stream when the query changes; cachedIn keeps
     * pages for the current query until it changes.
     */
    override fun list(): Flow<PagingData<ListEntry>> =
        _load.transformLatest  { query ->
            coroutineScope {
                // shareIn and cachedIn are bound to this per-query coroutineScope, so both stop
                // when the query changes. Every call to list() builds a separate chain with its
                // own cache.
                useCase.lists(customerId, listId, query)
                    .shareIn(this, SharingStarted.WhileSubscribed())
                    .cachedIn(this)
                    .run { emitAll(this) }
            }
        }

    /**
     * Called with no argument by clear(), which yields an empty data value alongside the key.
     */
    private fun bundle(dataValue: String = "") =
        Bundle().apply {
            putString("bundle_selected_item_Key", key)
            putString("bundle_data_value_key", dataValue)
        }
}
