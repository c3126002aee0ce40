package com.allaNor.siteView.worker.manager

import com.core.dto.tables.Run
import com.allaNor.siteView.worker.dto.RunWorkType

/**
 * Uploads runs picked by a work type and reports progress for each run that changes.
 */
interface RunUploadManager {
    /**
     * listen to event when uploading
     * @param listener callback when run is changed in uploading action
     */
    fun onProgressChanged(listener: suspend (Run) -> Unit)

    /**
     * execute upload for requested
     * @param workType holding requested information
     * @return [Result.success] number of runs whose upload failed
     * @return [Result.failure] exception raised while uploading
     */
    suspend fun start(workType: RunWorkType): Result<Int>
}
