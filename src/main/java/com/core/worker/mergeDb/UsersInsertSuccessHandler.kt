/*
 * Checks the row ids returned by a user insert against the users that were sent. A mismatch is
 * recorded as a non-fatal Users failure and the next step is not started; equal counts call
 * onSuccess.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.User
import com.core.utils.exception.MigrationDataCountMatch
import timber.log.Timber

class UsersInsertSuccessHandler(
    private val users: List<User>,
    private val methodName: String,
    private val impl: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
    private val onSuccess: () -> Unit,
) : (List<Long>) -> Unit {
    override fun invoke(it: List<Long>) {
        // One id per user is expected, so 7 ids for 8 users stops here with
        // MigrationDataCountMatch.
        if (it.size != users.size) {
            Timber.e(
                ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + methodName + " inserted " + it.size + " successfully from : " + users.size
            )
            impl.handleError(false, MergeDataType.Users, MigrationDataCountMatch(), onError)
        } else {
            Timber.d(
                ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + methodName + " inserted " + it.size + " successfully from : " + users.size
            )
            onSuccess.invoke()
        }
    }
}
