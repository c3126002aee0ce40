/* Stand-in for the PDF toolkit (not in the project, not served): called members only (its listener types). */
package com.pspdfkit.ui.inspector.views;

import com.pspdfkit.ui.fonts.Font;

/** The font picker of the property inspector: its listeners for a chosen font and font size. */
public final class FontPickerInspectorView {
    private FontPickerInspectorView() {}

    public interface FontPickerListener {
        void onFontSelected(Font font);
    }

    public interface FontSizePickerListener {
        void onFontSelected(int fontSize);
    }
}
