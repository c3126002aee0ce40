/*
 * Fills the complete-screen state from a loaded Run inside a single update, adding the previous
 * run ids and the preformatted size text; the flags and duration keep their current values.
 */
@file:JvmName("RunRecordingCompleteUIStateKt")

package com.allaNor.siteView.dto

import com.core.dto.tables.Run

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun MutableStateFlow<RunRecordingCompleteUIState>.run(
    run: Run,
    previousRuns: Array<String>? = null,
    sizeAndDuration: String
) {
    update {
        // Count is the number of previous ids, or 0 when they are null. For example, two ids give
        // count 2, which status() renders as " (2)".
        val count = previousRuns?.size ?: 0
        it.copy(
            previousRuns = previousRuns,
            count = count,

            uuid = run.uuid,
            customerId = run.customerId,
            projectId = run.projectId,
            path = run.filePath,
            pathOnCam = run.fileOnCam,
            state = run.state,
            fileSize = run.fileSize,
            videoSizeAndDuration = sizeAndDuration
        )
    }
}
