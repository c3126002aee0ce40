/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.documentinfo;

/** Told when the document info view enters or leaves editing; returning true stops the default behaviour. */
public interface OnDocumentInfoViewModeChangeListener {
    boolean onDocumentInfoViewEditingModeEnter();
    boolean onDocumentInfoViewEditingModeExit();
}
