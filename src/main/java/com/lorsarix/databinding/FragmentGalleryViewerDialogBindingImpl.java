/*
 * Binds the gallery viewer dialog. mapBindings fills a 7-slot array with no included layouts, and
 * two inputs drive the views: addPermission sets the floating action button's visibility, and
 * status is handed to EmptyPageView.bindingSetStatus. In mDirtyFlags, 0x1 is status, 0x2 is
 * addPermission and 0x4 is full refresh. executeBindings takes and clears the mask under the lock
 * and then updates only the views whose bits are present.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentGalleryViewerDialogBindingImpl extends FragmentGalleryViewerDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The app bar, toolbar, constraint container and list are
        // found by id and placed in slots 3 to 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gallery_viewer_app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.gallery_viewer_constraint, 5);
        sViewsWithIds.put(R.id.gallery_viewer_recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundRoot;
    @NonNull
    private final com.core.utils.widget.EmptyPageView boundEmptyPage;

    public FragmentGalleryViewerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the empty-page view and slot 2 the action button. Slots 3 to
        // 6 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryViewerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed child fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.core.utils.widget.ConstraintCustom) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.galleryViewerFab.setTag(null);
        this.boundRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.boundEmptyPage = (com.core.utils.widget.EmptyPageView) bindings[1];
        this.boundEmptyPage.setTag(null);
        setRootTag(root);
        // Called last so that the first pass applies both inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both the 0x6 and 0x5 masks, so a full refresh updates the button
                // and the empty page.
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
        // Returns false for any other variable id. A value of the wrong type fails at its cast.
        if (BR.status == variableId) {
            setStatus((BaseStatus) variable);
        }
        else if (BR.add_permission == variableId) {
            setAddPermission((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable BaseStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Sets the status bit under the lock before notifying, so the rebind that follows sees
            // the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setAddPermission(@Nullable Boolean AddPermission) {
        this.mAddPermission = AddPermission;
        synchronized(this) {
            // The add-permission bit is set the same way.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.add_permission);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.core.widget.emptyPage.BaseStatus status = mStatus;
        java.lang.Boolean addPermission = mAddPermission;
        boolean addPermissionBoolean = false;
        int addPermissionViewVISIBLEViewGONE = 0;

        // 0x6 is addPermission 0x2 or full refresh. A null flag unboxes to false, so the button
        // becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read addPermission
                    addPermissionBoolean = androidx.databinding.ViewDataBinding.safeUnbox(addPermission);
                if((dirtyFlags & 0x6L) != 0) {
                    if(addPermissionBoolean) {
                            // Records the branch taken in this pass. Neither bit is tested again
                            // below.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read addPermission ? View.VISIBLE : View.GONE
                    addPermissionViewVISIBLEViewGONE = ((addPermissionBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.galleryViewerFab.setVisibility(addPermissionViewVISIBLEViewGONE);
        }
        // 0x5 is status 0x1 or full refresh. The status is passed through as stored, with no null
        // check here.
        if ((dirtyFlags & 0x5L) != 0) {

            com.core.utils.widget.EmptyPageView.bindingSetStatus(this.boundEmptyPage, status);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed child fields, no field change can mark this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
