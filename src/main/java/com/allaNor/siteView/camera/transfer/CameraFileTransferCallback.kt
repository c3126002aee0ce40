/*
 * Receives a file transfer's start with its export id, its progress, and its success, cancellation
 * or failure.
 */
package com.allaNor.siteView.camera.transfer

import com.allaNor.siteView.camera.entity.error.SiteViewError

interface CameraFileTransferCallback {

    fun onStart(exportId: Int)

    fun onProgress(progress: Int, transferred: Long)

    fun onSuccess()

    fun onCancel()

    fun onFail(error: SiteViewError)
}
