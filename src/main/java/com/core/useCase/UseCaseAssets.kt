/*
 * Declares the asset operations that callers use, without implementing them. The generic methods
 * are bounded by BaseAsset, so upload, list download and update keep the caller's concrete asset
 * type in their results. Outcomes come back in two wrappers: the project's BaseResult and Kotlin's
 * Result. downloadVideoAsset and removeMediaAssets are not suspending and return a Flow, so they
 * can emit several BaseResult values over time, while every other method returns a single result.
 */
package com.core.useCase

import com.core.base.BaseResult
import com.core.dto.baseClasses.BaseAsset
import com.core.dto.baseClasses.MediaAsset
import com.core.dto.tables.DocumentAsset
import com.core.dto.tables.VideoAsset
import com.lorsarix.ui.main.dto.CreateDocument
import com.lorsarix.ui.main.dto.CreateImageAsset
import com.lorsarix.ui.main.dto.CreateVideoAsset
import kotlinx.coroutines.flow.Flow

interface UseCaseAssets {
    suspend fun <T: BaseAsset> uploadAssets(asset: T): BaseResult<T>
    suspend fun <T: BaseAsset>downloadListAssets(type: Class<T>): BaseResult<List<T>>
    suspend fun removeTicketAssets(ticketId: String): Result<Unit>
    suspend fun createDocument(file: CreateDocument): Result<DocumentAsset>
    suspend fun createImages(file: List<CreateImageAsset>): Result<Any>
    suspend fun createVideo(file: CreateVideoAsset): Result<VideoAsset>
    suspend fun <T: BaseAsset> update(file: List<T>): Result<Unit>
    suspend fun refresh(asset: BaseAsset): BaseResult<BaseAsset>
    suspend fun refreshTicket(customerId: String, projectId: String, ticketId: String): BaseResult<Pair<Boolean, Boolean>>
    /**
     * Both flags default to false, so a plain download(asset) call asks for neither the thumbnail
     * nor the binary data.
     */
    suspend fun download(asset: BaseAsset, asThumbnail: Boolean = false, includeBinData: Boolean = false): Result<BaseAsset>
        fun downloadVideoAsset(asset: MediaAsset, asThumbnail: Boolean = false, reload: Boolean = false, providedImage: Boolean = false): Flow<BaseResult<MediaAsset>>
    suspend fun updateCaption(asset: MediaAsset, caption: String): Result<MediaAsset>
    suspend fun uploadMediaAsset(asset: MediaAsset): Result<MediaAsset>
    fun removeMediaAssets(asset: MediaAsset): Flow<BaseResult<MediaAsset>>
}
