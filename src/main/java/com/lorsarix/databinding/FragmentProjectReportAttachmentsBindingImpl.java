/*
 * Drives the project report attachments screen from two Boolean flags: search mode hides the
 * bottom navigation bar, and add attachment shows the floating action button. Each setter stores
 * its value, sets its own dirty bit under the lock, notifies listeners and requests a rebind.
 * executeBindings then reads and clears the bits and updates only the views whose input changed.
 * The constructor's invalidateAll sets the full-refresh bit, so the first pass computes both
 * visibilities, treating a null flag as false.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentProjectReportAttachmentsBindingImpl extends FragmentProjectReportAttachmentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager is found by id and lands in slot 3. Slots 0 to 2 hold the root
        // ConstraintLayout, the button and the bottom bar, as the casts below show.
        sViewsWithIds.put(R.id.fragment_tickets_pager, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProjectReportAttachmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProjectReportAttachmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            );
        this.fragmentSiteReportTicketsBottomNavigation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reportAttachFabButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Replacing any pending bits with it loses nothing,
                // because it already forces both visibility updates.
                mDirtyFlags = 0x4L;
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
        if (BR.search_mode == variableId) {
            setSearchMode((java.lang.Boolean) variable);
        }
        else if (BR.add_attachment == variableId) {
            setAddAttachment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchMode(@Nullable java.lang.Boolean SearchMode) {
        this.mSearchMode = SearchMode;
        synchronized(this) {
            // Bit 0x1 marks searchMode as changed, which selects only the bottom bar update in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.search_mode);
        super.requestRebind();
    }
    @Override
    public void setAddAttachment(@Nullable java.lang.Boolean AddAttachment) {
        this.mAddAttachment = AddAttachment;
        synchronized(this) {
            // Bit 0x2 marks addAttachment as changed, which selects only the button update in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.add_attachment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean searchMode = mSearchMode;
        java.lang.Boolean addAttachment = mAddAttachment;
        boolean searchModeBooleanTrue64FalseFalse16 = false;
        boolean addAttachmentBoolean = false;
        int androidVisibilitysearchModeGONEViewVISIBLE = 0;
        int androidVisibilityaddAttachmentViewVISIBLEViewGONE = 0;

        // Mask 0x5 is searchMode (0x1) or full refresh (0x4). For example, after setSearchMode
        // alone the flags are 0x1, so this branch runs, the 0x6 branch below is skipped, and the
        // button keeps its current visibility.
        if ((dirtyFlags & 0x5L) != 0) {

                // read searchMode
                searchModeBooleanTrue64FalseFalse16 = androidx.databinding.ViewDataBinding.safeUnbox(searchMode);
            if((dirtyFlags & 0x5L) != 0) {
                if(searchModeBooleanTrue64FalseFalse16) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read searchMode ? GONE : VISIBLE
                androidVisibilitysearchModeGONEViewVISIBLE = ((searchModeBooleanTrue64FalseFalse16) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6 is addAttachment (0x2) or full refresh (0x4). safeUnbox turns null into false,
        // so a null addAttachment yields GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read addAttachment
                addAttachmentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(addAttachment);
            if((dirtyFlags & 0x6L) != 0) {
                if(addAttachmentBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read addAttachment ? View.VISIBLE : View.GONE
                androidVisibilityaddAttachmentViewVISIBLEViewGONE = ((addAttachmentBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after both values are computed. For example, with flags 0x4,
        // searchMode true and addAttachment null, the bar becomes GONE and the button becomes
        // GONE; with searchMode null the bar would be VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.fragmentSiteReportTicketsBottomNavigation.setVisibility(androidVisibilitysearchModeGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.reportAttachFabButton.setVisibility(androidVisibilityaddAttachmentViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchMode
        flag 1 (0x2L): addAttachment
        flag 2 (0x4L): null
        flag 3 (0x8L): searchMode ? GONE : VISIBLE == false
        flag 4 (0x10L): searchMode ? GONE : VISIBLE == true
        flag 5 (0x20L): addAttachment ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): addAttachment ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
