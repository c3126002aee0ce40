package com.pspdfkit.internal.utilities

import android.net.Uri

/**
 * The uriProvider gives the Uri for the camera app's result; check canCreateCameraIntents before
 * creating an intent.
 */
internal interface IntentCreator {

    /**
     * Create a Intent for the default camera app.
     */
    fun createCameraIntent(uriProvider: () -> Uri?): CameraIntentResult

    /**
     * Check if it is possible to use the camera to create a intent for the default camera app.
     */
    fun canCreateCameraIntents(): Boolean
}
