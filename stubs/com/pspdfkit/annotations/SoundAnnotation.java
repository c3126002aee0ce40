/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations;

public class SoundAnnotation extends Annotation {
    public SoundAnnotation(int pageIndex) { super(pageIndex); }
    @Override public AnnotationType getType() { return AnnotationType.SOUND; }
}
