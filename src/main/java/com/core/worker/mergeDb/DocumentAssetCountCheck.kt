/*
 * Compares the List<Long> a document-asset insert reports back with the submitted document assets
 * by size alone. A mismatch calls handleError with ProjectDocument and a MigrationDataCountMatch,
 * and a match logs the count and calls onSuccess.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.DocumentAsset
import com.core.utils.exception.MigrationDataCountMatch
import timber.log.Timber

internal class DocumentAssetCountCheck(
    private val documentAssets: List<DocumentAsset>,
    private val methodName: String,
    private val mergeDatabases: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
    private val onSuccess: () -> Unit,
) : (List<Long>) -> Unit {
    override fun invoke(it: List<Long>) {
        if (it.size != documentAssets.size) {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${documentAssets.size}")
            // The flag here is true, whereas the audio-asset, component, customer and group count
            // checks pass false.
            mergeDatabases.handleError(
                true,
                MergeDataType.ProjectDocument,
                MigrationDataCountMatch(),
                onError
            )
        } else {
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${documentAssets.size}")
            onSuccess.invoke()
        }
    }
}
