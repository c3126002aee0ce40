/*
 * Success callback for an image asset insert. It compares the number of ids returned with the
 * number of assets submitted. A mismatch is reported as an error, and a match lets the merge
 * continue through onSuccess.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.ImageAsset
import com.core.utils.exception.MigrationDataCountMatch
import timber.log.Timber

internal class ImageAssetCountCheck (

    private val imageAssets: List<ImageAsset>,
    private val methodName: String,
    private val impl: MergeDatabasesImpl,
    private val onError: (MergeDataType) -> Unit,
    private val onSuccess: () -> Unit
) : (List<Long>)-> Unit{

    override fun invoke(it: List<Long>) {
        // A size difference, such as 5 assets but 4 ids, goes to handleError as
        // MigrationDataCountMatch under ProjectImageAsset. Equal sizes, including both empty, call
        // onSuccess.
        if(it.count() != imageAssets.count()){
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.count()} successfully from : ${imageAssets.count()}")
            impl.handleError(false,MergeDataType.ProjectImageAsset,MigrationDataCountMatch(),onError)
        }else{
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.count()} successfully from : ${imageAssets.count()}")
            onSuccess()
        }
    }
}
