/*
 * Enumerates upload, processing, failure and success states for a run's details.
 */
package com.allaNor.siteView.dto

enum class RunDetailsStates () {
    UPLOAD_FAILED,
    INVALID_RUN,
    FAILED_RUN,
    REQUIRE_CONNECTION_RUN,
    PROCESSING_RUN,
    WAITING_FOR_UPLOAD,
    UPLOADING_RUN,
    COMPLETING_UPLOAD,
    SUCCESS_RUN,

}
