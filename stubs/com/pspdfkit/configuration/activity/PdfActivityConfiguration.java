/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.configuration.activity;

import android.content.Context;
import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.configuration.PdfConfiguration;
import com.pspdfkit.configuration.forms.SignaturePickerOrientation;
import com.pspdfkit.configuration.page.PageLayoutMode;
import com.pspdfkit.configuration.page.PageScrollDirection;
import com.pspdfkit.configuration.signatures.SignatureCertificateSelectionMode;
import com.pspdfkit.configuration.signatures.SignatureSavingStrategy;
import java.io.Serializable;
import java.util.List;

/** What PdfActivity shows: its layout, title, bars and the document view's configuration. */
public class PdfActivityConfiguration implements Serializable {
    private final PdfConfiguration configuration = new PdfConfiguration();
    private String title;
    private int layout;

    public PdfConfiguration getConfiguration() { return configuration; }
    public String getActivityTitle() { return title; }
    public int getLayout() { return layout; }

    public static class Builder {
        private final PdfActivityConfiguration c = new PdfActivityConfiguration();

        public Builder(Context context) {}

        public Builder title(String title) { c.title = title; return this; }
        public Builder layout(int layout) { c.layout = layout; return this; }
        /**
         * This setter and every other setter below that only returns this record nothing in this
         * stub. The built configuration therefore keeps no thumbnail bar, view mode, page label,
         * signer, page layout, signature, editor, bookmark or annotation-list choice, unlike the
         * library's builder, which carries these into what it builds.
         */
        public Builder setThumbnailBarMode(ThumbnailBarMode mode) { return this; }
        public Builder setUserInterfaceViewMode(UserInterfaceViewMode mode) { return this; }
        public Builder showPageLabels() { return this; }
        public Builder showThumbnailGrid() { return this; }
        public Builder showSettingsMenu() { return this; }
        public Builder defaultSigner(String signer) { return this; }
        public Builder scrollDirection(PageScrollDirection direction) { c.configuration.scrollDirection = direction; return this; }
        public Builder layoutMode(PageLayoutMode mode) { return this; }
        public Builder autosaveEnabled(boolean enabled) { c.configuration.autosaveEnabled = enabled; return this; }
        public Builder signatureCertificateSelectionMode(SignatureCertificateSelectionMode mode) { return this; }
        public Builder setSignaturePickerOrientation(SignaturePickerOrientation orientation) { return this; }
        public Builder signatureSavingStrategy(SignatureSavingStrategy strategy) { return this; }
        public Builder editableAnnotationTypes(List<AnnotationType> types) { c.configuration.editableAnnotationTypes = new java.util.ArrayList<>(types); return this; }
        public Builder enableAnnotationEditing() { c.configuration.annotationEditingEnabled = true; return this; }
        public Builder disableAnnotationEditing() { c.configuration.annotationEditingEnabled = false; return this; }
        public Builder enableFormEditing() { c.configuration.formEditingEnabled = true; return this; }
        public Builder disableFormEditing() { c.configuration.formEditingEnabled = false; return this; }
        public Builder enableDocumentEditor() { return this; }
        public Builder disableDocumentEditor() { return this; }
        public Builder enableBookmarkEditing() { return this; }
        public Builder disableBookmarkEditing() { return this; }
        public Builder disableAnnotationList() { return this; }
        public PdfActivityConfiguration build() { return c; }
    }
}
