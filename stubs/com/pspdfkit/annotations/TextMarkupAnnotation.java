/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations;

/** Highlight, underline, strike-out or squiggly over page text. */
public class TextMarkupAnnotation extends Annotation {
    private final AnnotationType type;
    private String highlightedText;

    public TextMarkupAnnotation(int pageIndex, AnnotationType type) { super(pageIndex); this.type = type; }

    @Override public AnnotationType getType() { return type; }
    public String getHighlightedText() { return highlightedText; }
}
