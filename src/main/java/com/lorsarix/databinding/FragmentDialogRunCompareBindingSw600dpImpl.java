/*
 * Binds the same eight-slot layout structure as the run-compare binding, with the empty page, the
 * lock button, two included point viewers, the toolbar and the guideline. Only locked and status
 * reach the views here: locked picks the lock button drawable, and status drives the empty page
 * and hides or shows the compare viewer. showLock is stored, but no binding step reads it. The
 * dirty-bit cycle is the same: setters set bits under the lock and request a rebind, and
 * executeBindings snapshots, clears and applies only the matching blocks before running both
 * included bindings.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogRunCompareBindingSw600dpImpl extends FragmentDialogRunCompareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two point-viewer includes live inside slot 1 and are placed at slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_run_point_viewer", "layout_run_point_viewer"},
            new int[] {4, 5},
            new int[] {R.layout.layout_run_point_viewer,
                R.layout.layout_run_point_viewer});
        // The toolbar and the guideline have ids but no expressions; they get slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.run_compare_toolbar, 6);
        sViewsWithIds.put(R.id.guideline3, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentDialogRunCompareBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is mapped once into 8 slots, then passed to the private constructor, which
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDialogRunCompareBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two included bindings observed as local fields 0 and 1.
        super(bindingComponent, root, 2
            , (com.lorsarix.databinding.LayoutRunPointViewerBinding) bindings[5]
            , (com.core.utils.widget.EmptyPageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.lorsarix.databinding.LayoutRunPointViewerBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Both included bindings are linked to this one, so that they rebind during this binding's
        // pass.
        setContainedBinding(this.comparePointViewer);
        this.compareViewerEmptyPage.setTag(null);
        this.lockBtn.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.pointViewer);
        setRootTag(root);
        // Fills every view on the first pass; this overwrites the all-ones start value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 drops pending variable bits, but 0x20 overlaps both masks 0x24
                // and 0x28, so every block still runs.
                mDirtyFlags = 0x20L;
        }
        pointViewer.invalidateAll();
        comparePointViewer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either included binding also counts as pending here.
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
        // Unknown ids return false. A wrong value type fails at the cast with a
        // ClassCastException.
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
        // The field is stored, then bit 0x4 is set under the lock, observers are notified, and a
        // rebind is scheduled.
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
        // Only stores the value: no dirty bit is set, no notification is sent and no rebind is
        // scheduled. executeBindings here never reads mShowLock, so this binding never changes the
        // lock button's visibility.
        this.mShowLock = ShowLock;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        this.pointViewer.setLifecycleOwner(lifecycleOwner);
        this.comparePointViewer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Only a whole-binding change sets bit 0x1. No mask in executeBindings tests it, so it
            // only shows up in hasPendingBindings.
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
            // Snapshot and clear happen under one lock, so a concurrent setter's bit either joins
            // this pass or waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean locked = mLocked;
        com.core.widget.emptyPage.BaseStatus status = mStatus;

        android.graphics.drawable.Drawable lockedLockBtnAndroidDrawableIcLockLockBtnAndroidDrawableIcLockDark = null;
        int statusViewGONEViewVISIBLE = 0;
        boolean statusVisible = false;
        boolean locked1 = false;

        // Example: right after invalidateAll, dirtyFlags is 0x20. Both 0x20 & 0x24 and 0x20 & 0x28
        // are nonzero, so the drawable and the status visibility are both recomputed. Bit 0x10 has
        // no block at all.
        if ((dirtyFlags & 0x24L) != 0) {



                // A null locked counts as false and gives the dark button drawable.
                if (locked != null) {
                    // read locked
                    locked1 = locked;
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(locked1) {
                        // In this binding, the locked branch is recorded in bits 0x100 and 0x200
                        // of the local copy only.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read locked ? @drawable/ic_lock_sync : @drawable/ic_lock_dark_button
                lockedLockBtnAndroidDrawableIcLockLockBtnAndroidDrawableIcLockDark = locked1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(lockBtn.getContext(), R.drawable.ic_lock_sync) : androidx.appcompat.content.res.AppCompatResources.getDrawable(lockBtn.getContext(), R.drawable.ic_lock_dark_button);
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // A null status counts as not visible, so the compare viewer stays VISIBLE.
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
        // The view writes reuse the masks of the computations, so they only apply values computed
        // in this pass.
        if ((dirtyFlags & 0x28L) != 0) {

            this.comparePointViewer.getRoot().setVisibility(statusViewGONEViewVISIBLE);
            com.core.utils.widget.EmptyPageView.bindingSetStatus(this.compareViewerEmptyPage, status);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lockBtn, lockedLockBtnAndroidDrawableIcLockLockBtnAndroidDrawableIcLockDark);
        }
        // The included bindings are executed on every pass, regardless of the local bits.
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
        flag 8 (0x100L): locked ? @drawable/ic_lock_sync : @drawable/ic_lock_dark_button
        flag 9 (0x200L): locked ? @drawable/ic_lock_sync : @drawable/ic_lock_dark_button
    flag mapping end*/
}
