/*
 * Declares the image asset calls a remote repository must provide, using two result styles:
 * refreshImage and assetImage suspend and return Result, while removeTicketAsset returns Response.
 * downloadAssetImage suspends, returns a Response and also accepts optional callbacks.
 */
package com.core.repository.remote

import com.core.base.BaseRepository
import com.core.dto.tables.ImageAsset

abstract class RepositoryAsset : BaseRepository() {

    abstract suspend fun refreshImage(
        imageStub: ImageAsset,
        dispatchers: Boolean = false
    ): Result<ImageAsset>


    abstract fun removeTicketAsset(
        id: String
    ): Response<Any?>

    /**
     * This call returns nothing, so callers get no result from it.
     */
    abstract fun projectAssetsRemove(
        projectId: String,
        identity: String
    )

    abstract suspend fun downloadAssetImage(
        imageStub: ImageAsset,
        fullPath: Boolean = false,
        addWaitQueue: Boolean = false,
        onSuccess: ((ImageAsset) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ): Response<ImageAsset>

    abstract suspend fun assetImage(
        version: String, identity: String, id: String, dragId: String,
        fullPath: Boolean
    ): Result<ImageAsset>
}
