/*
 * Compares the List<Long> an audio-asset insert reports back with the list of assets that was
 * submitted. A size mismatch goes to MergeDatabasesImpl.handleError as a ProjectAudioAsset error
 * with the flag false and a MigrationDataCountMatch. A match logs the count and calls onSuccess.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.AudioAsset
import com.core.utils.exception.MigrationDataCountMatch
import timber.log.Timber

internal class AudioAssetCountCheck(
    private val audioAssets: List<AudioAsset>,
    private val methodName: String,
    private val mergeDatabases: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
    private val onSuccess: () -> Unit,
) : (List<Long>) -> Unit {
    override fun invoke(it: List<Long>) {
        // Only sizes are compared: 5 assets and 5 returned values succeed, 4 values fail, and the
        // values themselves are never inspected.
        if (it.size != audioAssets.size) {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${audioAssets.size}")
            mergeDatabases.handleError(
                false,
                MergeDataType.ProjectAudioAsset,
                MigrationDataCountMatch(),
                onError
            )
        } else {
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${audioAssets.size}")
            onSuccess.invoke()
        }
    }
}
