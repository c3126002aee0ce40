/* Stand-in for the PDF toolkit's undo model (not in the project, not served): called members only. */
package com.pspdfkit.internal.undo;

/** An undoable change on one page. */
public abstract class PageEdit extends Edit {
    protected PageEdit(int pageIndex) {}
}
