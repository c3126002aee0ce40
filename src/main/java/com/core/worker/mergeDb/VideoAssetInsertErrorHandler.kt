/*
 * Logs a failed video asset insert and records ProjectVideoAsset as non-fatal; because isLocal is
 * false, handleError does not call onError.
 */
package com.core.worker.mergeDb

import timber.log.Timber

class VideoAssetInsertErrorHandler(
    private val methodName: String,
    private val impl: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + methodName + " inserting failed with : " + it.message)
        impl.handleError(false, MergeDataType.ProjectVideoAsset, it, onError)
    }
}
