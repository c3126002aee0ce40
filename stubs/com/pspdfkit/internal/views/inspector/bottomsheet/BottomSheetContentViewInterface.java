/* Stand-in for the PDF toolkit's inspector contents (not in the project, not served): called members only. */
package com.pspdfkit.internal.views.inspector.bottomsheet;

/** A view shown in the inspector's bottom sheet: the tallest the sheet may grow for it. */
public interface BottomSheetContentViewInterface {
    int getMaximumHeight();
}
