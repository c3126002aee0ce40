/*
 * Turns a DocumentAsset into the row's view state: the title and file-name text, the title's
 * gravity, and whether the icon or the progress bar shows. setDocument records a change as bit 0x1
 * in mDirtyFlags under the instance lock and asks for a rebind. executeBindings later takes and
 * clears the flags in one locked step and derives every view value from a single read of
 * mDocument. It applies those values only when the document bit (0x1) or the full-invalidate bit
 * (0x4) is set. It also sets further bits that only record which branch each choice took.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;

public class LayoutItemRowDocumentAssetBindingImpl extends LayoutItemRowDocumentAssetBinding {

    /**
     * There are no included layouts, and no view is looked up by id: mapBindings finds all five
     * views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Progress indicator in bindings slot 2; it shows while the document downloads, in place of
     * the icon.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * Pending-change bits: 0x1 for the document and 0x4 for a full invalidate. The field starts
     * with every bit set, but the constructor's invalidateAll replaces that with 0x4 at once.
     */
    private long mDirtyFlags = -1L;

    public LayoutItemRowDocumentAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array indexed by each view's binding tag number, and the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemRowDocumentAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 4 is the custom-name text view and slot 3 the
        // name text view. Reordering these casts would swap the two views.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.ImageViewCustom) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view, so the tags no longer hold
        // binding markers.
        this.constraint.setTag(null);
        this.documentCustomNameTextView.setTag(null);
        this.documentNameTextView.setTag(null);
        this.iconImageView.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view; invalidateAll then schedules a first pass that fills
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x4 alone passes every 0x5 check
                // in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the time setDocument or invalidateAll sets a bit until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; for any other id it sets nothing and returns false.
        if (BR.document == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setDocument((com.core.dto.tables.DocumentAsset) variable);
        }
        else if (BR.type == variableId) {
            setType((com.core.dto.enums.DocumentType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocument(@Nullable com.core.dto.tables.DocumentAsset Document) {
        this.mDocument = Document;
        synchronized(this) {
            // The next executeBindings recomputes the row only because this bit is set; it is set
            // under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.document);
        super.requestRebind();
    }
    public void setType(@Nullable com.core.dto.enums.DocumentType Type) {
        this.mType = Type;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter that runs during the rest
            // of this method leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String documentFileName = null;
        boolean documentDownloading = false;
        java.lang.String documentTitle = null;
        // This one reference is used for the whole pass, so every derived value comes from the
        // same document.
        com.core.dto.tables.DocumentAsset document = mDocument;
        int documentDownloadingViewINVISIBLEViewVISIBLE = 0;
        int documentDownloadingViewVISIBLEViewINVISIBLE = 0;
        boolean documentFileNameNull = false;
        boolean documentFileNameEmpty = false;
        boolean documentFileNameNullOrEmpty = false;
        int documentFileNameGravity = 0;
        int documentFileNameViewGONEViewVISIBLE = 0;

        // Mask 0x5 is the document bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null document the three values keep their defaults: not downloading, no
                // file name and no title. The icon then shows, the progress bar hides and the
                // file-name view becomes GONE.
                if (document != null) {
                    // read document.downloading
                    documentDownloading = document.getDownloading();
                    // read document.fileName
                    documentFileName = document.getFileName();
                    // read document.title
                    documentTitle = document.getTitle();
                }

                // Bits 0x400/0x200 and 0x10/0x8 only record which branch of the downloading
                // choices applied; nothing below tests them.
                if((dirtyFlags & 0x5L) != 0) {
                    if(documentDownloading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(!documentDownloading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read document.downloading ? View.INVISIBLE : View.VISIBLE
                documentDownloadingViewINVISIBLEViewVISIBLE = ((documentDownloading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read document.downloading ? View.VISIBLE : View.INVISIBLE
                documentDownloadingViewVISIBLEViewINVISIBLE = ((documentDownloading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read document.fileName == null
                documentFileNameNull = (documentFileName) == (null);

                // Bit 0x80 marks a non-null file name; the emptiness check below runs only when it
                // is set.
                if((dirtyFlags & 0x5L) != 0) {
                    if(documentFileNameNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }

        // only evaluated when the file name is not null
        if ((dirtyFlags & 0x80L) != 0) {
                // read document.fileName.empty
                documentFileNameEmpty = ((documentFileName != null) ? documentFileName.length() : 0) == (0);
        }
        // Example: file name "" gives documentFileNameNull false and documentFileNameEmpty true,
        // so NullOrEmpty is true. The custom-name view then becomes GONE and the title is centred
        // vertically. File name "scan.pdf" gives false, so that view becomes VISIBLE and the title
        // sits at the bottom.
        if ((dirtyFlags & 0x5L) != 0) {

                // read document.fileName == null ? true : document.fileName.empty
                documentFileNameNullOrEmpty = ((documentFileNameNull) ? (true) : (documentFileNameEmpty));

            if((dirtyFlags & 0x5L) != 0) {
                if(documentFileNameNullOrEmpty) {
                        // These bits only record the branch taken; the values themselves are
                        // computed just below.
                        dirtyFlags |= 0x40L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x800L;
                }
            }

                // the title is centered vertically when there is no file name below it
                documentFileNameGravity = ((documentFileNameNullOrEmpty) ? (android.view.Gravity.CENTER_VERTICAL) : (android.view.Gravity.BOTTOM));
                documentFileNameViewGONEViewVISIBLE = ((documentFileNameNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All six view updates share this one mask, so a document change rewrites every view even
        // when only one value differs.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentCustomNameTextView, documentFileName);
            this.documentCustomNameTextView.setVisibility(documentFileNameViewGONEViewVISIBLE);
            this.documentNameTextView.setGravity(documentFileNameGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNameTextView, documentTitle);
            // The icon and progress bar always take opposite states. Downloading true makes the
            // icon INVISIBLE and the progress bar VISIBLE; false does the reverse. INVISIBLE keeps
            // the space each view occupies.
            this.iconImageView.setVisibility(documentDownloadingViewINVISIBLEViewVISIBLE);
            this.mboundView2.setVisibility(documentDownloadingViewVISIBLEViewINVISIBLE);
        }
    }

    /**
     * No observable fields are tracked (local field count 0), so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
