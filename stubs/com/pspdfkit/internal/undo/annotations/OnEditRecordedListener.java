/* Stand-in for the PDF toolkit's undo model (not in the project, not served): called members only. */
package com.pspdfkit.internal.undo.annotations;

import com.pspdfkit.internal.undo.Edit;

/** Receives each undoable edit once it has been recorded. */
public interface OnEditRecordedListener {
    void onEditRecorded(Edit edit);
}
