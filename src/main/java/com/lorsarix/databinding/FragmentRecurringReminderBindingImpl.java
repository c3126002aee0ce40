/*
 * Keeps the recurring reminder screen in step with its repetition flag. setRepetition sets a dirty
 * bit and asks for a rebind. executeBindings then takes those bits and, when repetition or the
 * full-refresh bit is set, checks the enable-repeat checkbox and fades the pager and tabs. No
 * observables are registered, so only a setter call or invalidateAll can lead to new view values.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.ui.recurringReminder.ui.adapter.RvAdapterRecurringReminders;

public class FragmentRecurringReminderBindingImpl extends FragmentRecurringReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The six views found by id take indices 4 to 9, after the
        // root at 0 and the three tagged views at 1 to 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsarix.R.id.recurring_appBar_layout, 4);
        sViewsWithIds.put(com.lorsarix.R.id.recurring_collapse_toolbar, 5);
        sViewsWithIds.put(com.lorsarix.R.id.recurring_description_textView, 6);
        sViewsWithIds.put(com.lorsarix.R.id.recurring_repeat_imageView, 7);
        sViewsWithIds.put(com.lorsarix.R.id.recurring_enable_repeat_textView, 8);
        sViewsWithIds.put(com.lorsarix.R.id.recurring_toolbar, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRecurringReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, three tagged views and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRecurringReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[6]
            , (com.core.utils.widget.CheckBoxCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.core.utils.widget.ImageViewCustom) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the three tagged views have their binding tag cleared. Views found by id are left
        // alone.
        this.recurringEnableRepeatCheckbox.setTag(null);
        this.recurringPager.setTag(null);
        this.recurringTabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of 0xa, the only mask executeBindings
                // tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no child binding, so only this binding's own bits count.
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
        // Only repetition is notified.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.repetition == variableId) {
            setRepetition((java.lang.Boolean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.lorsarix.ui.recurringReminder.ui.adapter.RvAdapterRecurringReminders) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
    }
    public void setRepetition(@Nullable Boolean Repetition) {
        this.mRepetition = Repetition;
        synchronized(this) {
            // Bit 0x2 together with 0x8 forms mask 0xa, so a repetition change rewrites the
            // checkbox and both alphas.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.repetition);
        super.requestRebind();
    }
    public void setAdapter(@Nullable RvAdapterRecurringReminders Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so no field change can require a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setRepetition during the pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean repetition = mRepetition;
        float model00 = 0;
        boolean repetitionBooleanTrue0 = false;

        // For example, repetition true gives a checked box and alpha 1.0. False or null gives an
        // unchecked box and alpha 0.5, which dims the pager and tabs.
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(repetition)
                repetitionBooleanTrue0 = androidx.databinding.ViewDataBinding.safeUnbox(repetition);
            if((dirtyFlags & 0xaL) != 0) {
                if(repetitionBooleanTrue0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(repetition) ? 1.0f : 0.5f
                model00 = ((repetitionBooleanTrue0) ? (1.0f) : (0.5f));
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // The data binding adapter skips the call when the checkbox already has that state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.recurringEnableRepeatCheckbox, repetitionBooleanTrue0);


            // setAlpha exists from API 11, so this check guards older platforms.
            if(getBuildSdkInt() >= 11) {

                this.recurringPager.setAlpha(model00);
                this.recurringTabs.setAlpha(model00);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
