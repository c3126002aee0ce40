/*
 * Maps a Boolean step result onto the ticket merge: false calls onError with ProjectTickets
 * directly, bypassing handleError, and true calls onSuccess.
 */
package com.core.worker.mergeDb

class TicketsFirstResultHandler(
    private val onError: (mergeDataType: MergeDataType) -> Unit,
    private val onSuccess: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(res: Boolean) {
        if (!res) {
            onError.invoke(MergeDataType.ProjectTickets)
        } else {
            onSuccess.invoke()
        }
    }
}
