// Stand-in for the editor kit's camera parts (img.ly PE/VE SDK camera): the preview view contract,
// transform listener and capture callback.
package ly.img.android.acs

import android.net.Uri

interface TransformListener {
    fun changeCameraTransformInfo(rotationDegrees: Int, height: Int, width: Int)
}

/** The view that shows the camera preview. */
interface GlCameraPreview : ly.img.android.acs.opengl.renderer.PreviewRenderer.RendererCallback {
    val width: Int
    val height: Int
}

object CameraView {
    interface CaptureCallback {
        val outputUri: Uri?
        fun onImageCaptured(uri: Uri?)
        fun onImageCaptureError(exception: Exception)
    }
}
