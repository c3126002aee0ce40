/*
 * Declares a callable that returns paged ticket markers for a project, customer and search text,
 * with locked tickets included by default.
 */
package com.lorsarix.ui.exportPdf.useCases

import androidx.paging.PagingData
import com.core.dto.dbViews.ViewTicketMarker
import kotlinx.coroutines.flow.Flow

interface UseCaseProjectTicketList {
	suspend operator fun invoke(
		projectId: String,
		customerId: String,
		query: String,
		showLocked: Boolean = true
	): Flow<PagingData<ViewTicketMarker>>
}
