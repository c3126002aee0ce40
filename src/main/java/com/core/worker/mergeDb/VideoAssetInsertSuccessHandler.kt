/*
 * Checks the row ids returned by a video asset insert against the assets that were sent. A
 * mismatch is recorded as a non-fatal ProjectVideoAsset failure without calling onSuccess; a full
 * match lets the chain continue.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.VideoAsset
import com.core.utils.exception.MigrationDataCountMatch
import timber.log.Timber

class VideoAssetInsertSuccessHandler(
    private val videoassets: List<VideoAsset>,
    private val methodName: String,
    private val impl: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
    private val onSuccess: () -> Unit,
) : (List<Long>) -> Unit {
    override fun invoke(it: List<Long>) {
        // Only the count of returned ids is compared. For example, 12 ids for 12 assets passes,
        // while 11 is logged as an error and records MigrationDataCountMatch.
        if (it.size != videoassets.size) {
            Timber.e(
                ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + methodName + " inserted " + it.size + " successfully from : " + videoassets.size
            )
            impl.handleError(
                false,
                MergeDataType.ProjectVideoAsset,
                MigrationDataCountMatch(),
                onError
            )
        } else {
            Timber.d(
                ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + methodName + " inserted " + it.size + " successfully from : " + videoassets.size
            )
            onSuccess.invoke()
        }
    }
}
