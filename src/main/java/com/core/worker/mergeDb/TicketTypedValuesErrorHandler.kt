/*
 * Turns a failed typed-values insert into a false result for onSuccess, then logs it; nothing is
 * added to the merge's failed set.
 */
package com.core.worker.mergeDb

import timber.log.Timber

class TicketTypedValuesErrorHandler(
    private val onSuccess: (res: Boolean) -> Unit,
    private val methodName: String,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        onSuccess.invoke(false)
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + methodName + " inserting failed with : " + it.message)
    }
}
