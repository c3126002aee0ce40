/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.toolbar;

import android.content.Context;

/** The toolbar with the annotation tools the configuration allows. */
public class AnnotationCreationToolbar extends ContextualToolbar<Object> {
    public AnnotationCreationToolbar(Context context) { super(context); }
}
