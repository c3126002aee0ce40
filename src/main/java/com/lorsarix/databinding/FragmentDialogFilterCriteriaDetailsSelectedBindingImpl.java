/*
 * Implements the selected-criteria binding for four variables: title, condition, selected and
 * showValue. Setters record a dirty bit and request a rebind. executeBindings then snapshots those
 * bits and updates only the affected views: the title goes to a text view and the toolbar,
 * condition and selected go to their own text views, and showValue shows or hides a card. There
 * are no included layouts and no observed fields, so onFieldChange has nothing to report.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogFilterCriteriaDetailsSelectedBindingImpl extends FragmentDialogFilterCriteriaDetailsSelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the seven id-only views take slots 6 to 12 of the 13-slot
        // array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_criteria_selected_title_card, 6);
        sViewsWithIds.put(R.id.filter_criteria_selected_condition_constraint, 7);
        sViewsWithIds.put(R.id.filter_criteria_selected_condition_imageView, 8);
        sViewsWithIds.put(R.id.filter_criteria_selected_constraint, 9);
        sViewsWithIds.put(R.id.filter_criteria_selected_title_textView, 10);
        sViewsWithIds.put(R.id.filter_criteria_selected_imageView, 11);
        sViewsWithIds.put(R.id.filter_criteria_selected_remove_button, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDialogFilterCriteriaDetailsSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots from the inflated tree, and the private constructor then
        // unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDialogFilterCriteriaDetailsSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields. Slot 4 is the card whose visibility follows
        // showValue, slot 1 is the toolbar, and slots 2, 3 and 5 are the bound text views.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.core.utils.widget.ConstraintCustom) bindings[7]
            , (com.core.utils.widget.ImageViewCustom) bindings[8]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.ConstraintCustom) bindings[9]
            , (com.core.utils.widget.ImageViewCustom) bindings[11]
            , (com.core.utils.widget.ButtonCustom) bindings[12]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.filterCriteriaSelectedCard.setTag(null);
        this.filterCriteriaSelectedConditionTextView.setTag(null);
        this.filterCriteriaSelectedConditionTitleTextView.setTag(null);
        this.filterCriteriaSelectedTextView.setTag(null);
        this.filterCriteriaSelectedToolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 is the full-refresh bit, and every mask in executeBindings contains it, so the
     * first pass after construction sets every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Sets a variable by its id and returns false for an id this layout doesn't declare; a value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.condition == variableId) {
            setCondition((java.lang.String) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.String) variable);
        }
        else if (BR.show_value == variableId) {
            setShowValue((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bits are title 0x1, condition 0x2, selected 0x4 and showValue 0x8; each setter ORs its
     * bit in under the lock before it notifies and requests a rebind.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setCondition(@Nullable java.lang.String Condition) {
        this.mCondition = Condition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.condition);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.String Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    public void setShowValue(@Nullable java.lang.Boolean ShowValue) {
        this.mShowValue = ShowValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.show_value);
        super.requestRebind();
    }

    /**
     * With zero observed fields there is nothing to listen to, so this returns false for every
     * call.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setter that runs during
        // this pass schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String condition = mCondition;
        java.lang.String selected = mSelected;
        java.lang.Boolean showValue = mShowValue;
        int showValueVisibility = 0;

        // Mask 0x18 covers showValue or a full refresh. safeUnbox maps null to false, so a null or
        // FALSE showValue hides the card with GONE, and TRUE shows it.
        if ((dirtyFlags & 0x18L) != 0) {

                // read showValue
                boolean showValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showValue);
            if ((dirtyFlags & 0x18L) != 0) {
                if(showValueBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read showValue ? (View.VISIBLE) : (View.GONE)
                showValueVisibility = ((showValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.filterCriteriaSelectedCard.setVisibility(showValueVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterCriteriaSelectedConditionTextView, condition);
        }
        // title updates both the title text view and the toolbar, so the two always show the same
        // text.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterCriteriaSelectedConditionTitleTextView, title);
            this.filterCriteriaSelectedToolbar.setTitle(title);
        }
        // selected is written as it is given; a null value passes straight to
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterCriteriaSelectedTextView, selected);
        }
    }
}
