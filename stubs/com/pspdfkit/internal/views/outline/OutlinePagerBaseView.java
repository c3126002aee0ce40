/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.views.outline;

import android.content.Context;
import android.widget.FrameLayout;
import com.pspdfkit.configuration.PdfConfiguration;
import com.pspdfkit.internal.configuration.theming.OutlineViewThemeConfiguration;
import com.pspdfkit.internal.model.InternalPdfDocument;

/** One page of the outline pager (annotations, document info, embedded files): a tab with a title. */
public abstract class OutlinePagerBaseView<T> extends FrameLayout {

    /** Told when the user taps one of the page's items. */
    public interface OnItemTappedListener<T> {
        void onItemTapped(OutlinePagerBaseView<T> view, T item);
    }

    public OutlinePagerBaseView(Context context) { super(context); }

    public abstract String getTitle();

    public abstract int getTabButtonId();

    public abstract void setDocument(InternalPdfDocument document, PdfConfiguration configuration);

    public abstract void applyTheme(OutlineViewThemeConfiguration themeConfiguration);
}
