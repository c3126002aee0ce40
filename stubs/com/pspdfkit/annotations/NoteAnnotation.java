/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations;

/** A note annotation shown as an icon, named by iconName. */
public class NoteAnnotation extends Annotation {
    private String iconName;

    public NoteAnnotation(int pageIndex) { super(pageIndex); }

    @Override public AnnotationType getType() { return AnnotationType.NOTE; }
    public String getIconName() { return iconName; }
}
