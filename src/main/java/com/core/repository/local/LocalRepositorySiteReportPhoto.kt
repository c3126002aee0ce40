/*
 * Abstract local store for site report photos with one delete keyed by plan id and ticket UUID,
 * whose callbacks are optional.
 */
package com.core.repository.local

import com.core.base.BaseRepository

abstract class LocalRepositorySiteReportPhoto : BaseRepository() {

    abstract fun removeBy(
        planId: String,
        ticketUUID:String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    )

}
