/*
 * Turns a failed subscriber insert into a false result for onSuccess, then logs it; nothing is
 * added to the merge's failed set here.
 */
package com.core.worker.mergeDb

import timber.log.Timber

class TicketSubscribersErrorHandler(
    private val onSuccess: (res: Boolean) -> Unit,
    private val methodName: String,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        onSuccess.invoke(false)
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + methodName + " inserting failed with : " + it.message)
    }
}
