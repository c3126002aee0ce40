/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.fragment.app.Fragment;
import com.pspdfkit.annotations.Annotation;
import com.pspdfkit.annotations.defaults.AnnotationPreferencesManager;
import com.pspdfkit.configuration.PdfConfiguration;
import com.pspdfkit.document.PdfDocument;
import com.pspdfkit.forms.FormElement;
import com.pspdfkit.internal.model.InternalPdfDocument;
import com.pspdfkit.preferences.PSPDFKitPreferences;
import com.pspdfkit.utils.Size;
import java.util.ArrayList;
import java.util.List;

/** Shows the document's pages, one under the other, as drawn by the document engine. */
public class PdfFragment extends Fragment {
    public interface OnFormElementClickedListener { boolean onFormElementClicked(FormElement formElement); }

    private InternalPdfDocument document;
    private final List<OnFormElementClickedListener> formListeners = new ArrayList<>();
    private final List<com.pspdfkit.listeners.DocumentListener> documentListeners = new ArrayList<>();
    private LinearLayout pages;

    void setDocument(PdfDocument document, PdfConfiguration configuration) {
        this.document = (InternalPdfDocument) document;
        refresh();
        for (com.pspdfkit.listeners.DocumentListener l : new ArrayList<>(documentListeners)) l.onDocumentLoaded(document);
    }

    public void addDocumentListener(com.pspdfkit.listeners.DocumentListener listener) { documentListeners.add(listener); }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(requireContext());
        pages = new LinearLayout(requireContext());
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        refresh();
        return scroll;
    }

    private void refresh() {
        if (pages == null || document == null) return;
        pages.removeAllViews();
        int width = 600;
        for (int i = 0; i < document.getPageCount(); i++) {
            Size s = document.getPageSize(i);
            int height = Math.max(1, Math.round(width * s.height / s.width));
            Bitmap page = document.renderPage(i, width, height);
            ImageView v = new ImageView(requireContext());
            v.setImageBitmap(page);
            v.setAdjustViewBounds(true);
            pages.addView(v);
        }
    }

    /** The page at the top of the scrolled pages (0 before they are shown). */
    public int getPageIndex() {
        if (pages == null || !(pages.getParent() instanceof ScrollView)) return 0;
        int scrollY = ((ScrollView) pages.getParent()).getScrollY();
        for (int i = pages.getChildCount() - 1; i >= 0; i--) if (pages.getChildAt(i).getTop() <= scrollY) return i;
        return 0;
    }

    /** Pages are shown at one scale, fitted to the width; they don't zoom. */
    public float getZoomScale(int pageIndex) { return 1f; }

    /** Page coordinates (y up, PDF points) to the coordinates of the page's view (y down, pixels). */
    public com.pspdfkit.projection.ViewProjection getViewProjection() {
        return (pageIndex, matrix) -> {
            android.graphics.Matrix out = matrix != null ? matrix : new android.graphics.Matrix();
            out.reset();
            if (document == null) return out;
            Size size = document.getPageSize(pageIndex);
            View view = pages != null && pageIndex < pages.getChildCount() ? pages.getChildAt(pageIndex) : null;
            float viewWidth = view != null && view.getWidth() > 0 ? view.getWidth() : 600f;
            float scale = viewWidth / size.width;
            out.setScale(scale, -scale);
            out.postTranslate(0f, size.height * scale);
            return out;
        };
    }

    /** Saves the document if it changed; returns whether it wrote. */
    public boolean save() { return document != null && document.saveIfModified(); }

    public AnnotationPreferencesManager getAnnotationPreferences() {
        PSPDFKitPreferences p = PSPDFKitPreferences.get(requireContext());
        return new AnnotationPreferencesManager() {
            public boolean isAnnotationCreatorSet() { return p.isAnnotationCreatorSet(); }
            public String getAnnotationCreator() { return p.getAnnotationCreator(); }
        };
    }

    /**
     * This stub ignores selectAnnotation: it adds the annotation and redraws every page but never
     * selects it, unlike the toolkit's fragment, which selects it when asked.
     */
    public void addAnnotationToPage(Annotation annotation, boolean selectAnnotation) {
        document.addAnnotationToPage(annotation);
        refresh();
    }

    /**
     * This stub only stores the listeners and never calls them, since it handles no taps on form
     * elements, while the toolkit's fragment calls them when a form element is tapped.
     */
    public void addOnFormElementClickedListener(OnFormElementClickedListener listener) { formListeners.add(listener); }
}
