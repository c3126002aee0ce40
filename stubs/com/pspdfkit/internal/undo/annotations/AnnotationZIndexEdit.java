/* Stand-in for the PDF toolkit's undo model (not in the project, not served): called members only. */
package com.pspdfkit.internal.undo.annotations;

/** An annotation moved from one drawing-order position on its page to another. */
public class AnnotationZIndexEdit extends AnnotationEdit {
    private final int newZIndex, oldZIndex;
    public AnnotationZIndexEdit(int pageIndex, int objectNumber, int newZIndex, int oldZIndex) {
        super(pageIndex, objectNumber); this.newZIndex = newZIndex; this.oldZIndex = oldZIndex;
    }
    public int getNewZIndex() { return newZIndex; }
    public int getOldZIndex() { return oldZIndex; }
}
