/*
 * Navigation event for showing a photo, with edit and delete flags and a start index.
 */
package com.allaNor.siteReports.dto.navigation

import androidx.annotation.Keep

sealed interface NavigationProjectPhoto {
    @Keep
    data class ShowPhoto(
        val customerId: String,
        val editable: Boolean,
        val deletable: Boolean,
        val uuid: String,
        val index: Int = 0
    ) : NavigationProjectPhoto
}
