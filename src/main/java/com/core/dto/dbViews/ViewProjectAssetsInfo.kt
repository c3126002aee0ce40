package com.core.dto.dbViews

import androidx.annotation.Keep

/**
 * Each count defaults to zero, so a row that omits a count column still builds, with zero standing
 * for none.
 */
@Keep
data class ViewProjectAssetsInfo(
        @Keep val customerId: String,                // Database customer identifier.
        @Keep val projectId: String,                 // db project identifier.
        @Keep val name: String,                      // project name.
        @Keep val userCount: Int = 0,                // Total Users.
        @Keep val ticketCount: Int = 0,              // Total tickets.
        @Keep val documents: Int = 0,                // Total document.
        @Keep val images: Int = 0,                   // Total images.
        @Keep val audios: Int = 0,                   // Total audios.
        @Keep val temps: Int = 0,                     // Total temps.
        @Keep val isEnable: Boolean,                  // Project is enable.
)
