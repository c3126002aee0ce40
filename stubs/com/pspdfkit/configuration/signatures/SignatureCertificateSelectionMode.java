/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.configuration.signatures;

public enum SignatureCertificateSelectionMode { ALWAYS, IF_AVAILABLE, NEVER }
