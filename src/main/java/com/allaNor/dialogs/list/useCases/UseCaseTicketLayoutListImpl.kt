/*
 * Backs a list-picking dialog for a ticket field: it looks up the list definition, pages and
 * filters its entries, tracks and changes their selected flags, and writes the chosen entries back
 * as the field value. All suspend methods except done switch to the IO dispatcher and catch
 * exceptions into a failed Result instead of throwing. Selection lives in the list entry table, so
 * save reads whatever select or selectAll left there at the moment it runs. Suggestions come from
 * a prediction model and are flagged as such before being returned.
 */
package com.allaNor.dialogs.list.useCases

import android.app.Application
import android.content.res.Resources
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.db.DaoListEntry
import com.core.db.DaoTicket
import com.core.db.DaoTicketLayoutList
import com.core.dto.tables.ListEntry
import com.core.dto.tables.TicketLayoutList
import com.core.useCase.UseCaseUpdateTypedFields
import com.core.utils.extension.toStringValues
import com.allanor.ml.AllaNorSuggestionImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UseCaseTicketLayoutListImpl(
	private val application: Application,
	val daoTicket: DaoTicket,
	val daoListEntry: DaoListEntry,
	val daoTicketLayoutList: DaoTicketLayoutList,
	val typedValue: UseCaseUpdateTypedFields,
) : UseCaseTicketLayoutList {

	override suspend fun info(customerId: String, projectId: String, uniqueId: String): Result<TicketLayoutList> {
		return withContext(Dispatchers.IO) {
			try {
				val info = daoTicketLayoutList.fetchEntry(customerId, projectId, uniqueId)
					?: throw Resources.NotFoundException()
				Result.success(info)
			} catch (error: Exception) {
				Result.failure(error)
			}
		}
	}

	override fun listEntries(customerId: String, layoutList: TicketLayoutList, query: String): Flow<PagingData<ListEntry>> {
		return Pager(
			PagingConfig(pageSize = LIST_PAGE_SIZE),
			pagingSourceFactory = {
				val sql = ListEntry.queryWithoutPath(customerId, layoutList, query)
				daoListEntry.pagingLayoutListEntry(SimpleSQLiteQuery(sql))
			}
		).flow
			.flowOn(Dispatchers.IO)
	}

	override fun allSelected(customerId: String, layoutList: TicketLayoutList): Flow<Result<Boolean>> {
		return flow {
			val sql = ListEntry.querySelected(customerId, layoutList)
			// Each count the DAO flow emits maps to success(true) only when it is zero, so the
			// result updates as selections change.
			daoListEntry.flowEntriesAllSelected(SimpleSQLiteQuery(sql)).collect {
				emit(Result.success(it == 0))
			}
		}.catch {
			emit(Result.failure(it))
		}.flowOn(Dispatchers.IO)
	}

	override suspend fun done(uuid: String, uniqueId: String, value: String): Result<Unit> {
		// Passes the value straight to the typed-field update, with no dispatcher switch or extra
		// catch.
		return typedValue(uuid = uuid, field = uniqueId, value = value)
	}

	override suspend fun save(customerId: String, projectId: String, uniqueId: String, uuid: String): Result<Unit> {
		return withContext(Dispatchers.IO) {
			try {
				// The !! turns a missing list into a NullPointerException, which the catch returns
				// as a failed Result.
				val details = daoTicketLayoutList.fetchListInfo(customerId, projectId, uniqueId)!!
				val selectedEntries = daoListEntry.fetchSelected(customerId, details.listId)
				val stringValue = selectedEntries.toStringValues()
				// getOrThrow pushes a failed field update into the catch, so save fails as well.
				typedValue(uuid = uuid, field = uniqueId, value = stringValue).getOrThrow()
				Result.success(Unit)
			} catch (error: Exception) {
				Result.failure(error)
			}
		}
	}

	override suspend fun select(customerId: String, serverId: String, isSelected: Boolean): Result<Unit> {
		return withContext(Dispatchers.IO) {
			try {
				daoListEntry.updateSelected(customerId, serverId, isSelected)
				Result.success(Unit)
			} catch (error: Exception) {
				Result.failure(error)
			}
		}
	}

	override suspend fun selectAll(customerId: String, projectId: String, uniqueId: String, select: Boolean): Result<Unit> {
		return withContext(Dispatchers.IO) {
			try {
				val details = daoTicketLayoutList.fetchListInfo(customerId, projectId, uniqueId)!!
				// With no explicit item ids, every entry under the list id is updated; otherwise
				// only the listed items are.
				if (details.listItems.isEmpty()) {
					daoListEntry.updateSelectedByListId(customerId, details.listId, select)
				} else {
					daoListEntry.updateSelected(customerId, details.listItems, select)
				}
				Result.success(Unit)
			} catch (error: Exception) {
				Result.failure(error)
			}
		}
	}

	override suspend fun suggestions(
		subject: String,
		component: String,
		nameList: String,
		itemList: List<ListEntry>,
	): Result<List<ListEntry>> {
		return withContext(Dispatchers.IO) {
			try {
				// Empty items, subject or component give an empty success without loading the
				// predictor.
				if (itemList.isEmpty()) return@withContext Result.success(listOf())
				if (component.isEmpty() || subject.isEmpty()) return@withContext Result.success(listOf())
				val values = AllaNorSuggestionImpl(application).predict(subject, component, nameList, itemList)
				// Marks each predicted entry as coming from machine learning.
				values.forEach { it.fromMachineLearning = true }
				Result.success(values)
			} catch (error: Exception) {
				Result.failure(error)
			}
		}
	}

	companion object {
		/**
		 * Rows per page for the pager in listEntries.
		 */
		const val LIST_PAGE_SIZE = 20
	}
}
