/*
 * Binds the schedule-settings dialog layout, a NestedScrollView root holding a title, a switch, a
 * list and an apply button. mapBindings fills a five-slot array from the ids listed here. The
 * private constructor passes four slots to the superclass and keeps the root. The loading variable
 * is accepted and stored, but no view reads it, so invalidateAll and executeBindings only manage
 * the dirty flags.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogScheduleSettingsBindingImpl extends FragmentDialogScheduleSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from these ids and slot 0 is the root, which is why mapBindings is
        // asked for 5 slots.
        sViewsWithIds.put(R.id.schedule_setting_title_textView, 1);
        sViewsWithIds.put(R.id.schedule_setting_switch, 2);
        sViewsWithIds.put(R.id.schedule_setting_recycler_view, 3);
        sViewsWithIds.put(R.id.schedule_setting_apply_button, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentDialogScheduleSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogScheduleSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched. Arguments follow the superclass parameter order, so
        // the slots go in as 4, 3, 2, 1.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ButtonCustom) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.core.utils.widget.SwitchCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag once mapBindings has collected the views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and 0x1 is the bit listed for loading.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false.
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Only stores the value for getLoading. It sets no dirty bit and requests no rebind, and
        // executeBindings reads nothing from it either.
        this.mLoading = Loading;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, a pass only marks the binding as up to date, so
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
