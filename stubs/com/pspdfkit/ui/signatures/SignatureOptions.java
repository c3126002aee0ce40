/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.signatures;

import com.pspdfkit.configuration.forms.SignaturePickerOrientation;
import com.pspdfkit.configuration.signatures.SignatureCertificateSelectionMode;
import com.pspdfkit.configuration.signatures.SignatureSavingStrategy;
import java.io.Serializable;

public class SignatureOptions implements Serializable {
    SignatureSavingStrategy savingStrategy = SignatureSavingStrategy.ALWAYS_SAVE;
    SignaturePickerOrientation orientation = SignaturePickerOrientation.AUTOMATIC;
    SignatureCertificateSelectionMode certificateSelectionMode = SignatureCertificateSelectionMode.IF_AVAILABLE;

    public static class Builder {
        private final SignatureOptions o = new SignatureOptions();
        public Builder signatureSavingStrategy(SignatureSavingStrategy s) { o.savingStrategy = s; return this; }
        public Builder signaturePickerOrientation(SignaturePickerOrientation s) { o.orientation = s; return this; }
        public Builder signatureCertificateSelectionMode(SignatureCertificateSelectionMode s) { o.certificateSelectionMode = s; return this; }
        public SignatureOptions build() { return o; }
    }
}
