/*
 * Keeps one list row's views in step with two bound values, a Boolean selection flag and a Tickets
 * ticket. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, then updates only the views whose inputs
 * changed. The selection drives the check icon's visibility, and the ticket drives the icon tint
 * and the title text. invalidateAll sets a separate bit that both update paths test, so both paths
 * refresh after construction.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemSelectableParentTicketBindingImpl extends LayoutItemSelectableParentTicketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator is found by id and put in slot 4 of the five-slot array from mapBindings,
        // so it gets no setTag(null) below.
        sViewsWithIds.put(R.id.separator, 4);
    }

    public LayoutItemSelectableParentTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemSelectableParentTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.ImageViewCustom) bindings[1]
            , (android.view.View) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            );
        this.checkImageView.setTag(null);
        this.constraint.setTag(null);
        this.iconImageView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit 0x4 and schedules the
        // first bind.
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
            // True from any setter or invalidateAll until the next executeBindings zeroes the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.is_selected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.ticket == variableId) {
            setTicket((com.core.dto.tables.Tickets) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 matches mask 0x5 only, so a selection change refreshes the check icon and
            // skips the ticket views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.is_selected);
        super.requestRebind();
    }
    public void setTicket(@Nullable com.core.dto.tables.Tickets Ticket) {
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
        // Copying and zeroing under the lock lets a setter that runs during this pass leave its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        com.core.dto.tables.Tickets ticket = mTicket;

        int ticketBooleanViewREDALERTAndGRAY_DARKInt0 = 0;
        int isSelectedViewGONEViewVISIBLE = 0;

        // Mask 0x6 covers ticket 0x2 and invalidate-all 0x4. After setTicket alone, 0x2 & 0x6 = 2
        // runs this block, while 0x2 & 0x5 = 0 skips the selection path.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ticket == null
                boolean ticketIsNull = ticket == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(ticketIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ticket == null ? R.color.blue : R.color.gray_dark
                ticketBooleanViewREDALERTAndGRAY_DARKInt0 = ((ticketIsNull) ? (getColorFromResource(iconImageView, R.color.blue)) : (getColorFromResource(iconImageView, R.color.gray_dark)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset selection gives
                // INVISIBLE, which keeps the icon's space.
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
            // image tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                this.iconImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ticketBooleanViewREDALERTAndGRAY_DARKInt0));
            }
            // Also runs when ticket is null, passing null on to setTicketNumber.
            com.core.utils.widget.TextViewCustom.setTicketNumber(this.titleTextView, ticket);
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
