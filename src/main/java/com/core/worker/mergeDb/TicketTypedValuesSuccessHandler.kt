/*
 * Combines the typed-values insert's id count with the BooleanRef flag it is given, and always
 * passes the combined outcome to onSuccess, whichever branch runs.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.TypedValues
import kotlin.jvm.internal.Ref
import timber.log.Timber

class TicketTypedValuesSuccessHandler(
    private val typedValues: List<TypedValues>,
    private val result: Ref.BooleanRef,
    private val methodName: String,
    private val onSuccess: (res: Boolean) -> Unit,
) : (List<Long>) -> Unit {
    override fun invoke(it: List<Long>) {
        // This is false if any row lacks an id or the flag is false. For example, 4 ids for 5
        // values gives false even when the flag is true.
        val inserted = it.size == typedValues.size && result.element
        if (inserted) {
            Timber.d(
                ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + methodName + " inserted " + it.size + " successfully from : " + typedValues.size
            )
        } else {
            Timber.e(
                ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + methodName + " inserted " + it.size + " successfully from : " + typedValues.size
            )
        }
        onSuccess.invoke(inserted)
    }
}
