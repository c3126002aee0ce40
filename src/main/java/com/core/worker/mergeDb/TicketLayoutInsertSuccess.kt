/*
 * Handles a finished ticket layout insert by comparing the returned Long list with the layouts
 * submitted. A size mismatch is logged and reported to handleError as MigrationDataCountMatch
 * under ProjectTicketLayout. Equal sizes log the count and call onSuccess.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.TicketLayout
import com.core.utils.exception.MigrationDataCountMatch

import timber.log.Timber

class TicketLayoutInsertSuccess(
    val ticketLayouts: MutableList<TicketLayout>,
    val methodName: String,
    val mergeDatabases: MergeDatabasesImpl,
    val  onError: (MergeDataType) -> Unit,
    val onSuccess: () -> Unit
) : (MutableList<Long>) -> Unit {
    override fun invoke(list: MutableList<Long>) {
        // For example, 4 layouts with 3 returned values goes to the error path, and onSuccess is
        // never called for that batch.
        if (list.size != ticketLayouts.size) {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${list.size} successfully from : ${ticketLayouts.size}")
            mergeDatabases.handleError(
                isLocal = false,
                MergeDataType.ProjectTicketLayout,
                MigrationDataCountMatch(),
                onError
            )
        } else {
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${list.size} successfully from : ${ticketLayouts.size}")
            onSuccess.invoke()
        }
    }

}
