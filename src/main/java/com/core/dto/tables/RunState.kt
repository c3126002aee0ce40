/*
 * Lists the lifecycle states of a run with stable integer codes. Negative codes mark failed or
 * invalid runs, and positive codes follow recording through transfer, upload, push, processing and
 * success. Gson maps server strings through @SerializedName, while the companion groups states,
 * picks a status drawable and parses stored codes.
 */
package com.core.dto.tables

import com.lorsarix.R
import com.google.gson.annotations.SerializedName

enum class RunState(val value: Int){

    UPLOAD_FAILED(-5),
    UPLOAD_RETRY(-4),

    INVALID(-3),
    @SerializedName("failed") FAILED(-2),
    UNDEFINED(-1),


    RECORDING(1),

    REQUIRE_TRANSFER(2),
    TRANSFERRING(3),

    REQUIRE_UPLOAD(4),
    UPLOADING(5),

    REQUIRE_PUSH(6),

    /**
     * Gson reads queued and running as PROCESSING too, but writes processing.
     */
    @SerializedName(value = "processing", alternate = ["queued", "running"])
    PROCESSING(7),

    @SerializedName("success") SUCCESS(8);

    companion object {

        fun requireUploadStates() = listOf(
            UPLOAD_RETRY,
            REQUIRE_UPLOAD,
            UPLOADING
        )

        fun requireConnectionStates() = listOf(
            REQUIRE_UPLOAD,
            UPLOADING,
            REQUIRE_PUSH,
            UPLOAD_FAILED,
            UPLOAD_RETRY
        )

        /**
         * Returns null for UNDEFINED, PROCESSING and SUCCESS, which have no status icon.
         */
        fun RunState.resource() = when(this) {
            RECORDING,
            TRANSFERRING,
            REQUIRE_TRANSFER -> R.drawable.missing_file
            REQUIRE_UPLOAD,
            UPLOADING,
            REQUIRE_PUSH,
            UPLOAD_RETRY -> R.drawable.uploading_to_the_cloud
            UPLOAD_FAILED,
            INVALID,
            FAILED -> R.drawable.run_warning
            else -> null
        }

        fun RunState.isRequireConnection() = this in requireConnectionStates()

        /**
         * Linear search by code; any unknown value, such as 0, returns UNDEFINED instead of
         * failing.
         */
        fun parse(state: Int): RunState {
            RunState.values().forEach {
                if (it.value == state) return it
            }
            return RunState.UNDEFINED
        }
    }
}
