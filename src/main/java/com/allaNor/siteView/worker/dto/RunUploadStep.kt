/*
 * Defines the ordered stages of a run upload as Parcelable singletons, each with a fixed string
 * value.
 */
package com.allaNor.siteView.worker.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RunUploadStep(
    val value: String
) : Parcelable {
    @Parcelize
    object CheckQuotaLimits : RunUploadStep("check_quota_limits")

    @Parcelize
    object UploadChunks : RunUploadStep("upload_chunks")

    @Parcelize
    object PushRun : RunUploadStep("push_run")
}
