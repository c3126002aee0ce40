/*
 * Loads a customer's journal notifications page by page for the Paging library, doing the work on
 * the IO dispatcher. Each load fetches one page from ApiJournal, maps it, and keeps only
 * Notification items. It sets the next key only while pages remain, and any exception becomes a
 * LoadResult.Error.
 */
package com.lorsarix.ui.journal.source

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.core.api.ApiJournal
import com.core.dto.Notification
import com.core.utils.extension.publicRefreshKey
import com.core.utils.extension.mapNotification

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JournalDataSource(private val customerId: String, private val apiJournal: ApiJournal) : PagingSource<Int, Notification>() {

    override fun getRefreshKey(state: PagingState<Int, Notification>): Int? {
        return state.publicRefreshKey()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Notification> = withContext(Dispatchers.IO) {
        return@withContext try {
            // Paging passes a null key on the first load, so numbering starts at 1.
            val page = params.key ?: 1
            // Pages are requested 200 entries at a time
            val data = apiJournal.getUserJournals(customerId, page.toLong(), 200L)
            val result = data.mapNotification()
            // Mapped items that are not Notification are dropped without error.
            val notifications = result.data.mapNotNull { it as? Notification }
            // For example, loading page 3 with leftPages above zero gives nextKey 4; otherwise
            // null stops paging.
            val nextPage = if (result.leftPages(page, 200) > 0) page.plus(1) else null

            // A null prevKey means the list only pages forward.
            LoadResult.Page(data = notifications, prevKey = null, nextKey = nextPage)

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

}
