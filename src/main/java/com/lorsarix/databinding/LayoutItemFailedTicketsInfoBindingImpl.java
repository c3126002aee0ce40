/*
 * Shows the size string as the text of failedTicketInfoIconConstraint in the failed tickets info
 * item. setSize stores the string, sets bit 0x1 and requests a rebind. executeBindings clears the
 * bits under the lock and writes the text when bit 0x1 or the refresh bit 0x2 is set. The other
 * four views are only mapped for direct access, not bound to any variable.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemFailedTicketsInfoBindingImpl extends LayoutItemFailedTicketsInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four ids fill slots 2 to 5. Slot 0 is the root and slot 1 the icon text view, which
        // gives the six slots passed to mapBindings.
        sViewsWithIds.put(R.id.failed_ticket_info_background, 2);
        sViewsWithIds.put(R.id.failed_ticket_info_constraint, 3);
        sViewsWithIds.put(R.id.failed_ticket_info_image_view, 4);
        sViewsWithIds.put(R.id.failed_ticket_info_name_text_view, 5);
    }
    // views
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;

    public LayoutItemFailedTicketsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemFailedTicketsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[2]
            , (com.core.utils.widget.ConstraintCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            );
        // Tags are cleared on the two views that were located by position rather than by id.
        this.failedTicketInfoIconConstraint.setTag(null);
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full refresh bit. The 0x3 mask in executeBindings covers it, so
                // construction writes the size text once even before setSize is called.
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
        // Any other id is rejected.
        if (BR.size == variableId) {
            // A non-String value throws ClassCastException here.
            setSize((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSize(@Nullable java.lang.String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.size);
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
            // Reading and zeroing under the lock keeps a concurrent setSize from being dropped;
            // its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String size = mSize;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the text is
        // written with whatever mSize holds, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.failedTicketInfoIconConstraint, size);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): size
    flag mapping end*/
}
