// The toolkit's IntentCreator implementation, which the project's toolkit files call through
// Modules.getIntentCreator() but do not hold; written from its interface and callers.
package com.pspdfkit.internal.utilities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore

/** Makes the camera capture intent that writes into a file the caller provides. */
internal class CameraIntentCreator : IntentCreator {

    override fun canCreateCameraIntents(): Boolean =
        ApplicationContextProvider.applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    override fun createCameraIntent(uriProvider: () -> Uri?): CameraIntentResult {
        if (!canCreateCameraIntents()) return CameraIntentResult.NoCamera
        val uri = uriProvider() ?: return CameraIntentResult.FileCreationFailed
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return CameraIntentResult.Success(intent, uri)
    }
}
