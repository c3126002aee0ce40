/* Stand-in for the PDF toolkit's undo model (not in the project, not served): called members only. */
package com.pspdfkit.internal.undo;

/** An undoable change on one page. */
public abstract class PageEdit extends Edit {
    private final int pageIndex;
    protected PageEdit(int pageIndex) { this.pageIndex = pageIndex; }
    public int getPageIndex() { return pageIndex; }
}
