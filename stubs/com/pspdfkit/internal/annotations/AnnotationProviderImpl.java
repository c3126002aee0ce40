/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.annotations;

import com.pspdfkit.annotations.AnnotationProvider;

/** The toolkit's own annotation provider (the document's in-memory annotation store). */
public interface AnnotationProviderImpl extends AnnotationProvider {
}
