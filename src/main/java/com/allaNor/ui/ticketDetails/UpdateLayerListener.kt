/*
 * Passes the given component's id to updateLayer, or an empty string when the component is null.
 */
package com.allaNor.ui.ticketDetails

import com.core.dto.dbViews.ViewComponents

internal class UpdateLayerListener(
    private val fragment: TicketDetailsFragment
) : (ViewComponents?) -> Unit {

    override operator fun invoke(components: ViewComponents?) {
        fragment.viewModel.updateLayer(components?.componentId ?: "")
    }
}
