/*
 * Groups a ticket with its image and audio assets for export, both lists defaulting to empty.
 */
package com.core.dto.relation

import androidx.annotation.Keep

import com.core.dto.tables.AudioAsset
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.Tickets

@Keep
data class TicketExportAssets(
    @Keep var ticket: Tickets,
    @Keep val imageAssets: List<ImageAsset> = emptyList(),
    @Keep val audioAssets: List<AudioAsset> = emptyList()
)
