/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations;

public enum AnnotationFlags { INVISIBLE, HIDDEN, PRINT, NOZOOM, NOROTATE, NOVIEW, READONLY, LOCKED, TOGGLENOVIEW, LOCKEDCONTENTS }
