/*
 * Contract for uploading a single run, returning success or failure and reporting progress through
 * a registered callback.
 */
package com.allaNor.siteView.useCases

import com.core.dto.tables.Run
import com.allaNor.siteView.worker.dto.RunWorkType
import kotlin.Result
import kotlin.Unit

interface UseCaseRunUpload {

    suspend operator fun invoke(singleRun: RunWorkType.SingleRun): Result<Unit>

    fun onProgressChanged(onProgress: suspend (Run) -> Unit)
}
