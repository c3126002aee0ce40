/*
 * Storage contract for saving site report lists, reporting row ids or an error through optional
 * callbacks.
 */
package com.allaNor.siteReports.repository.local

import com.core.base.BaseRepository
import com.core.dto.tables.SiteReport

abstract class LocalRepositorySiteReport : BaseRepository() {
abstract fun insert(list: List<SiteReport>, onSuccess: ((List<Long>) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null)
}
