/* Stand-in for the PDF toolkit's undo model (not in the project, not served): called members only. */
package com.pspdfkit.internal.undo;

import java.util.List;

/** Several edits that undo and redo as one step, in the order they were made. */
public class CompoundEdit extends Edit {
    public CompoundEdit(List<? extends Edit> edits) {}
}
