/*
 * Success callback for reading image assets. It passes the loaded list straight to
 * insertWithoutStrategy on impl's localRepositoryAssetImage, with ImageAssetCountCheck as the
 * insert's success handler and ImageAssetInsertFailure as its failure handler.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.ImageAsset
import timber.log.Timber

internal class ImageAssetReadSuccess (

    private val methodName: String,
    private val impl: MergeDatabasesImpl,
    private val onError: (MergeDataType) -> Unit,
    private val onSuccess: () -> Unit
) : (List<ImageAsset>)-> Unit{

    override fun invoke(imageAssets: List<ImageAsset>) {
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName has beed read : ${imageAssets.count()}")
        // The count check keeps this same list so it can compare its size with the returned ids.
        impl.localRepositoryAssetImage.insertWithoutStrategy(
            imageAssets,
            ImageAssetCountCheck(imageAssets,methodName,impl,onError,onSuccess),
            ImageAssetInsertFailure(methodName,impl,onError)
        )
    }
}
