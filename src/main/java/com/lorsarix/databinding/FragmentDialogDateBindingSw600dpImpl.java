/*
 * Binds the wide-screen date dialog layout, which, unlike the other variant, includes a date
 * picker, so seven view slots are mapped instead of six. The bind cycle is the same: setTitle ORs
 * bit 0x1 into the locked dirty bits and requests a rebind, and invalidateAll replaces the bits
 * with 0x4. executeBindings clears the bits and sets the title text when either of those bits is
 * present. setTime only records its value.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogDateBindingSw600dpImpl extends FragmentDialogDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The date picker takes slot 2, which shifts the calendar, guide and two buttons to slots
        // 3 to 6. Slots 0 and 1 hold the root and the title view, which are found by tag.
        sViewsWithIds.put(R.id.datePicker, 2);
        sViewsWithIds.put(R.id.calendar, 3);
        sViewsWithIds.put(R.id.middle_guide, 4);
        sViewsWithIds.put(R.id.clear_button, 5);
        sViewsWithIds.put(R.id.save_button, 6);
    }
    @NonNull
    private final ConstraintCustom mboundView0;

    public FragmentDialogDateBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogDateBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so the picker from slot 2 goes third
        // even though the calendar, from slot 3, goes first.
        super(bindingComponent, root, 0
            , (android.widget.CalendarView) bindings[3]
            , (com.core.utils.widget.ButtonCustom) bindings[5]
            , (android.widget.DatePicker) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.core.utils.widget.ButtonCustom) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        // Links this binding to the root view, then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including just the full-refresh bit left by construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            // Casting fails with ClassCastException for a value that is not a String; null passes
            // through.
            setTitle((java.lang.String) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Locked so that this read-modify-write of the bits cannot interleave with
            // executeBindings clearing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // notifyPropertyChanged tells listeners of the title property before the rebind is queued.
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the same lock as the read means that bits set afterwards start a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Title bit 0x1 or full-refresh bit 0x4 triggers the text update. A full refresh with no
        // title set passes null to the adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
