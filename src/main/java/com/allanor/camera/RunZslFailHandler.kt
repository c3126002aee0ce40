/*
 * Runs the activity's handleZSLFail on the IO dispatcher, suspending until it returns.
 */
package com.allanor.camera

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CameraActivity.handleZslFail() {
    withContext(Dispatchers.IO) {
        handleZSLFail()
    }
}
