/*
 * Implements the selectable ticket item binding. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under the lock, then sets the
 * checkbox from isSelected. From the ticket it fills the date, header, title and nested info
 * layout, reading through ticket.ticketView() with null checks. The nested binding follows this
 * one: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * it.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemTicketSelectableBindingImpl extends LayoutItemTicketSelectableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots. The include under index 1, the ticketMenuConstraint, produces the
        // layout_item_ticket_info binding stored at index 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_ticket_info"},
            new int[] {7},
            new int[] {com.lorsarix.R.layout.layout_item_ticket_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // The checkbox container has no bound expression and is found by id at index 8.
        sViewsWithIds.put(R.id.ticket_menu_checkbox_constraint, 8);
    }
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;

    public LayoutItemTicketSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutItemTicketSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the nested binding, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.CheckBoxCustom) bindings[6]
            , (com.core.utils.widget.ConstraintCustom) bindings[8]
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.lorsarix.databinding.LayoutItemTicketInfoBinding) bindings[7]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            );
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        this.ticketMenuCheckBox.setTag(null);
        this.ticketMenuConstraint.setTag(null);
        this.ticketMenuCreateDate.setTag(null);
        this.ticketMenuCreateDateOn.setTag(null);
        this.ticketMenuHeaderTextView.setTag(null);
        // Registers the nested binding as contained by this one instead of clearing a tag as for
        // plain views.
        setContainedBinding(this.ticketMenuInfoLayout);
        this.ticketMenuTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so a full refresh reaches the included layout.
        ticketMenuInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the nested binding has some, even after this binding's own
        // bits are clear.
        if (ticketMenuInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.is_selected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.ticket == variableId) {
            setTicket((com.core.dto.relation.TicketRelations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.is_selected);
        super.requestRebind();
    }
    public void setTicket(@Nullable com.core.dto.relation.TicketRelations Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the nested binding so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ticketMenuInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTicketMenuInfoLayout((com.lorsarix.databinding.LayoutItemTicketInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketMenuInfoLayout(com.lorsarix.databinding.LayoutItemTicketInfoBinding TicketMenuInfoLayout, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0x1. Other field ids return false and mark nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        com.core.dto.relation.TicketRelations ticket = mTicket;
        boolean isSelectedBoolean = false;
        com.core.dto.dbViews.ViewTicketMarker ticketTicketView = null;
        int ticketCreateDateMenuTicketCreateDateNullViewGONE = 0;
        java.util.Date ticketTicketViewCreatedDate = null;
        boolean ticketCreateDateMenuTicketCreateDateNull = false;

        // 0xa means isSelected changed or a full refresh. Null unboxes to false, leaving the
        // checkbox unchecked.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
                    isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        // 0xc means ticket changed or a full refresh. A null ticket or a null ticketView leaves
        // the created date null instead of throwing.
        if ((dirtyFlags & 0xcL) != 0) {



                if (ticket != null) {
                    // read ticket.ticketView()
                    ticketTicketView = ticket.ticketView();
                }
                if (ticketTicketView != null) {
                    // read ticket.ticketView().getCreatedDate()
                    ticketTicketViewCreatedDate = ticketTicketView.getCreatedDate();
                }


                // read (ticket.ticketView().getCreatedDate()) == (null)
                ticketCreateDateMenuTicketCreateDateNull = (ticketTicketViewCreatedDate) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(ticketCreateDateMenuTicketCreateDateNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (ticket.ticketView().getCreatedDate()) == (null) ? View.GONE : View.VISIBLE
                ticketCreateDateMenuTicketCreateDateNullViewGONE = ((ticketCreateDateMenuTicketCreateDateNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ticketMenuCheckBox, isSelectedBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // simpleDate can receive a null date. The date view and its label share one visibility
            // value.
            com.core.utils.widget.TextViewCustom.simpleDate(this.ticketMenuCreateDate, ticketTicketViewCreatedDate);
            this.ticketMenuCreateDate.setVisibility(ticketCreateDateMenuTicketCreateDateNullViewGONE);
            this.ticketMenuCreateDateOn.setVisibility(ticketCreateDateMenuTicketCreateDateNullViewGONE);
            // The author and title helpers receive ticketView, which may be null.
            com.core.utils.widget.TextViewCustom.setTicketAuthor(this.ticketMenuHeaderTextView, ticketTicketView);
            // The nested binding gets the whole ticket. Its setter schedules its own rebind, which
            // executeBindingsOn below then runs.
            this.ticketMenuInfoLayout.setTicket(ticket);
            com.core.utils.widget.TextViewCustom.setTicketTitle(this.ticketMenuTitleTextView, ticketTicketView);
        }
        // Runs on every pass whatever the flags, so pending work in the included layout is applied
        // together with this binding.
        executeBindingsOn(ticketMenuInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketMenuInfoLayout
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): ticket
        flag 3 (0x8L): null
        flag 4 (0x10L): (ticket.ticketView().getCreatedDate()) == (null) is false
        flag 5 (0x20L): (ticket.ticketView().getCreatedDate()) == (null) is true
    flag mapping end*/
}
