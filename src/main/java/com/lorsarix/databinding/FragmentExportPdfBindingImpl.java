/*
 * Drives the PDF export screen from three values. The count fills a formatted label, loading
 * toggles the progress bar, and the empty-list flag combined with loading toggles the empty hint.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * snapshots the bits and recomputes only the outputs whose inputs changed, with bit 0x8 standing
 * for a full refresh that touches everything. The constructor maps seven slots, clears tags on the
 * views it updates and starts with invalidateAll.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentExportPdfBindingImpl extends FragmentExportPdfBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 6 are found by id and never updated here. Slots 0 to 3 hold the root and the
        // three views whose tags are cleared.
        sViewsWithIds.put(R.id.export_pdf_toolbar, 4);
        sViewsWithIds.put(R.id.recycler_view_export, 5);
        sViewsWithIds.put(R.id.export_button, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentExportPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentExportPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.countTextView.setTag(null);
        this.emptyTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ticketProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask in executeBindings includes it, so
                // the first pass sets every view.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false.
        if (BR.empty_list == variableId) {
            setEmptyList((Boolean) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.count == variableId) {
            setCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyList(@Nullable Boolean EmptyList) {
        this.mEmptyList = EmptyList;
        synchronized(this) {
            // The bits are 0x1 for emptyList, 0x2 for loading and 0x4 for count. Mask 0xb (0x1,
            // 0x2 and 0x8 together) drives the empty hint, 0xa drives the progress bar and 0xc
            // drives the label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.empty_list);
        super.requestRebind();
    }
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter that runs mid-pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean emptyList = mEmptyList;
        java.lang.Boolean loading = mLoading;
        java.lang.String count = mCount;
        java.lang.String countTextViewAndroidStringPdfSelectedToExportCount= null;
        boolean emptyListReadResult = false;
        boolean emptyListAndNotLoading = false;
        int emptyTextViewVisibility = 0;
        int ticketProgressVisibility = 0;

        if ((dirtyFlags & 0xbL) != 0) {

                // A null emptyList unboxes to false, which keeps the hint hidden.
                emptyListReadResult = ViewDataBinding.safeUnbox(emptyList);
            if((dirtyFlags & 0xbL) != 0) {
                if(emptyListReadResult) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                boolean loadingReadResult = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0xaL) != 0) {
                if(loadingReadResult) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    // GONE takes the progress bar out of the layout while not loading, and a null
                    // loading counts as not loading.
                    ticketProgressVisibility = loadingReadResult ? View.VISIBLE : View.GONE;
        }
        // Example: if only setCount was called, the flags are 0x4. 0x4 & 0xc is nonzero, but 0x4 &
        // 0xb and 0x4 & 0xa are both zero, so only the label is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

                // The count is inserted as the argument of R.string.pdf_selected_to_export, which
                // is looked up through the count view's own resources.
                countTextViewAndroidStringPdfSelectedToExportCount = countTextView.getResources().getString(R.string.pdf_selected_to_export, count);
        }
        // This block runs only when this pass set 0x20, that is, when emptyList unboxed to true.
        // loading is unboxed again because the earlier local was scoped to its own block.
        if ((dirtyFlags & 0x20L) != 0) {

                boolean loadingReadResult = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0xaL) != 0) {
                if(loadingReadResult) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    // Example: emptyList = true with loading = false gives true here, while
                    // loading = true gives false.
                    emptyListAndNotLoading = !loadingReadResult;
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // the empty hint only shows for an empty list that is no longer loading
                emptyListAndNotLoading = emptyListReadResult ? emptyListAndNotLoading : false;
            if((dirtyFlags & 0xbL) != 0) {
                if(emptyListAndNotLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                    // Example: emptyList = false skips the 0x20 block, so this value stays false
                    // and the hint is GONE whatever loading is.
                    emptyTextViewVisibility = emptyListAndNotLoading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The views are written only after every value has been computed, and each write is
            // guarded by its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTextView, countTextViewAndroidStringPdfSelectedToExportCount);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.emptyTextView.setVisibility(emptyTextViewVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Only a loading change or a full refresh reaches the progress bar; count and
            // empty-list changes leave it as it is.
            this.ticketProgress.setVisibility(ticketProgressVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyList
        flag 1 (0x2L): loading
        flag 2 (0x4L): count
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(emptyList), false
        flag 5 (0x20L): safeUnbox(emptyList), true
        flag 6 (0x40L): safeUnbox(loading), false
        flag 7 (0x80L): safeUnbox(loading), true
        flag 8 (0x100L): safeUnbox(emptyList) && !safeUnbox(loading), false
        flag 9 (0x200L): safeUnbox(emptyList) && !safeUnbox(loading), true
    flag mapping end*/
}
