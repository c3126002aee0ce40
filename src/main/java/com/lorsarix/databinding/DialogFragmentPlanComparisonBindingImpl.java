/*
 * Fills the views of the plan-comparison dialog from three values and keeps the included
 * current-plan layout in step. The constructor gets an 8-slot array from mapBindings, keeps the
 * views it needs and clears their tags. It then calls invalidateAll, so the first pass writes
 * everything. Each setter stores its value, ORs in one bit of mDirtyFlags, notifies observers and
 * requests a rebind. executeBindings then takes and clears those bits under a lock and updates
 * only the views tied to set bits. The included binding is invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class DialogFragmentPlanComparisonBindingImpl extends DialogFragmentPlanComparisonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the slot count passed to mapBindings. The entry for slot 2 says the
        // view in that slot holds a layout_current_plan include, and that the include's binding
        // goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"layout_current_plan"},
            new int[] {5},
            new int[] {R.layout.layout_current_plan});
        // These ids are located by id, not by binding tag, which places the container in slot 6
        // and the constraint view in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plan_comparison_container, 6);
        sViewsWithIds.put(R.id.plan_comparison_constraint, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView2;

    public DialogFragmentPlanComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array indexed by slot; 8 covers slots
        // 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPlanComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed field: the included binding, which onFieldChange handles as
        // local field 0. Slot numbers tie each cast to its view, e.g. the toolbar is slot 1 and
        // the button slot 3.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ButtonCustom) bindings[3]
            , (com.core.utils.widget.RadioGroupColors) bindings[4]
            , (com.core.utils.widget.ConstraintCustom) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.lorsarix.databinding.LayoutCurrentPlanBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The binding tags have served their purpose once the views are mapped, so they are
        // cleared from each view this class writes to.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.core.utils.widget.ConstraintCustom) bindings[2];
        this.mboundView2.setTag(null);
        this.planComparisonButton.setTag(null);
        this.planComparisonColors.setTag(null);
        // Registers the included binding as a child, so that its changes reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.planComparisonDifferenceLayout);
        this.planComparisonToolbar.setTag(null);
        setRootTag(root);
        // Without this call the first executeBindings would find no dirty bits and the views would
        // keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x10. Every update block in executeBindings tests a
                // mask that contains 0x10 (0x12, 0x14 and 0x18), so all three groups of views are
                // rewritten.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its own views are rewritten in the same
        // pass.
        planComparisonDifferenceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too; otherwise a caller could skip a needed
        // executeBindings while only the child is dirty.
        if (planComparisonDifferenceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.comparison == variableId) {
            setComparison((java.lang.Boolean) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.allaNor.tickets.dto.PlanCompareInfo) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComparison(@Nullable java.lang.Boolean Comparison) {
        this.mComparison = Comparison;
        synchronized(this) {
            // Bit 0x2 selects the visibility block in executeBindings; it is set under the same
            // lock that executeBindings uses to read and clear the bits.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged reaches observers of this binding; requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BR.comparison);
        super.requestRebind();
    }
    public void setInfo(@Nullable com.allaNor.tickets.dto.PlanCompareInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so that both run their bindings under the
        // same lifecycle.
        this.planComparisonDifferenceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered through setContainedBinding; no
                // other field id is handled, so every other id returns false.
                return onChangePlanComparisonDifferenceLayout((com.lorsarix.databinding.LayoutCurrentPlanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlanComparisonDifferenceLayout(com.lorsarix.databinding.LayoutCurrentPlanBinding PlanComparisonDifferenceLayout, int fieldId) {
        switch (fieldId) {
            // BR._all means any property of the child changed, so this binding is marked dirty
            // too.
            case BR._all: {
                synchronized(this) {
                        // Sets bit 0x1 and returns true, which tells the superclass that this
                        // binding changed and needs a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing under the lock means a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean comparison = mComparison;
        com.allaNor.tickets.dto.PlanCompareInfo info = mInfo;
        java.lang.String title = mTitle;
        boolean comparisonConstraintComparison = false;
        int planComparisonColorsVisibilityAndroidComparisonInt0Int8 = 0;
        boolean androidComparison = false;
        int planComparisonButtonVisibilityAndroidComparisonInt8Int0 = 0;

        // 0x12 is the comparison bit 0x2 or the full-invalidate bit 0x10, so this block runs after
        // setComparison or invalidateAll.
        if ((dirtyFlags & 0x12L) != 0) {

                // read comparison
                comparisonConstraintComparison = androidx.databinding.ViewDataBinding.safeUnbox(comparison);
            if((dirtyFlags & 0x12L) != 0) {
                if(comparisonConstraintComparison) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read comparison ? View.VISIBLE : View.GONE
                planComparisonColorsVisibilityAndroidComparisonInt0Int8 = ((comparisonConstraintComparison) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !comparison
                androidComparison = !comparisonConstraintComparison;
            if((dirtyFlags & 0x12L) != 0) {
                if(androidComparison) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read !comparison ? View.VISIBLE : View.GONE
                planComparisonButtonVisibilityAndroidComparisonInt8Int0 = ((androidComparison) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Uses the same mask as the computation above, so the visibility values are never applied
        // before they are computed.
        if ((dirtyFlags & 0x12L) != 0) {

            this.planComparisonButton.setVisibility(planComparisonButtonVisibilityAndroidComparisonInt8Int0);
            this.planComparisonColors.setVisibility(planComparisonColorsVisibilityAndroidComparisonInt0Int8);
            // The included layout's top view shares the colors group's visibility, so the two
            // appear and hide together.
            this.planComparisonDifferenceLayout.getRoot().setVisibility(planComparisonColorsVisibilityAndroidComparisonInt0Int8);
        }
        // 0x14 is the info bit or the full-invalidate bit.
        if ((dirtyFlags & 0x14L) != 0) {

            // Hands info to the included binding; its views are updated only when that binding
            // executes.
            this.planComparisonDifferenceLayout.setValue(info);
        }
        // 0x18 is the title bit or the full-invalidate bit; a null title is passed straight to
        // Toolbar.setTitle.
        if ((dirtyFlags & 0x18L) != 0) {

            this.planComparisonToolbar.setTitle(title);
        }
        // Runs after setValue, so the child applies the new info in this same pass instead of
        // waiting for its own scheduled rebind.
        executeBindingsOn(planComparisonDifferenceLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planComparisonDifferenceLayout
        flag 1 (0x2L): comparison
        flag 2 (0x4L): info
        flag 3 (0x8L): title
        flag 4 (0x10L): null
        flag 5 (0x20L): comparison ? View.VISIBLE : View.GONE
        flag 6 (0x40L): comparison ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !comparison ? View.VISIBLE : View.GONE
        flag 8 (0x100L): !comparison ? View.VISIBLE : View.GONE
    flag mapping end*/
}
