/*
 * Failure callback for the image asset read step. It logs the throwable's message and reports it
 * under ProjectImageAsset with flag true, where the insert failures pass false.
 */
package com.core.worker.mergeDb

import timber.log.Timber

internal class ImageAssetReadFailure (

    private val methodName: String,
    private val impl: MergeDatabasesImpl,
    private val onError: (MergeDataType) -> Unit
) : (Throwable)-> Unit{

    override fun invoke(it: Throwable) {
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserting failed with : ${it.message}")
        impl.handleError(true,MergeDataType.ProjectImageAsset,it,onError)
    }
}
