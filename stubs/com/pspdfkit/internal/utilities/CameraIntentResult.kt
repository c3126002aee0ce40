/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities

import android.content.Intent
import android.net.Uri

/** The outcome of asking for a camera intent. */
sealed class CameraIntentResult {
    data class Success(private val intent: Intent, val tempImageUri: Uri) : CameraIntentResult() {
        fun asIntent(): Intent = intent
    }
    object FileCreationFailed : CameraIntentResult()
    object NoCamera : CameraIntentResult()
}
