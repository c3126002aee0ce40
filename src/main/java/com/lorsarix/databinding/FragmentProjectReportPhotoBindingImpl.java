/*
 * Feeds a BaseStatus into the empty-page view of the project report photo screen. setStatus stores
 * the status, sets dirty bit 0x1 under the lock and requests a rebind. executeBindings copies and
 * clears the flags and, when the status bit or the full-refresh bit 0x4 is set, passes the status
 * to EmptyPageView.bindingSetStatus. The app bar, toolbar, container and list are only exposed as
 * references for the hosting code.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentProjectReportPhotoBindingImpl extends FragmentProjectReportPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are filled by id. Slot 0 is the root coordinator and slot 1 the empty-page
        // view, which has no public field and is held privately.
        sViewsWithIds.put(R.id.report_photo_app_bar, 2);
        sViewsWithIds.put(R.id.report_photo_toolbar, 3);
        sViewsWithIds.put(R.id.report_photo_constraint, 4);
        sViewsWithIds.put(R.id.report_photo_recycler_view, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.core.utils.widget.EmptyPageView mboundView1;

    public FragmentProjectReportPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProjectReportPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.core.utils.widget.ConstraintCustom) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.core.utils.widget.EmptyPageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x4 is kept, which alone makes the next pass push the
                // current status.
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
        // Unknown ids return false; a value of the wrong type fails at the cast with
        // ClassCastException.
        if (BR.status == variableId) {
            setStatus((com.core.widget.emptyPage.BaseStatus) variable);
        }
        else if (BR.add_permission == variableId) {
            setAddPermission((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.core.widget.emptyPage.BaseStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x1 marks status as changed; the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setAddPermission(@Nullable java.lang.Boolean AddPermission) {
        this.mAddPermission = AddPermission;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps a status set during the pass from being
            // dropped, since it sets a fresh bit and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.core.widget.emptyPage.BaseStatus status = mStatus;

        // Mask 0x5 joins status (0x1) and full refresh (0x4). For example, the constructor leaves
        // 0x4, so the first pass hands the current status, possibly null, to the empty-page view.
        if ((dirtyFlags & 0x5L) != 0) {

                com.core.utils.widget.EmptyPageView.bindingSetStatus(this.mboundView1, status);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): addPermission
        flag 2 (0x4L): null
    flag mapping end*/
}
