/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.document;

public enum DocumentPermissions { ANNOTATIONS_AND_FORMS, EXTRACT, FILL_FORMS, PRINTING }
