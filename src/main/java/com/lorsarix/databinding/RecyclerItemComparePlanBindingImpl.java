/*
 * Binds one PlanInfo to the comparison row: its processing and active flags become view
 * visibility, and its name and creation date become text. setPlan and invalidateAll record what
 * changed in mDirtyFlags and request a rebind; executeBindings later takes and clears those flags,
 * reads the plan once and pushes the values to the views. The flags are shared between the thread
 * that sets the plan and the thread that runs the bindings, so each read or write after
 * construction happens inside synchronized(this).
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.dto.info.PlanInfo;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;

import java.util.Date;

public class RecyclerItemComparePlanBindingImpl extends RecyclerItemComparePlanBinding {

    /**
     * There are no included layouts and no id-only views: all six views are found through their
     * binding tags, so both tables are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public RecyclerItemComparePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy and returns six slots, and the private constructor's
        // casts must follow that order: slot 0 is the root constraint, 1 the progress bar, 2 the
        // icon, 3 the name, 4 the date and 5 the active label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerItemComparePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextViewCustom) bindings[5]
            , (ConstraintCustom) bindings[0]
            , (TextViewCustom) bindings[4]
            , (ImageViewCustom) bindings[2]
            , (TextViewCustom) bindings[3]
            , (ProgressBar) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, which
        // leaves each view's tag free.
        this.itemComparePlanActive.setTag(null);
        this.itemComparePlanConstraint.setTag(null);
        this.itemComparePlanDate.setTag(null);
        this.itemComparePlanIcon.setTag(null);
        this.itemComparePlanName.setTag(null);
        this.itemComparePlanProgress.setTag(null);
        // Ties the binding to its root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces a first full pass, so the views show the null-plan defaults before any plan
        // arrives.
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full invalidation. Assigning it instead of OR-ing drops any pending plan
     * bit, but executeBindings treats both bits alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from any setPlan or invalidateAll call until executeBindings resets the flags
     * to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the plan id is recognised; any other id returns false, telling the caller this layout
     * has no such variable. A non-PlanInfo object sent with the plan id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.plan == variableId) {
            setPlan((PlanInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the flag is raised, so any rebind the flag triggers reads the
     * new plan. notifyPropertyChanged then tells listeners on this binding that plan changed.
     */
    @Override
    public void setPlan(@Nullable PlanInfo Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    /**
     * With zero observed local fields there is nothing to react to, so field changes never cause a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and resetting the flags inside the lock means a setPlan that arrives while the
        // views update sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean planIsProcessing = false;
        boolean safeUnboxPlanIsProcessing = false;
        int androidxDatabindingViewDataBindingSafeUnboxPlanIsProcessingViewGONEViewVISIBLE = 0;
        PlanInfo plan = mPlan;
        Date planCreatedDate = null;
        boolean planActive = false;
        String planName = null;
        int androidxDatabindingViewDataBindingSafeUnboxPlanIsProcessingViewVISIBLEViewGONE = 0;
        int planActiveViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both the plan bit and the invalidate bit, so either one recomputes every
        // value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null plan every local keeps its default: not processing, not active, and
                // null name and date.
                if (plan != null) {
                    // read plan.isProcessing()
                    planIsProcessing = plan.isProcessing();
                    // read plan.name
                    planName = plan.getName();
                    // read plan.createdDate
                    planCreatedDate = plan.getCreatedDate();
                    // read plan.active
                    planActive = plan.getActive();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(planIsProcessing) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(planActive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // safeUnboxPlanIsProcessing mirrors planIsProcessing, and both visibility choices
                // are derived from it.
                if(planIsProcessing != false) {
                    safeUnboxPlanIsProcessing = true;
                }


                // read plan.isProcessing() ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxPlanIsProcessingViewGONEViewVISIBLE = ((safeUnboxPlanIsProcessing) ? (View.GONE) : (View.VISIBLE));
                // read plan.isProcessing() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxPlanIsProcessingViewVISIBLEViewGONE = ((safeUnboxPlanIsProcessing) ? (View.VISIBLE) : (View.GONE));
                // read plan.active ? View.VISIBLE : View.GONE
                planActiveViewVISIBLEViewGONE = ((planActive) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a plan with isProcessing true and active false gives icon GONE, progress bar
        // VISIBLE and active label GONE; a null plan gives icon VISIBLE, progress GONE and label
        // GONE. The icon and the progress bar are always in opposite states.
        if ((dirtyFlags & 0x3L) != 0) {

            this.itemComparePlanActive.setVisibility(planActiveViewVISIBLEViewGONE);
            // How the date is shown, a null date included, is left entirely to
            // TextViewCustom.date.
            TextViewCustom.date(this.itemComparePlanDate, planCreatedDate);
            this.itemComparePlanIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPlanIsProcessingViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.itemComparePlanName, planName);
            this.itemComparePlanProgress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPlanIsProcessingViewVISIBLEViewGONE);
        }
    }
    /**
     * This starts with every bit set, but the constructor's invalidateAll replaces it with 0x2
     * before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
