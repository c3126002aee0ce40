/*
 * Holds the ticket location screen's state: loading status, coordinates, edit mode and an optional
 * file.
 */
package com.allaNor.ui.geoLocation

import androidx.annotation.Keep
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.LoadingStatus
import java.io.File

@Keep
data class TicketLocationUiState(
    val status: BaseStatus = LoadingStatus(0),
    val lat: Double,
    val lon: Double,
    val editable: Boolean = false,
    val file: File? = null
) {
    /**
     * Only the point 0.0, 0.0 counts as no location; 0.0, 12.5 still has one. The value is
     * recomputed whenever copy builds a new instance.
     */
    val hasLocation: Boolean = lat != 0.0
            || lon != 0.0
}
