/*
 * Binds the plan-position dialog to two values. A status drives the empty-page widget and the tile
 * container's visibility, and a component name fills a text view and hides it when empty. The
 * setters store the value, set bit 0x1 (status) or 0x2 (name) and request a rebind; invalidateAll
 * sets 0x4, which both masks in executeBindings include. executeBindings snapshots and clears the
 * flags under the lock, works out visibilities only for the groups whose bits are set, then
 * applies them to the views.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.BR;
import com.lorsarix.R;

@SuppressWarnings("deprecation")
public class FragmentDialogPlanPositionBindingImpl extends FragmentDialogPlanPositionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 10 are located by id; slots 0 to 3 are the bound views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plan_position_toolbar, 4);
        sViewsWithIds.put(R.id.constraintCustom, 5);
        sViewsWithIds.put(R.id.plan_fab, 6);
        sViewsWithIds.put(R.id.plan_fab_position, 7);
        sViewsWithIds.put(R.id.plan_fab_delete, 8);
        sViewsWithIds.put(R.id.plan_fab_change_layer, 9);
        sViewsWithIds.put(R.id.plan_fab_plan_annotation, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDialogPlanPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover indexes 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDialogPlanPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example planFabChangeLayer is slot 9 and
        // planFabPosition slot 7, matching the ids registered above.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.ConstraintCustom) bindings[5]
            , (com.github.clans.fab.FloatingActionMenu) bindings[6]
            , (com.github.clans.fab.FloatingActionButton) bindings[9]
            , (com.github.clans.fab.FloatingActionButton) bindings[8]
            , (com.github.clans.fab.FloatingActionButton) bindings[10]
            , (com.github.clans.fab.FloatingActionButton) bindings[7]
            , (com.core.utils.widget.EmptyPageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.componentTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.planPositionEmptyPage.setTag(null);
        this.tileContainer.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies both values even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x5 and 0x6, so this single bit refreshes the status views and
                // the name views.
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
        if (BR.status == variableId) {
            setStatus((BaseStatus) variable);
        }
        else if (BR.component_name == variableId) {
            setComponentName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable BaseStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setComponentName(@Nullable String ComponentName) {
        this.mComponentName = ComponentName;
        synchronized(this) {
            // OR keeps any other pending bits, so setting the name does not cancel a pending
            // status refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.component_name);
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
            dirtyFlags = mDirtyFlags;
            // Values are read after the flags are cleared, so a setter racing this pass marks new
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        BaseStatus status = mStatus;
        java.lang.String componentName = mComponentName;
        boolean androidxDatabindingViewDataBindingSafeUnboxStatusVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStatusVisibleComponentNameLengthLessThanEq0 = false;
        int componentNameLength = 0;
        int viewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStatusVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x5 is the status bit plus the invalidate bit. Example: status.getVisible() true
        // gives a negation of false, so tileContainer becomes GONE; a null status gives true, so
        // it becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null status is treated as not visible, so the negation below yields true.
                if (status != null) {
                    // read status.visible
                    androidxDatabindingViewDataBindingSafeUnboxStatusVisible = status.getVisible();
                }


                // read !(status.visible)
                androidxDatabindingViewDataBindingSafeUnboxStatusVisible = !(androidxDatabindingViewDataBindingSafeUnboxStatusVisible);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStatusVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(!(status.visible)) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxStatusVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxStatusVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is the name bit plus the invalidate bit. Example: setComponentName("Pump")
        // alone gives flags 0x2, and 0x2 & 0x6 is nonzero; length 4 > 0 gives VISIBLE, while 0x2 &
        // 0x5 is 0, so the status views are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null name leaves the length at 0, so null and the empty string both hide the
                // text view.
                if (componentName != null) {
                    // read componentName.length()
                    componentNameLength = componentName.length();
                }


                // read (componentName.length()) <= 0
                androidxDatabindingViewDataBindingSafeUnboxStatusVisibleComponentNameLengthLessThanEq0 = (componentNameLength) <= 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStatusVisibleComponentNameLengthLessThanEq0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ((componentName.length()) <= 0) ? View.GONE : View.VISIBLE
                viewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxStatusVisibleComponentNameLengthLessThanEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is set even when the name is null, alongside hiding the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentTextView, componentName);
            this.componentTextView.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The empty page gets the raw status, while the tile container gets the inverse of its
            // visible flag worked out above.
            com.core.utils.widget.EmptyPageView.bindingSetStatus(this.planPositionEmptyPage, status);
            this.tileContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStatusVisibleViewVISIBLEViewGONE);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
