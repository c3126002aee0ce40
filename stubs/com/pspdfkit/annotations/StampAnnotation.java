/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations;

/** A stamp: a title text (or an image) in a box. */
public class StampAnnotation extends Annotation {
    private String title;

    public StampAnnotation(int pageIndex) { super(pageIndex); }

    @Override public AnnotationType getType() { return AnnotationType.STAMP; }
    public String getTitle() { return title; }
}
