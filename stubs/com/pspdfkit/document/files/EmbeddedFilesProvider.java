/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.document.files;

import java.util.List;

/** Lists the files embedded in a document (optionally with those of its file annotations). */
public interface EmbeddedFilesProvider {
    List<EmbeddedFile> getEmbeddedFiles(boolean includeFileAnnotations);
}
