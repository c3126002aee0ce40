/* Stand-in for the PDF toolkit (not in the project, not served): called members only (its listener type). */
package com.pspdfkit.ui.inspector.views;

/** The line spacing picker of the content editing inspector: its listener for a chosen spacing. */
public final class ContentEditingLineSpacingPickerView {
    private ContentEditingLineSpacingPickerView() {}

    public interface LineSpacingPickerListener {
        void onLineSpacingSelected(float lineSpacing);
    }
}
