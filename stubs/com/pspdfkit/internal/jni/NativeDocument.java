/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

import com.pspdfkit.utils.Size;
import java.util.ArrayList;
import java.util.List;

/** The engine's view of a document: its pages by size. */
public class NativeDocument {
    private final List<Size> pageSizes;

    public NativeDocument(List<Size> pageSizes) { this.pageSizes = new ArrayList<>(pageSizes); }

    public NativePage getPage(int pageIndex) {
        return pageIndex >= 0 && pageIndex < pageSizes.size() ? new NativePage(pageSizes.get(pageIndex)) : null;
    }
}
