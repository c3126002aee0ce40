/*
 * Keeps the loading-status views in step with the title and subtitle strings. Each setter stores
 * its value, sets one bit in mDirtyFlags under the instance lock and asks for a rebind.
 * executeBindings later takes and clears those bits in one step. It then rewrites only the views
 * whose own bit, or the full-refresh bit set by invalidateAll, is present. A null or empty string
 * hides its text view with GONE, and any other string shows it.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutLoadingStatusBindingImpl extends LayoutLoadingStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The loader has no binding expression, so it is found by id rather than by tag and placed
        // in slot 3 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_waiting_loader, 3);
    }
    // views
    @NonNull
    private final com.core.utils.widget.ConstraintCustom boundView0;

    /**
     * mapBindings fills a four-slot array: slot 0 is the root layout, slots 1 and 2 are the title
     * and subtitle views, and slot 3 is the loader.
     */
    public LayoutLoadingStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (com.core.utils.widget.WaitingLoader) bindings[3]
            );
        // Clearing the tags that mapBindings used to find these views leaves the views free to
        // carry ordinary tags afterwards.
        this.loadingSubtitleTextView.setTag(null);
        this.loadingTitleTextView.setTag(null);
        this.boundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.boundView0.setTag(null);
        // Records this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns this instance.
        setRootTag(root);
        // Forces the first pass to fill both text views even though no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It overlaps both the 0x5 title mask and the 0x6
                // subtitle mask in executeBindings, so both views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // flags.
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.title hear of the change at once, but the view is only written on the
        // scheduled pass. Several setter calls before that pass therefore cost a single rebind.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs while the views are being written
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        java.lang.String subtitle = this.mSubtitle;
        boolean titleEmpty = false;
        boolean subtitleEmpty = false;
        int titleTextViewVISIBILITYTitleObjectNullSubtitleTextViewVISIBILITYTitleObjectNullVISIBLEINVISIBLEGONE = 0;
        int subtitleTextViewVISIBILITYTitleObjectNullSubtitleTextViewVISIBILITYTitleObjectNullVISIBLEINVISIBLEGONE = 0;

        // Example: after setTitle alone the flags are 0x1. 0x1 & 0x5 is nonzero, so the title is
        // recomputed; 0x1 & 0x6 is zero, so the subtitle view is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read title is null or empty
                    titleEmpty = ((title != null ? title.length() : 0) == 0);
                if ((dirtyFlags & 0x5L) != 0) {
                    if(titleEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read title is empty ? View.GONE : View.VISIBLE
                    titleTextViewVISIBILITYTitleObjectNullSubtitleTextViewVISIBILITYTitleObjectNullVISIBLEINVISIBLEGONE = ((titleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a subtitle of "" has length 0, so subtitleEmpty is true and the view becomes
        // GONE; "Please wait" gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read subtitle is null or empty
                    subtitleEmpty = ((subtitle != null ? subtitle.length() : 0) == 0);
                if ((dirtyFlags & 0x6L) != 0) {
                    if(subtitleEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read subtitle is empty ? View.GONE : View.VISIBLE
                    subtitleTextViewVISIBILITYTitleObjectNullSubtitleTextViewVISIBILITYTitleObjectNullVISIBLEINVISIBLEGONE = ((subtitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Text and visibility are written in the same pass from the same snapshot, so the
            // shown text and whether it is shown always agree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingSubtitleTextView, subtitle);
            this.loadingSubtitleTextView.setVisibility(subtitleTextViewVISIBILITYTitleObjectNullSubtitleTextViewVISIBILITYTitleObjectNullVISIBLEINVISIBLEGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingTitleTextView, title);
            this.loadingTitleTextView.setVisibility(titleTextViewVISIBILITYTitleObjectNullSubtitleTextViewVISIBILITYTitleObjectNullVISIBLEINVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): null
        flag 3 (0x8L): title not empty
        flag 4 (0x10L): title empty
        flag 5 (0x20L): subtitle not empty
        flag 6 (0x40L): subtitle empty
    flag mapping end*/
}
