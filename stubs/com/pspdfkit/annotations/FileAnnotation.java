/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations;

/** A file annotation shown as an icon, named by iconName. */
public class FileAnnotation extends Annotation {
    private String iconName;

    public FileAnnotation(int pageIndex) { super(pageIndex); }

    @Override public AnnotationType getType() { return AnnotationType.FILE; }
    public String getIconName() { return iconName; }
}
