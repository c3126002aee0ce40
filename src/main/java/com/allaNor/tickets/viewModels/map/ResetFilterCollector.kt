/*
 * Logs how many filters a reset emission holds, then passes each filter, in set iteration order,
 * to the view model's reset handler; an empty set only logs.
 */
package com.allaNor.tickets.viewModels.map

import com.allanor.unityViewer.Filter
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ResetFilterCollector(private val viewModel: MapViewModelImpl) : FlowCollector<Set<Filter>> {
    override suspend fun emit(value: Set<Filter>) {
        Timber.tag("MapViewModel-debug").d("Reset filter received: " + value.size + " filters")
        for (cancelFilter in value) {
            viewModel.handleUnityFilterReset(cancelFilter)
        }
    }
}
