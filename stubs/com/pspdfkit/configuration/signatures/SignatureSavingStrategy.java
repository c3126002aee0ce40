/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.configuration.signatures;

public enum SignatureSavingStrategy { ALWAYS_SAVE, NEVER_SAVE, SAVE_IF_SELECTED }
