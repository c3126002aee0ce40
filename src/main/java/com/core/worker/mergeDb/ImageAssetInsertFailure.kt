/*
 * Failure callback for the image asset insert that ImageAssetReadSuccess starts. It logs the
 * message, then passes the throwable to handleError under ProjectImageAsset with flag false.
 */
package com.core.worker.mergeDb

import timber.log.Timber

internal class ImageAssetInsertFailure (

    private val methodName: String,
    private val impl: MergeDatabasesImpl,
    private val onError: (MergeDataType) -> Unit
) : (Throwable)-> Unit{

    override fun invoke(it: Throwable) {
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserting failed with : ${it.message}")
        impl.handleError(false,MergeDataType.ProjectImageAsset,it,onError)
    }
}
