/*
 * Copies a loaded Run into the screen's state flow and derives from the run's state and chunk
 * counts the flags the UI state needs.
 */
@file:JvmName("RunDetailsUIStateKt")

package com.allaNor.siteView.dto

import com.core.dto.tables.Run
import com.core.dto.tables.RunState
import com.core.utils.extension.toHashId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun MutableStateFlow<RunDetailsUIState>.applyRun(run: Run) {
    // update retries the lambda if another writer changed the value meanwhile, so the lambda must
    // stay free of side effects. Network, SIM, user and project fields keep their previous values.
    // Progress rounds up: 3 of 8 chunks gives 37.5, shown as 38.
    update { state ->
        state.copy(
            title = run.title,
            state = run.state,
            showDelete = run.state == RunState.FAILED,
            isCreated = run.isCreated(),
            isValid = run.isValid,
            showUploadUsingData =
                run.state == RunState.REQUIRE_UPLOAD ||
                    run.state == RunState.REQUIRE_PUSH,
            creatorId = run.userMeta.userId.toHashId(),
            isCellularEnabled = run.cellularEnabled,
            infiniteProgress =
                run.state == RunState.PROCESSING ||
                    run.state == RunState.UPLOAD_RETRY ||
                    run.state == RunState.REQUIRE_PUSH ||
                    run.state == RunState.REQUIRE_UPLOAD ||
                    (run.state == RunState.UPLOADING && run.chunksUploaded == 0),
            progress =
                Math
                    .ceil(
                        run.chunksUploaded.toDouble().div(other = run.chunksCount) * 100,
                    ).toInt(),
            remainingTime = run.uploadingTime,
        )
    }
}
