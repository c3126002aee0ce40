/*
 * Binds the run-compare dialog layout to three variables (a locked flag, a status object and a
 * show-lock flag) and to two included point-viewer layouts. Each setter stores its value, ORs a
 * bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * snapshots and clears those bits, then recomputes only the view properties whose masks overlap
 * them. The lock button's background follows locked, its visibility follows showLock, and status
 * drives both the empty page and whether the compare viewer is shown. Invalidation,
 * pending-binding checks, lifecycle owners and execution are all passed on to the two included
 * bindings.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogRunCompareBindingImpl extends FragmentDialogRunCompareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, holds two copies of the same point-viewer layout.
        // They go into slots 4 and 5 of the 8-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_run_point_viewer", "layout_run_point_viewer"},
            new int[] {4, 5},
            new int[] {R.layout.layout_run_point_viewer,
                R.layout.layout_run_point_viewer});
        // Views with an id but no binding expression: the toolbar goes into slot 6 and the
        // guideline into slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.run_compare_toolbar, 6);
        sViewsWithIds.put(R.id.guideline3, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentDialogRunCompareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is mapped into the 8-element array once, then handed to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDialogRunCompareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two included bindings that
        // onFieldChange tells apart by ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.lorsarix.databinding.LayoutRunPointViewerBinding) bindings[5]
            , (com.core.utils.widget.EmptyPageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.lorsarix.databinding.LayoutRunPointViewerBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Links each included binding to this one, so that their rebinds run as part of this
        // binding's pass rather than on their own.
        setContainedBinding(this.comparePointViewer);
        // Clears the binding tags left on the mapped views once mapping has found them.
        this.compareViewerEmptyPage.setTag(null);
        this.lockBtn.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.pointViewer);
        // Attaches this binding to the root view, so that a later lookup by that view returns it.
        setRootTag(root);
        // Marks everything dirty, so that the first executeBindings pass fills in all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending variable bits are dropped; 0x20 already
                // forces every block to run.
                mDirtyFlags = 0x20L;
        }
        pointViewer.invalidateAll();
        comparePointViewer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pointViewer.hasPendingBindings()) {
            return true;
        }
        if (comparePointViewer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.locked == variableId) {
            setLocked((java.lang.Boolean) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.core.widget.emptyPage.BaseStatus) variable);
        }
        else if (BR.show_lock == variableId) {
            setShowLock((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocked(@Nullable java.lang.Boolean Locked) {
        this.mLocked = Locked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.locked);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable com.core.widget.emptyPage.BaseStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setShowLock(@Nullable java.lang.Boolean ShowLock) {
        this.mShowLock = ShowLock;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.show_lock);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pointViewer.setLifecycleOwner(lifecycleOwner);
        this.comparePointViewer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the compare viewer and 1 is the point viewer; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeComparePointViewer((com.lorsarix.databinding.LayoutRunPointViewerBinding) object, fieldId);
            case 1 :
                return onChangePointViewer((com.lorsarix.databinding.LayoutRunPointViewerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComparePointViewer(com.lorsarix.databinding.LayoutRunPointViewerBinding ComparePointViewer, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) sets bit 0x1; narrower changes return false.
            // Bit 0x1 is in none of the masks in executeBindings, so it only keeps
            // hasPendingBindings true until the next pass.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePointViewer(com.lorsarix.databinding.LayoutRunPointViewerBinding PointViewer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock. A setter that runs at the
            // same time either lands in this snapshot or sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a pass can see a value newer than its
        // snapshot; that value's own bit then triggers another pass.
        java.lang.Boolean locked = mLocked;
        com.core.widget.emptyPage.BaseStatus status = mStatus;
        java.lang.Boolean showLock = mShowLock;

        android.graphics.drawable.Drawable lockedLockBtnAndroidDrawableIcLockLockBtnAndroidDrawableIcLockDark = null;
        int showLockViewVISIBLEViewGONE = 0;
        int statusViewGONEViewVISIBLE = 0;
        boolean statusVisible = false;
        boolean showLock1 = false;
        boolean locked1 = false;

        // Mask 0x24 means locked (0x4) or full invalidation (0x20). Example: after only
        // setLocked(true), dirtyFlags is 0x4. This block runs and picks ic_lock_sync, while 0x4 &
        // 0x28 and 0x4 & 0x30 are both 0, so the other two blocks are skipped.
        if ((dirtyFlags & 0x24L) != 0) {



                // A null Boolean counts as false, so an unset locked gives the dark button
                // drawable.
                if (locked != null) {
                    // read locked
                    locked1 = locked;
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(locked1) {
                        // These branch bits only mark the chosen branch in the local copy, because
                        // mDirtyFlags was already cleared.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read locked ? @drawable/ic_lock_sync : @drawable/ic_lock_dark_button
                lockedLockBtnAndroidDrawableIcLockLockBtnAndroidDrawableIcLockDark = locked1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(lockBtn.getContext(), R.drawable.ic_lock_sync) : androidx.appcompat.content.res.AppCompatResources.getDrawable(lockBtn.getContext(), R.drawable.ic_lock_dark_button);
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // A null status counts as not visible, which leaves the compare viewer VISIBLE.
                if (status != null) {
                    // read status.visible
                    statusVisible = status.getVisible();
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(statusVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read status.visible ? View.GONE : View.VISIBLE
                statusViewGONEViewVISIBLE = ((statusVisible) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // A null showLock counts as false, which hides the lock button with GONE.
                if (showLock != null) {
                    // read showLock
                    showLock1 = showLock;
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(showLock1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read showLock ? View.VISIBLE : View.GONE
                showLockViewVISIBLEViewGONE = ((showLock1) ? (View.VISIBLE) : (View.GONE));
        }
        // The view writes use the same masks as the computations above, so each write only uses a
        // value computed in this pass.
        if ((dirtyFlags & 0x28L) != 0) {

            this.comparePointViewer.getRoot().setVisibility(statusViewGONEViewVISIBLE);
            // The empty page receives the status as stored, null included.
            com.core.utils.widget.EmptyPageView.bindingSetStatus(this.compareViewerEmptyPage, status);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.lockBtn.setVisibility(showLockViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lockBtn, lockedLockBtnAndroidDrawableIcLockLockBtnAndroidDrawableIcLockDark);
        }
        // The included bindings are executed on every pass, whatever bits were set here.
        executeBindingsOn(pointViewer);
        executeBindingsOn(comparePointViewer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comparePointViewer
        flag 1 (0x2L): pointViewer
        flag 2 (0x4L): locked
        flag 3 (0x8L): status
        flag 4 (0x10L): showLock
        flag 5 (0x20L): null
        flag 6 (0x40L): status.visible ? View.GONE : View.VISIBLE
        flag 7 (0x80L): status.visible ? View.GONE : View.VISIBLE
        flag 8 (0x100L): showLock ? View.VISIBLE : View.GONE
        flag 9 (0x200L): showLock ? View.VISIBLE : View.GONE
        flag 10 (0x400L): locked ? @drawable/ic_lock_sync : @drawable/ic_lock_dark_button
        flag 11 (0x800L): locked ? @drawable/ic_lock_sync : @drawable/ic_lock_dark_button
    flag mapping end*/
}
