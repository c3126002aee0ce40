/*
 * Adapts a stream of loadable IFC file lists into results for a downstream collector. A non-empty
 * list passes through as a success. An empty list triggers a lookup of processing states for the
 * given customer and component, and a non-empty set of states is emitted as a failure.
 */
package com.allaNor.tickets.useCases

import com.core.dto.tables.BimIFCFile
import com.core.utils.exception.EmptyStatusException
import com.core.utils.exception.ProcessingFailedException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ModelsLoadingCollector(
    private val flow: FlowCollector<Result<List<BimIFCFile>>>,
    private val useCase: UseCaseMapImpl,
    private val customerId: String,
    private val componentId: String
) : FlowCollector<List<BimIFCFile>> {
    override suspend fun emit(value: List<BimIFCFile>) {
        Timber.d("============== loading loadableIFCModels ${value.size}")

        when {
            value.isNotEmpty() -> flow.emit(Result.success(value))
            else -> {
                // Nothing loadable yet: report the processing states, or fail when there are none
                val states = useCase.daoBimIFCModel.fetchProcessing(customerId, componentId)
                // With no processing states, the exception propagates out of emit instead of being
                // emitted as a failure result.
                if (states.isEmpty()) {
                    throw EmptyStatusException()
                } else {
                    flow.emit(Result.failure(ProcessingFailedException(states)))
                }
            }
        }
    }
}
