/*
 * Sets layerPermission on each emitted layer info before wrapping it in a successful Result. The
 * change is made in place on the emitted object, and null passes through unchanged.
 */
package com.allaNor.siteView.useCases

import com.core.dto.info.SelectedLayerInfo
import kotlinx.coroutines.flow.FlowCollector

internal class UseCaseRunImplFlowSelectedLayerCollector(
    private val collector:FlowCollector<Result<SelectedLayerInfo?>>,
    private val permission:Boolean

) : FlowCollector<SelectedLayerInfo?> {
    override suspend fun emit(value: SelectedLayerInfo?) = collector.emit(
        Result.success((value.apply { this?.layerPermission = permission })))
}
