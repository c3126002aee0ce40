/*
 * Declares the viewer's data contract: a stream of an item's media assets and a one-shot lookup of
 * its display info, wrapped in Result.
 */
package com.allaNor.ui.imageViewer.useCases

import com.core.dto.baseClasses.MediaAsset
import com.allaNor.ui.imageViewer.dto.MediaAssetsInfo
import com.allaNor.ui.imageViewer.dto.MediaSourceType
import kotlinx.coroutines.flow.Flow

interface UseCaseMediaViewer {
    fun load(uuid: String, type: MediaSourceType): Flow<List<MediaAsset>>
    suspend fun mediaInfo(uuid: String, index: Int = 0, type : MediaSourceType): Result<MediaAssetsInfo>
}
