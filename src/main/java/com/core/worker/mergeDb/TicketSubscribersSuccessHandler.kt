/*
 * Combines the subscriber insert's id count with the BooleanRef flag it is given, and always
 * passes the combined outcome to onSuccess, on both branches.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.TicketSubscribers
import kotlin.jvm.internal.Ref
import timber.log.Timber

class TicketSubscribersSuccessHandler(
    private val subscribers: List<TicketSubscribers>,
    private val result: Ref.BooleanRef,
    private val methodName: String,
    private val onSuccess: (res: Boolean) -> Unit,
) : (List<Long>) -> Unit {
    override fun invoke(it: List<Long>) {
        // This is true only if every subscriber got an id and the flag is still true. For example,
        // 3 ids for 3 rows with a false flag gives false.
        val inserted = it.size == subscribers.size && result.element
        if (inserted) {
            Timber.d(
                ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + methodName + " inserted " + it.size + " successfully from : " + subscribers.size
            )
        } else {
            Timber.e(
                ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + methodName + " inserted " + it.size + " successfully from : " + subscribers.size
            )
        }
        onSuccess.invoke(inserted)
    }
}
