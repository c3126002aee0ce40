/* Stand-in for the PDF toolkit's undo model (not in the project, not served): called members only. */
package com.pspdfkit.internal.undo.annotations;

/** One property of an annotation changed from oldValue to newValue. */
public class AnnotationPropertyEdit extends AnnotationEdit {
    private final String property;
    private final Object oldValue, newValue;
    public AnnotationPropertyEdit(int pageIndex, int objectNumber, String property, Object oldValue, Object newValue) {
        super(pageIndex, objectNumber); this.property = property; this.oldValue = oldValue; this.newValue = newValue;
    }
    public String getProperty() { return property; }
    public Object getOldValue() { return oldValue; }
    public Object getNewValue() { return newValue; }
}
