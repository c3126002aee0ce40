/*
 * Rotates the separator row's icon to match the open flag. setOpen stores the value, sets bit 0x1
 * and schedules a rebind, while invalidateAll sets the full-refresh bit 0x2. executeBindings
 * reacts to either bit through the 0x3 mask. It unboxes the flag with null treated as false, picks
 * one of two integer resources as the angle and applies it to the icon view.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutMapSeparatorListBindingImpl extends LayoutMapSeparatorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The clickable container has no binding expression, so it is located by id into slot 2.
        // Slots 0 and 1 hold the root and the icon.
        sViewsWithIds.put(R.id.map_separator_clickable, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final com.core.utils.widget.ImageViewCustom boundView1;

    public LayoutMapSeparatorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMapSeparatorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[2]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        // The icon view is kept private because only this class writes its rotation.
        this.boundView1 = (com.core.utils.widget.ImageViewCustom) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full refresh always recomputes the angle,
                // even if setOpen was never called.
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
        // Other ids leave the binding as it is and return false.
        if (BR.open == variableId) {
            // A value that is not a Boolean makes this cast throw ClassCastException; null is
            // accepted.
            setOpen((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpen(@Nullable Boolean Open) {
        this.mOpen = Open;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.open);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a concurrent setOpen from
            // being dropped, because that call schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean open = this.mOpen;
        float openDoubleValueOfR1F = 0f;
        boolean openBooleanUnboxDirtyOpen = false;

        // Example: open == null unboxes to false and selects separator_icon_closed, the same as
        // open == false. Only a true value selects separator_icon_opened.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read open.booleanValue()
                    openBooleanUnboxDirtyOpen = androidx.databinding.ViewDataBinding.safeUnbox(open);
                if ((dirtyFlags & 0x3L) != 0) {
                    if(openBooleanUnboxDirtyOpen) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read open.booleanValue() ? @integer/separator_icon_opened : @integer/separator_icon_closed
                openDoubleValueOfR1F = ((openBooleanUnboxDirtyOpen) ? (boundView1.getResources().getInteger(R.integer.separator_icon_opened)) : (boundView1.getResources().getInteger(R.integer.separator_icon_closed)));
        }
        // The integer resource is widened to float for setRotation, so the angle is a whole number
        // of degrees as stored in the resource.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                // On builds older than API 11 the rotation is skipped and the icon keeps its
                // layout angle.
                this.boundView1.setRotation(openDoubleValueOfR1F);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): open
        flag 1 (0x2L): null
        flag 2 (0x4L): open false, @integer/separator_icon_closed
        flag 3 (0x8L): open true, @integer/separator_icon_opened
    flag mapping end*/
}
