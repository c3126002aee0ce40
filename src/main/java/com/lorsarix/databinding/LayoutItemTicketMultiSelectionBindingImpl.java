/*
 * Binds a selection flag to a checkbox and a Tickets number to a text view in a selectable ticket
 * row. The dirty bits are 0x1 for isSelected, 0x2 for ticket and 0x4 for a full refresh.
 * executeBindings updates the checkbox under mask 0x5 and the number under 0x6, so changing one
 * input leaves the other view untouched. The icon is only located for the field, not bound.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.dto.tables.Tickets;
import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemTicketMultiSelectionBindingImpl extends LayoutItemTicketMultiSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has an id but no binding expression, so it is registered here to be placed in
        // array slot 3.
        sViewsWithIds.put(R.id.icon_imageView, 3);
    }
    // views
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView1;

    // long field to indicate when bindings are dirty.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutItemTicketMultiSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the constraint root, 1 the number text, 2 the checkbox and 3 the icon
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemTicketMultiSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.CheckBoxCustom) bindings[2]
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            );
        this.checkbox.setTag(null);
        this.constraint.setTag(null);
        // The number text has no public field, so it is kept privately for the ticket binding.
        this.mboundView1 = (com.core.utils.widget.TextViewCustom) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x4, which both the 0x5 and 0x6 masks include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the refresh bit, counts as pending until executeBindings
            // zeroes the field.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected and returns false.
        if (BR.is_selected == variableId) {
            // A value that is not a Boolean throws ClassCastException; null is accepted.
            setIsSelected((Boolean) variable);
        } else if (BR.ticket == variableId) {
            setTicket((Tickets) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.is_selected);
        super.requestRebind();
    }
    public void setTicket(@Nullable Tickets Ticket) {
        // Bit 0x2 affects only the number text, not the checkbox.
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ticket);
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
            // Zeroing under the lock keeps bits set by concurrent setters for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isSelected
        java.lang.Boolean isSelected = mIsSelected;
        // safeUnbox(isSelected)
        boolean isSelectedBoolean = false;
        // ticket
        com.core.dto.tables.Tickets ticket = mTicket;

        // Example: isSelected still null on the first pass unboxes to false, so the checkbox
        // starts unchecked.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read safeUnbox(isSelected)
                    isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so an unchanged value fires no change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, isSelectedBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same setTicketNumber adapter name as in the info row, here given a Tickets
            // rather than a ViewTicketMarker, and null when no ticket is set.
            com.core.utils.widget.TextViewCustom.setTicketNumber(this.mboundView1, ticket);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): ticket
        flag 2 (0x4L): null
    flag mapping end*/
}
