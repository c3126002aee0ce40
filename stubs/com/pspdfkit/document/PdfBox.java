/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.document;

public enum PdfBox { MEDIA_BOX, CROP_BOX, BLEED_BOX, TRIM_BOX, ART_BOX }
