/*
 * Swallows the error and emits an empty marker list in its place.
 */
package com.allaNor.tickets.useCases

import com.core.dto.dbViews.ViewTicketMarker
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<ViewTicketMarker>>.emitLoadTicketsFallback(e: Throwable) = emit(listOf())
