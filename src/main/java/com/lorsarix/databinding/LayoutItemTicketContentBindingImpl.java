/*
 * Binds a ticket item layout to four variables (an overflow flag, a ticket relation, a creator
 * flag and a sub-ticket flag) and drives an included ticket-info layout as a child binding. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, recomputes only the values whose bits are set,
 * and writes them to the views. The included layout is kept in step: invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to it, it receives the ticket, and its own
 * bindings run at the end of each pass. Bit 0x20 marks a full invalidate that every section's mask
 * contains, so the first pass fills every view.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemTicketContentBindingImpl extends LayoutItemTicketContentBinding {

    /**
     * Describes the single include: inside the view at slot 0 sits a layout_item_ticket_info
     * include whose binding lands in slot 7 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no expression; here only ticket_create_date_on, which
     * mapBindings places in slot 8 so it can be handed to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots, 0 to 8, match the count that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_item_ticket_info"}, new int[] {7}, new int[] {R.layout.layout_item_ticket_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticket_create_date_on, 8);
    }
    /**
     * The slot 3 text view has no field in the base binding, so it is held here; executeBindings
     * writes the ticket author into it.
     */
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView3;

    /**
     * mapBindings walks the inflated view tree once to fill the nine-slot array, which the private
     * constructor then unpacks.
     */
    public LayoutItemTicketContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutItemTicketContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers field 0, the included ticketInfoLayout, whose changes
        // arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[8]
            , (LayoutItemTicketInfoBinding) bindings[7]
            , (com.core.utils.widget.ImageViewCustom) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
        );
        // The tags on bound views only served to locate them during mapBindings; clearing them
        // leaves the tag slot free.
        this.iconSubTicketImageView.setTag(null);
        this.layoutTicketContentConstraint.setTag(null);
        this.mboundView3 = (com.core.utils.widget.TextViewCustom) bindings[3];
        this.mboundView3.setTag(null);
        this.ticketContentHeaderConstraint.setTag(null);
        this.ticketCreateDate.setTag(null);
        // Links the included binding to this one as its container, so executeBindingsOn can run it
        // inside this binding's pass.
        setContainedBinding(this.ticketInfoLayout);
        this.ticketMenu.setTag(null);
        this.ticketTitleTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because each of the masks 0x22,
                // 0x24, 0x28 and 0x30 includes it.
                mDirtyFlags = 0x20L;
        }
        // The include's views are not covered by this binding's flags, so it must be invalidated
        // separately.
        ticketInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so anyone waiting on this binding
        // also waits for the child.
        if (ticketInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its typed setter; an unknown id returns false and changes nothing, and
        // a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.overflow == variableId) {
            setOverflow((java.lang.Boolean) variable);
        }
        else if (BR.ticket == variableId) {
            setTicket((com.core.dto.relation.TicketRelations) variable);
        }
        else if (BR.creator == variableId) {
            setCreator((java.lang.Boolean) variable);
        }
        else if (BR.subTicket == variableId) {
            setSubTicket((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverflow(@Nullable java.lang.Boolean Overflow) {
        this.mOverflow = Overflow;
        synchronized(this) {
            // Overflow is bit 0x2, tested through mask 0x22 for the menu's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.overflow);
        super.requestRebind();
    }
    @Override
    public void setTicket(@Nullable com.core.dto.relation.TicketRelations Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Ticket is bit 0x4, tested through mask 0x24 for the author, date, title and include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    @Override
    public void setCreator(@Nullable java.lang.Boolean Creator) {
        this.mCreator = Creator;
        synchronized(this) {
            // Creator is bit 0x8, tested through mask 0x28 for the header constraint's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.creator);
        super.requestRebind();
    }
    @Override
    public void setSubTicket(@Nullable java.lang.Boolean SubTicket) {
        this.mSubTicket = SubTicket;
        synchronized(this) {
            // Sub-ticket is bit 0x10, tested through mask 0x30 for the sub-ticket icon's
            // visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subTicket);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so anything it observes follows the same lifecycle.
        ticketInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include registered in the constructor, is tracked; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTicketInfoLayout((LayoutItemTicketInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketInfoLayout(LayoutItemTicketInfoBinding ticketInfoLayout, int fieldId) {
        // Only a whole-object change of the include is handled; any other field id returns false
        // and causes no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // BR._all from the include means the whole child changed; it sets bit 0x1,
                        // which no branch below reads, so only the rebind request has an effect.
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
        // Bits are copied and cleared under the lock, so a setter called during the pass marks new
        // work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so each section works from one consistent value
        // even if a setter runs meanwhile.
        java.lang.Boolean overflow = mOverflow;
        com.core.dto.relation.TicketRelations ticket = mTicket;
        java.lang.Boolean creator = mCreator;
        java.lang.Boolean subTicket = mSubTicket;
        java.util.Date ticketViewCreatedDate = null;
        int subTicketBooleanViewVISIBLEViewGONE = 0;
        int creatorBooleanViewVISIBLEViewGONE = 0;
        com.core.dto.dbViews.ViewTicketMarker ticketTicketView = null;
        int overflowBooleanViewVISIBLEViewGONE = 0;
        boolean subTicketBoolean = false;
        boolean overflowBoolean = false;
        boolean creatorBoolean = false;

        // Example: after setOverflow(true), dirtyFlags is 0x2, and 0x2 & 0x22 is nonzero, so
        // safeUnbox gives true and the menu becomes VISIBLE; a null overflow unboxes to false and
        // the menu becomes GONE.
        if ((dirtyFlags & 0x22L) != 0) {


                // read overflow.boolean
                overflowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(overflow);
            if((dirtyFlags & 0x22L) != 0) {
                if(overflowBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read overflow.boolean ? View.VISIBLE : View.GONE
                overflowBooleanViewVISIBLEViewGONE = ((overflowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // A null ticket, or a ticket whose ticketView is null, leaves both locals null;
                // they are still passed to the adapters and the include below rather than skipped.
                if (ticket != null) {
                    // read ticket.ticketView
                    ticketTicketView = ticket.ticketView();
                }


                if (ticketTicketView != null) {
                    // read ticket.ticketView.createdDate
                    ticketViewCreatedDate = ticketTicketView.getCreatedDate();
                }
        }
        // Same pattern as overflow: a null creator unboxes to false, which hides the header
        // constraint.
        if ((dirtyFlags & 0x28L) != 0) {


                // read creator.boolean
                creatorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(creator);
            if((dirtyFlags & 0x28L) != 0) {
                if(creatorBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read creator.boolean ? View.VISIBLE : View.GONE
                creatorBooleanViewVISIBLEViewGONE = ((creatorBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null subTicket likewise unboxes to false and hides the sub-ticket icon.
        if ((dirtyFlags & 0x30L) != 0) {


                // read subTicket.boolean
                subTicketBoolean = androidx.databinding.ViewDataBinding.safeUnbox(subTicket);
            if((dirtyFlags & 0x30L) != 0) {
                if(subTicketBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read subTicket.boolean ? View.VISIBLE : View.GONE
                subTicketBooleanViewVISIBLEViewGONE = ((subTicketBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after every value is computed, each under the same mask that
        // computed it, so a view is touched only when its own input changed.
        if ((dirtyFlags & 0x30L) != 0) {

            this.iconSubTicketImageView.setVisibility(subTicketBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The author and title adapters take the whole ticket view, while the date adapter
            // takes only its creation date.
            com.core.utils.widget.TextViewCustom.setTicketAuthor(this.mboundView3, ticketTicketView);
            com.core.utils.widget.TextViewCustom.simpleDate(this.ticketCreateDate, ticketViewCreatedDate);
            this.ticketInfoLayout.setTicket(ticket);
            com.core.utils.widget.TextViewCustom.setTicketTitle(this.ticketTitleTextView, ticketTicketView);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.ticketContentHeaderConstraint.setVisibility(creatorBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.ticketMenu.setVisibility(overflowBooleanViewVISIBLEViewGONE);
        }
        // The include's bindings run last, so they see the ticket handed to it above in the same
        // pass.
        executeBindingsOn(ticketInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketInfoLayout
        flag 1 (0x2L): overflow
        flag 2 (0x4L): ticket
        flag 3 (0x8L): creator
        flag 4 (0x10L): subTicket
        flag 5 (0x20L): null
        flag 6 (0x40L): subTicket.boolean ? View.VISIBLE : View.GONE
        flag 7 (0x80L): subTicket.boolean ? View.VISIBLE : View.GONE
        flag 8 (0x100L): overflow.boolean ? View.VISIBLE : View.GONE
        flag 9 (0x200L): overflow.boolean ? View.VISIBLE : View.GONE
        flag 10 (0x400L): creator.boolean ? View.VISIBLE : View.GONE
        flag 11 (0x800L): creator.boolean ? View.VISIBLE : View.GONE
    flag mapping end*/
}
