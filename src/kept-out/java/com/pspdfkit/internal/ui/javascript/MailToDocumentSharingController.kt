/*
 * Emails a prepared PDF copy to the addresses in mailParams. The inherited sharing controller
 * prepares the document and then calls onDocumentPrepared with its URI. That method builds a
 * prefilled email intent with the file attached, limits it to mail apps and shows a chooser.
 */
package com.pspdfkit.internal.ui.javascript

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat
import com.pspdfkit.document.sharing.DefaultDocumentSharingController
import com.pspdfkit.internal.document.javascript.JsMailParams
import com.pspdfkit.internal.utilities.ViewUtils

internal class MailToDocumentSharingController(
    context: Context,
    val mailParams: JsMailParams,
) : DefaultDocumentSharingController(context) {

    override fun onDocumentPrepared(shareUri: Uri) {
        // Both guards return without sending anything, so a detached or non-activity context
        // silently drops the email.
        val context = context ?: return
        val activity = ViewUtils.getActivity(context) ?: return

        val emailIntentBuilder = ShareCompat.IntentBuilder(activity)
            .setType("application/pdf")
            .addStream(shareUri)
            .addEmailTo(*(mailParams.to?.split(";")?.toTypedArray() ?: emptyArray()))
            .addEmailBcc(*(mailParams.bcc?.split(";")?.toTypedArray() ?: emptyArray()))
            .addEmailCc(*(mailParams.cc?.split(";")?.toTypedArray() ?: emptyArray()))
            .setSubject(mailParams.subject ?: "")
            .setText(mailParams.message ?: "")

        // Note: We use ACTION_SENDTO with a mailto: URI so it will only show applications supporting
        // email communication.
        val emailIntent = emailIntentBuilder.intent
        emailIntent.action = Intent.ACTION_SENDTO
        emailIntent.data = Uri.parse("mailto:")

        // A null title lets the system use its default chooser heading.
        val chooserIntent = Intent.createChooser(emailIntent, null)
        context.startActivity(chooserIntent)
    }
}
