/*
 * Shows an alert dialog whose message is the native license JSON. Returns whether an activity
 * context was available to show it.
 */
@file:JvmName("PSPDFKitInfoDialog")

package com.pspdfkit.internal.ui.dialog

import android.app.AlertDialog
import com.pspdfkit.R
import com.pspdfkit.internal.jni.NativeLicense
import com.pspdfkit.internal.utilities.ActivityContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun showPSPDFInfoDialog(): Boolean {
    // Without an activity context, nothing is shown and false is returned.
    val context = ActivityContextProvider.getActivityContext() ?: return false
    // The dialog is only scheduled on the main dispatcher, so true means it was queued, not yet
    // displayed.
    CoroutineScope(Dispatchers.Main).launch {
        AlertDialog.Builder(context)
            .setTitle("PSPDFKit for Android 2024.2.1")
            .setMessage(NativeLicense.rawJsonString())
            .setPositiveButton(context.getText(R.string.pspdf__ok), null)
            .create()
            .show()
    }
    return true
}
