/* Stand-in for the PDF toolkit's undo model (not in the project, not served): called members only. */
package com.pspdfkit.internal.undo.annotations;

import com.pspdfkit.internal.undo.PageEdit;

/** An undoable change of one annotation, named by its page and object number. */
public abstract class AnnotationEdit extends PageEdit {
    private final int objectNumber;
    protected AnnotationEdit(int pageIndex, int objectNumber) { super(pageIndex); this.objectNumber = objectNumber; }
    public int getObjectNumber() { return objectNumber; }
}
