/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.configuration.annotations;

public enum AnnotationReplyFeatures { ENABLED, READ_ONLY, DISABLED }
