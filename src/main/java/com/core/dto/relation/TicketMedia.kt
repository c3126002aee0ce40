/*
 * Holds a ticket's image and video assets and merges them into one media list, newest first.
 */
package com.core.dto.relation

import androidx.annotation.Keep
import com.core.dto.baseClasses.MediaAsset
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.VideoAsset

@Keep
data class TicketMedia(
    @Keep
    var imageAsset: List<ImageAsset>? = listOf(),
    @Keep
    var videoAsset: List<VideoAsset>? = listOf()
) {
    /**
     * A null list counts as zero. For example, 3 images and a null video list give 3.
     */
    fun getMediaAssetsSize():Int= (imageAsset?.size ?: 0) + (videoAsset?.size ?: 0)
    fun getMediaAssets():List<MediaAsset>{
        return (imageAsset.orEmpty() + videoAsset.orEmpty()).sortedByDescending { ticket->
            ticket.createdDate
        }

    }
}
