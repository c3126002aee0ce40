/*
 * Shows the plan-versions dialog's toolbar title and update section from two Boolean values. The
 * constructor maps the tree into five slots, assigns the views, clears the tags it needs and calls
 * invalidateAll. Each setter ORs in its own dirty bit and requests a rebind. executeBindings takes
 * and clears the bits under a lock. It then picks the toolbar title string from comparePlans and
 * sets the collapsing toolbar's visibility from showUpdate. No field is observed, so only the
 * setters and invalidateAll trigger updates.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class DialogFragmentPlanVersionsBindingImpl extends DialogFragmentPlanVersionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only tagged views and the two ids below fill the slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button and list are found by id in slots 3 and 4; this class writes nothing to them,
        // so their tags are never cleared.
        sViewsWithIds.put(R.id.plan_versions_button, 3);
        sViewsWithIds.put(R.id.plan_versions_recycler_view, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;

    public DialogFragmentPlanVersionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, covering indexes 0 to 4 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPlanVersionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange has nothing to handle and
        // always returns false.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ButtonCustom) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.planVersionsCoordinator.setTag(null);
        this.planVersionsToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit. Both update masks contain it (0x5 for the
                // title, 0x6 for visibility), so after this call the next pass rewrites the title
                // and the visibility.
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
        // Matches BR ids and hands the value to the typed setter; an unknown id returns false, and
        // a value that is not a Boolean fails at the cast.
        if (BR.compare_plans == variableId) {
            setComparePlans((java.lang.Boolean) variable);
        }
        else if (BR.show_update == variableId) {
            setShowUpdate((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComparePlans(@Nullable java.lang.Boolean ComparePlans) {
        this.mComparePlans = ComparePlans;
        synchronized(this) {
            // Bit 0x1 feeds only the title block, mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.compare_plans);
        super.requestRebind();
    }
    public void setShowUpdate(@Nullable java.lang.Boolean ShowUpdate) {
        this.mShowUpdate = ShowUpdate;
        synchronized(this) {
            // Bit 0x2 feeds only the visibility block, mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.show_update);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps setter calls made during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean comparePlans = mComparePlans;
        java.lang.Boolean showUpdate = mShowUpdate;
        java.lang.String toolbarTitle = null;
        boolean comparePlansBoolean = false;
        boolean showUpdateBoolean = false;
        int showUpdateViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // read comparePlans
                comparePlansBoolean = androidx.databinding.ViewDataBinding.safeUnbox(comparePlans);
            if((dirtyFlags & 0x5L) != 0) {
                if(comparePlansBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read comparePlans ? @string/compare_plan_version : @string/plan_version_title
            toolbarTitle = ((comparePlansBoolean) ? (planVersionsToolbar.getResources().getString(R.string.compare_plan_version)) : (planVersionsToolbar.getResources().getString(R.string.plan_version_title)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read showUpdate
                showUpdateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showUpdate);
            if((dirtyFlags & 0x6L) != 0) {
                if(showUpdateBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read showUpdate ? View.VISIBLE : View.GONE
                showUpdateViewVISIBLEViewGONE = ((showUpdateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView2 is the CollapsingToolbarLayout in slot 2; GONE removes it from layout
            // instead of just hiding it.
            this.mboundView2.setVisibility(showUpdateViewVISIBLEViewGONE);
        }
        // Tests the same mask as the computation, so the title that gets set is always the one
        // just resolved.
        if ((dirtyFlags & 0x5L) != 0) {

            this.planVersionsToolbar.setTitle(toolbarTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comparePlans
        flag 1 (0x2L): showUpdate
        flag 2 (0x4L): null
        flag 3 (0x8L): comparePlans ? @string/compare_plan_version : @string/plan_version_title
        flag 4 (0x10L): comparePlans ? @string/compare_plan_version : @string/plan_version_title
        flag 5 (0x20L): showUpdate ? View.VISIBLE : View.GONE
        flag 6 (0x40L): showUpdate ? View.VISIBLE : View.GONE
    flag mapping end*/
}
