/*
 * Photo-mode switch: rebinds capture use cases from a coroutine started off the camera executor.
 */
package com.allanor.camera

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal val switchToPhotoModeAction: CameraActivity.() -> Unit = { cameraExecutor.execute { lifecycleScope.launch { bindCaptureUsecase() } } }
