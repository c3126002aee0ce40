@file:JvmName("AddLtvToDocument")

package com.pspdfkit.internal.signatures.ltv

import com.pspdfkit.exceptions.LongTermValidationException
import com.pspdfkit.forms.SignatureFormElement
import com.pspdfkit.internal.jni.NativeDocumentProvider
import com.pspdfkit.internal.jni.NativeLongTermValidationManager
import com.pspdfkit.internal.jni.NativeX509Certificate
import com.pspdfkit.internal.model.InternalPdfDocument
import com.pspdfkit.internal.signatures.certificatesToNativeCertificates
import com.pspdfkit.internal.utilities.toArrayList
import com.pspdfkit.signatures.TrustedKeyStore
import io.reactivex.rxjava3.core.Completable
import java.security.cert.X509Certificate

/**
 * Generates certificate revocation information for the signature of [signatureFormElement],
 * adds it to the document as long-term validation information and saves the document.
 */
internal fun addLongTermValidation(
    document: InternalPdfDocument,
    signatureFormElement: SignatureFormElement,
    certificates: List<X509Certificate>
): Completable = Completable.fromAction {
    // Throws if form element is not signed.
    if (!signatureFormElement.isSigned) {
        throw LongTermValidationException("Form element is not signed")
    }

    // Use the first document provider of the document.
    val nativeDocument = document.nativeDocument
    // Without a provider there is nowhere to attach the validation data, so fail before any
    // certificates are converted or revocation responses are fetched.
    if (nativeDocument.documentProviders.isEmpty()) {
        throw LongTermValidationException("Document does not have any document providers")
    }
    val documentProvider = nativeDocument.documentProviders[0] as NativeDocumentProvider

    // Convert the given certificates to native ones.
    val nativeCertificates: List<NativeX509Certificate> =
        if (certificates.isEmpty()) emptyList() else certificatesToNativeCertificates(certificates, true)

    // Only CA certificates are added to the trusted keystore.
    val trustedKeyStore = TrustedKeyStore.toNativeKeystore()
    // Non-CA certificates in the list still feed revocation generation below, but they are kept
    // out of the trust anchors.
    trustedKeyStore.addCertificates(nativeCertificates.filter { it.isCACertificate }.toArrayList())

    // Generate the certificate revocation content.
    val certificateRevocationContent = generateCertificateRevocationResponses(nativeDocument, nativeCertificates, trustedKeyStore)

    // The field is identified by its name, so the form element must belong to this document.
    val result = NativeLongTermValidationManager.addLtvInformation(documentProvider, signatureFormElement.name, certificateRevocationContent, trustedKeyStore)
    // The document is saved only when the native call reports no error; on failure nothing is
    // saved and the native message surfaces through the Completable's error.
    if (!result.hasError) {
        document.save(document.defaultDocumentSaveOptions)
    } else {
        throw LongTermValidationException(result.error!!.errorMessage)
    }
}
