/*
 * Forwards a caption-update error to the optional caller handler, then posts the state
 * impl.handleError derives for the tag.
 */
package com.allaNor.siteReports.repository.remote.impl

import com.core.dto.enums.NetworkState
import com.core.utils.SingleLiveEvent

internal class ReportPhotoCaptionUpdateError(
    val onError: ((Throwable) -> Unit)?,
    val network: SingleLiveEvent<NetworkState> ,
    val impl: RepositorySiteReportsImpl,
    val tag: String
): (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        onError?.invoke(p1)
        network.postValue(impl.handleError(tag, p1))
    }

}
