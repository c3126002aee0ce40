/*
 * Shows the time string in the dialog's number text view and leaves the other views to the calling
 * code. setTime stores the value, sets bit 0x1 under the lock, notifies observers and requests a
 * rebind; executeBindings takes and clears the bits and writes the text when bit 0x1 or the
 * invalidate bit 0x2 is set. The constructor maps seven slots, passes the six named views to the
 * superclass and calls invalidateAll so the first pass writes the text.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogTimeBindingImpl extends FragmentDialogTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor, for example slot 6 is the
        // TimePicker.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_time_toolbar, 2);
        sViewsWithIds.put(R.id.dialog_time_title_textView, 3);
        sViewsWithIds.put(R.id.dialog_time_clear_button, 4);
        sViewsWithIds.put(R.id.dialog_time_middle_guide, 5);
        sViewsWithIds.put(R.id.dialog_time_time_picker, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDialogTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6: the root, the bound number text view at slot 1 and five
        // id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ButtonCustom) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (android.widget.TimePicker) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The number text view is the one bound view, so its tag is cleared like the root's.
        this.dialogTimeNumberEditText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is part of the 0x3 mask in executeBindings, so it alone forces the text
                // to be written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones value before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.time == variableId) {
            // A non-String value here throws ClassCastException.
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime(@Nullable String Time) {
        // The field is written before bit 0x1 is set, so the pass that sees the bit reads this
        // value.
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setTime call during this pass schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Time = mTime;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 covers the time bit 0x1 and the invalidate bit 0x2; a null time is passed
            // on to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTimeNumberEditText, Time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): time
        flag 1 (0x2L): null
    flag mapping end*/
}
