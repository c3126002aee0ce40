/*
 * Logs a failed video asset insert and passes isLocal true to handleError, which both records
 * ProjectVideoAsset and calls onError immediately.
 */
package com.core.worker.mergeDb

import timber.log.Timber

class VideoAssetFatalErrorHandler(
    private val methodName: String,
    private val impl: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + methodName + " inserting failed with : " + it.message)
        impl.handleError(true, MergeDataType.ProjectVideoAsset, it, onError)
    }
}
