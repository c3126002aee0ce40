/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

/** The features a licence can grant. */
public enum NativeLicenseFeatures { ACRO_FORMS, ANNOTATION_EDITING, ANNOTATION_REPLIES, CONTENT_EDITING, ELECTRONIC_SIGNATURES, MEASUREMENT_TOOLS, REDACTION }
