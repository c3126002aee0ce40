/*
 * Binds a selection flag and a ViewTicketMarker to one list row. The flag sets the check icon's
 * visibility, and the ticket is handed to TextViewCustom.setTicketTitleWithTag for the title.
 * Setters record change bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits and refreshes only the views those bits select. Bit 0x4, set by invalidateAll, makes
 * both paths run.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemSelectableTicketBindingImpl extends LayoutItemSelectableTicketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of the four-slot array from mapBindings holds the separator. It is located by its
        // id rather than by a tag, which is why it gets no setTag(null) below.
        sViewsWithIds.put(R.id.separator, 3);
    }

    public LayoutItemSelectableTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemSelectableTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (android.view.View) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        this.checkImageView.setTag(null);
        this.constraint.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 and schedules the first full bind.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is refused and the method returns false.
        if (BR.is_selected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.ticket == variableId) {
            setTicket((com.core.dto.dbViews.ViewTicketMarker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 meets only mask 0x5, so a selection change refreshes the check icon and
            // leaves the title alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.is_selected);
        super.requestRebind();
    }
    public void setTicket(@Nullable com.core.dto.dbViews.ViewTicketMarker Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Bit 0x2 meets only mask 0x6. After setTicket alone, 0x2 & 0x6 = 2 rebinds the title,
            // and 0x2 & 0x5 = 0 skips the icon.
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
            // Taking the flags and zeroing them in one locked step lets a setter that runs during
            // binding leave a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        com.core.dto.dbViews.ViewTicketMarker ticket = mTicket;

        int isSelectedViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null selection unboxes to false, giving INVISIBLE, so the icon keeps its space
                // in the row.
                boolean isSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                if (isSelectedUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read isSelected ? View.VISIBLE : View.INVISIBLE
                isSelectedViewGONEViewVISIBLE = ((isSelectedUnboxed) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.checkImageView.setVisibility(isSelectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Called even when ticket is null, for example on the first full bind before
            // setTicket.
            com.core.utils.widget.TextViewCustom.setTicketTitleWithTag(this.titleTextView, ticket);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isSelected
        0x2L: ticket
        0x4L: invalidate all
    */
}
