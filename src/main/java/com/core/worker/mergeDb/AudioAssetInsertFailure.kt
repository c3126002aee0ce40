/*
 * Handles a failed audio-asset insert by reporting it as a ProjectAudioAsset error, with the flag
 * false, and logging the Throwable's message.
 */
package com.core.worker.mergeDb

import timber.log.Timber

internal class AudioAssetInsertFailure(
    private val onError: (mergeDataType: MergeDataType) -> Unit,
    private val mergeDatabases: MergeDatabasesImpl,
    private val methodName: String,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // onError runs here directly, and the same callback is then also handed to handleError.
        onError.invoke(MergeDataType.ProjectAudioAsset)
        mergeDatabases.handleError(false, MergeDataType.ProjectAudioAsset, it, onError)
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserting failed with : ${it.message}")
    }
}
