/*
 * Binds the date dialog layout that has no date picker. The public constructor gathers the
 * layout's views into a slot array, passes them to the parent binding and schedules a first bind.
 * One long of dirty bits, changed only under the instance lock, tracks what needs redrawing: 0x1
 * for the title and 0x4 for a full refresh. setTitle and invalidateAll set bits and request a
 * rebind. executeBindings later takes and clears those bits and writes the title into the title
 * text view.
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

public class FragmentDialogDateBindingImpl extends FragmentDialogDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 (root) and slot 1
        // (title view) are found by tag rather than listed here, so the six slots run 0 to 5.
        sViewsWithIds.put(R.id.calendar, 2);
        sViewsWithIds.put(R.id.middle_guide, 3);
        sViewsWithIds.put(R.id.clear_button, 4);
        sViewsWithIds.put(R.id.save_button, 5);
    }
    @NonNull
    private final ConstraintCustom mboundView0;

    public FragmentDialogDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, in that constructor's parameter
     * order. A local field count of 0 means no observable field is watched.
     */
    private FragmentDialogDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // this layout has no date picker
        super(bindingComponent, root, 0
            , (android.widget.CalendarView) bindings[2]
            , (com.core.utils.widget.ButtonCustom) bindings[4]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.core.utils.widget.ButtonCustom) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        // Clears the tags that mapBindings used to find these views. setRootTag then ties this
        // binding to the root, so lookups on that view return it.
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit, including the all-ones start value, with the full-refresh
                // bit 0x4.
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
        // Any other id returns false as not handled.
        if (BR.title == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        // Only stores the value: no bit is set, no rebind is requested, and executeBindings does
        // not read it.
        this.mTime = Time;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen in one locked step, so a setter that runs during this pass
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Mask 0x5 joins title bit 0x1 and full-refresh bit 0x4. After setTitle the flags are 0x1,
        // and 0x1 & 0x5 = 0x1, so the text is set; flags of 0 skip it.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
