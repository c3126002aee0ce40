/*
 * Caption-update error callback that first passes the throwable to the optional caller handler and
 * then posts impl.handleError's result on network.
 */
package com.allaNor.siteReports.repository.remote.impl

import com.core.dto.enums.NetworkState
import com.core.utils.SingleLiveEvent

internal class ReportPhotoCaptionUpdateErrorCallback(val onError: ((Throwable) -> Unit)?,
                                                     val network: SingleLiveEvent<NetworkState>,
                                                     val impl: RepositorySiteReportsImpl,
                                                     val tag: String): (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // The handler runs before anything is posted, and a null handler skips straight to
        // posting.
        onError?.invoke(p1)
        network.postValue(impl.handleError(tag, p1))
    }

}
