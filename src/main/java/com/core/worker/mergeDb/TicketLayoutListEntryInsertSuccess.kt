/*
 * Handles a finished list entry insert by matching the returned Long list size against the
 * submitted list entries. A mismatch is logged and reported through handleError with
 * MigrationDataCountMatch under ProjectTicketLayoutListEntry. A match logs the count and continues
 * through onSuccess.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.ListEntry
import com.core.utils.exception.MigrationDataCountMatch

import timber.log.Timber

class TicketLayoutListEntryInsertSuccess(
    private val listEntry: MutableList<ListEntry>,
    val methodName: String,
    private val mergeDatabases: MergeDatabasesImpl,
    private val onError: (MergeDataType) -> Unit,
    val onSuccess: () -> Unit
) : (MutableList<Long>) -> Unit {
    override fun invoke(it: MutableList<Long>) {
        // For example, 6 entries with 6 returned values succeeds. An empty input with an empty
        // result also succeeds, because 0 equals 0.
        if (it.size != listEntry.size) {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${listEntry.size}")
            mergeDatabases.handleError(
                isLocal = false,
                MergeDataType.ProjectTicketLayoutListEntry,
                MigrationDataCountMatch(),
                onError
            )
        } else {
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${listEntry.size}")
            onSuccess.invoke()
        }
    }
}
