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
    private ThumbnailBarMode thumbnailBarMode = ThumbnailBarMode.THUMBNAIL_BAR_MODE_DEFAULT;
    private UserInterfaceViewMode userInterfaceViewMode = UserInterfaceViewMode.USER_INTERFACE_VIEW_MODE_AUTOMATIC;
    private boolean pageLabels, thumbnailGrid, settingsMenu, documentEditor, bookmarkEditing = true, annotationList = true;
    private SignaturePickerOrientation signaturePickerOrientation = SignaturePickerOrientation.AUTOMATIC;
    private SignatureCertificateSelectionMode certificateSelectionMode = SignatureCertificateSelectionMode.IF_AVAILABLE;
    private SignatureSavingStrategy signatureSavingStrategy = SignatureSavingStrategy.ALWAYS_SAVE;

    public PdfConfiguration getConfiguration() { return configuration; }
    public String getActivityTitle() { return title; }
    public int getLayout() { return layout; }
    public ThumbnailBarMode getThumbnailBarMode() { return thumbnailBarMode; }
    public UserInterfaceViewMode getUserInterfaceViewMode() { return userInterfaceViewMode; }
    public boolean isShowPageLabels() { return pageLabels; }
    public boolean isThumbnailGridEnabled() { return thumbnailGrid; }
    public boolean isSettingsItemEnabled() { return settingsMenu; }
    public boolean isDocumentEditorEnabled() { return documentEditor; }
    public boolean isBookmarkEditingEnabled() { return bookmarkEditing; }
    public boolean isAnnotationListEnabled() { return annotationList; }
    public SignaturePickerOrientation getSignaturePickerOrientation() { return signaturePickerOrientation; }
    public SignatureCertificateSelectionMode getSignatureCertificateSelectionMode() { return certificateSelectionMode; }
    public SignatureSavingStrategy getSignatureSavingStrategy() { return signatureSavingStrategy; }

    public static class Builder {
        private final PdfActivityConfiguration c = new PdfActivityConfiguration();

        public Builder(Context context) {}

        public Builder title(String title) { c.title = title; return this; }
        public Builder layout(int layout) { c.layout = layout; return this; }
        public Builder setThumbnailBarMode(ThumbnailBarMode mode) { c.thumbnailBarMode = mode; return this; }
        public Builder setUserInterfaceViewMode(UserInterfaceViewMode mode) { c.userInterfaceViewMode = mode; return this; }
        public Builder showPageLabels() { c.pageLabels = true; return this; }
        public Builder showThumbnailGrid() { c.thumbnailGrid = true; return this; }
        public Builder showSettingsMenu() { c.settingsMenu = true; return this; }
        public Builder defaultSigner(String signer) { c.configuration.defaultSigner = signer; return this; }
        public Builder scrollDirection(PageScrollDirection direction) { c.configuration.scrollDirection = direction; return this; }
        public Builder layoutMode(PageLayoutMode mode) { c.configuration.layoutMode = mode; return this; }
        public Builder autosaveEnabled(boolean enabled) { c.configuration.autosaveEnabled = enabled; return this; }
        public Builder signatureCertificateSelectionMode(SignatureCertificateSelectionMode mode) { c.certificateSelectionMode = mode; return this; }
        public Builder setSignaturePickerOrientation(SignaturePickerOrientation orientation) { c.signaturePickerOrientation = orientation; return this; }
        public Builder signatureSavingStrategy(SignatureSavingStrategy strategy) { c.signatureSavingStrategy = strategy; return this; }
        public Builder editableAnnotationTypes(List<AnnotationType> types) { c.configuration.editableAnnotationTypes = new java.util.ArrayList<>(types); return this; }
        public Builder enableAnnotationEditing() { c.configuration.annotationEditingEnabled = true; return this; }
        public Builder disableAnnotationEditing() { c.configuration.annotationEditingEnabled = false; return this; }
        public Builder enableFormEditing() { c.configuration.formEditingEnabled = true; return this; }
        public Builder disableFormEditing() { c.configuration.formEditingEnabled = false; return this; }
        public Builder enableDocumentEditor() { c.documentEditor = true; return this; }
        public Builder disableDocumentEditor() { c.documentEditor = false; return this; }
        public Builder enableBookmarkEditing() { c.bookmarkEditing = true; return this; }
        public Builder disableBookmarkEditing() { c.bookmarkEditing = false; return this; }
        public Builder disableAnnotationList() { c.annotationList = false; return this; }
        public PdfActivityConfiguration build() { return c; }
    }
}
