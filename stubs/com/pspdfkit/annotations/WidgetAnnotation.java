/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations;

/** Shows a form element on its page. */
public class WidgetAnnotation extends Annotation {
    public WidgetAnnotation(int pageIndex) { super(pageIndex); }
    @Override public AnnotationType getType() { return AnnotationType.WIDGET; }
}
