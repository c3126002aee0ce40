/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations.defaults;

/** Defaults for new annotations. */
public interface AnnotationPreferencesManager {
    boolean isAnnotationCreatorSet();
    String getAnnotationCreator();
}
