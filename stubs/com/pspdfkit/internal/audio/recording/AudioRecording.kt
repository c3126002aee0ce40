/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.audio.recording

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/** Sound annotations can be recorded when the device has a microphone and the app declares RECORD_AUDIO. */
fun canRecordAudio(context: Context): Boolean {
    val pm = context.packageManager
    if (!pm.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)) return false
    val requested = pm.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions ?: return false
    return Manifest.permission.RECORD_AUDIO in requested
}
