/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.signatures.listeners;

import com.pspdfkit.signatures.Signature;

public interface OnSignaturePickedListener {
    void onSignaturePicked(Signature signature);
    void onDismiss();
}
