/*
 * Handles a finished ticket layout list insert. It checks the returned Long list against the
 * submitted ticketLayoutList by size alone. If they differ, it logs an error and reports
 * MigrationDataCountMatch under ProjectTicketLayoutList. If they match, it logs the count and
 * calls onSuccess.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.TicketLayoutList
import com.core.utils.exception.MigrationDataCountMatch

import timber.log.Timber

class TicketLayoutListInsertSuccess(
    private val ticketLayoutList: MutableList<TicketLayoutList>,
    private val methodName: String,
    private val mergeDatabases: MergeDatabasesImpl,
    private val onError: (MergeDataType) -> Unit,
    private val onSuccess: () -> Unit
) : (MutableList<Long>) -> Unit {
    override fun invoke(it: MutableList<Long>) {
        // For example, 2 lists submitted with 1 returned value reports an error. onError may then
        // receive ProjectTicketLayoutList, depending on handleError.
        if (it.size != ticketLayoutList.size) {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${ticketLayoutList.size}")
            mergeDatabases.handleError(
                isLocal = false,
                MergeDataType.ProjectTicketLayoutList,
                MigrationDataCountMatch(),
                onError
            )
        } else {
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${ticketLayoutList.size}")
            onSuccess.invoke()
        }
    }
}
