/*
 * Applies a ViewDocuments value to the document row. setData stores the value and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings reads both under the lock, clears them, and
 * recomputes every view from the current value whenever either is set. The downloading flag swaps
 * the extension image for the progress bar. Whether a file name exists decides if the subtitle
 * shows and whether the title sits at the bottom or in the vertical centre. All view writes happen
 * in one block at the end, after every value has been worked out.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemDocumentsAssetsBindingImpl extends LayoutItemDocumentsAssetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The container and the icon have ids but no expressions; they go at indexes 5 and 6,
        // after the five tag-located views at 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint, 5);
        sViewsWithIds.put(R.id.icon_imageView, 6);
    }
    /**
     * Root of the row, kept only so its tag can be cleared; it has no public field.
     */
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;
    /**
     * Progress indicator that is VISIBLE only while data reports downloading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * All bits are set at first, so the row counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutItemDocumentsAssetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 for the tagged views and 5 to 6 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemDocumentsAssetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[5]
            , (com.core.utils.widget.ImageViewCustom) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            );
        // Clears the binding tag on each view located that way, including the root and the
        // progress bar.
        this.extensionImageView.setTag(null);
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; it falls inside the 0x3 mask that every block of
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.data == variableId) {
            setData((com.core.dto.dbViews.ViewDocuments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.core.dto.dbViews.ViewDocuments Data) {
        this.mData = Data;
        synchronized(this) {
            // Uses OR so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and resets them inside the lock, so a setData arriving while the
            // views update sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        int dataDownloadingViewINVISIBLEViewVISIBLE = 0;
        java.lang.String dataFile_name = null;
        boolean dataDownloading = false;
        int dataDownloadingViewVISIBLEViewGONE = 0;
        boolean dataFile_nameNotNull = false;
        boolean dataFile_nameLength0 = false;
        boolean dataFile_namePresent = false;
        int subtitleTextViewVisibility = 0;
        int titleTextViewGravity = 0;
        // Reads the field once, so every derived value in this pass comes from the same object.
        com.core.dto.dbViews.ViewDocuments data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every value keeps its default: no title, not downloading, no file
                // name.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.downloading
                    dataDownloading = data.getDownloading();
                    // read data.file_name
                    dataFile_name = data.getFile_name();
                }
            // Example: downloading true gives the progress bar VISIBLE and the extension image
            // INVISIBLE; false gives the image VISIBLE and the progress bar GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDownloading) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.downloading ? View.INVISIBLE : View.VISIBLE
                dataDownloadingViewINVISIBLEViewVISIBLE = ((dataDownloading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read data.downloading ? View.VISIBLE : View.GONE
                dataDownloadingViewVISIBLEViewGONE = ((dataDownloading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read data.file_name != null
                dataFile_nameNotNull = (dataFile_name) != (null);
            // Records in bit 0x100 when the name is null, and only that bit gates the length check
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFile_nameNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // only evaluated when data.file_name is null
        if ((dirtyFlags & 0x100L) != 0) {
                // Reached only with a null name, so the ternary yields 0 and the result is false.
                dataFile_nameLength0 = ((dataFile_name != null) ? (dataFile_name.length()) : (0)) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // So present is true exactly when file_name is non-null; an empty but non-null
                // name still counts as present.
                dataFile_namePresent = ((dataFile_nameNotNull) ? (true) : (dataFile_nameLength0));
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFile_namePresent) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }


                // Example: the name a.pdf shows the subtitle and pins the title to the bottom; a
                // null name sets the subtitle GONE and centres the title vertically.
                subtitleTextViewVisibility = ((dataFile_namePresent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                titleTextViewGravity = ((dataFile_namePresent) ? (android.view.Gravity.BOTTOM) : (android.view.Gravity.CENTER_VERTICAL));
        }
        // Every view write sits here and runs when setData or invalidateAll set a bit, so views
        // change only after all values are known.
        if ((dirtyFlags & 0x3L) != 0) {

            this.extensionImageView.setVisibility(dataDownloadingViewINVISIBLEViewVISIBLE);
            this.mboundView2.setVisibility(dataDownloadingViewVISIBLEViewGONE);
            // A null name clears the text, and the subtitle is GONE in that case anyway.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, dataFile_name);
            this.subtitleTextView.setVisibility(subtitleTextViewVisibility);
            this.titleTextView.setGravity(titleTextViewGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, dataTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}
