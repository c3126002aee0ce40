/*
 * Sets the permission flag given at construction on each selected layer in place, then forwards it
 * as a success. A null value is forwarded as a success unchanged.
 */
package com.allaNor.tickets.useCases

import com.core.dto.info.SelectedLayerInfo
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedLayerPermissionFirstCollector(
    private val flow: FlowCollector<Result<SelectedLayerInfo?>>,
    private val hasPermission: Boolean
) : FlowCollector<SelectedLayerInfo?> {
    override suspend fun emit(value: SelectedLayerInfo?) {
        value?.layerPermission = hasPermission
        flow.emit(Result.success(value))
    }
}
