/*
 * Binds a ticket list item with a menu to two variables, a ticket relation and a permission flag,
 * and to a nested ticket-info binding. Each setter stores its value, sets its own dirty bit (0x1
 * for ticket, 0x2 for permission) and requests a rebind. invalidateAll sets 0x4, which falls
 * inside both masks 0x5 and 0x6, so the next pass recomputes everything. executeBindings copies
 * and clears the flags under the lock and recomputes only the groups whose mask matches. It then
 * pushes the values into the views and the nested binding, and runs the nested binding's own
 * pending work last. All reads and writes of mDirtyFlags are synchronized on this binding.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;

public class LayoutItemTicketWithMenuBindingImpl extends LayoutItemTicketWithMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the eight binding slots. The include named here sits inside the view at slot 1,
        // and its binding is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_ticket_info"},
            new int[] {7},
            new int[] {com.lorsarix.R.layout.layout_item_ticket_info});
        sViewsWithIds = null;
    }
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;
    @NonNull
    private final com.lorsarix.databinding.LayoutItemTicketInfoBinding mboundView1;

    public LayoutItemTicketWithMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of eight slots, which the
        // private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemTicketWithMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which is why onFieldChange always
        // returns false. The slot order passed on is 1 constraint, 4 create date, 3
        // create-date-on, 2 header, 6 menu image and 5 title.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.ImageViewCustom) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            );
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lorsarix.databinding.LayoutItemTicketInfoBinding) bindings[7];
        // Registers the nested binding as a child of this one, so it is tied to this binding
        // rather than standing alone.
        setContainedBinding(this.mboundView1);
        this.ticketItemWithMenuConstraint.setTag(null);
        this.ticketMenuCreateDate.setTag(null);
        this.ticketMenuCreateDateOn.setTag(null);
        this.ticketMenuHeaderTextView.setTag(null);
        this.ticketMenuMenuImageView.setTag(null);
        this.ticketMenuTitleTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the initial null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces every other bit, including the all-ones start value,
                // with the single full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        // The nested layout is invalidated too, because its content depends on the ticket that
        // this binding forwards.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the nested binding counts as pending here, even when this
        // binding's own flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than ticket or permission returns false, and no field is changed.
        boolean variableSet = true;
        if (BR.ticket == variableId) {
            setTicket((com.core.dto.relation.TicketRelations) variable);
        }
        else if (BR.permission == variableId) {
            setPermission((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.core.dto.relation.TicketRelations Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the ticket property are told first. requestRebind then schedules
        // executeBindings, so several setter calls made before it runs are merged into one pass.
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    @Override
    public void setPermission(@Nullable java.lang.Boolean Permission) {
        this.mPermission = Permission;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.permission);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets its bit for a later pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.core.dto.relation.TicketRelations ticket = mTicket;
        java.lang.Boolean permission = mPermission;
        com.core.dto.dbViews.ViewTicketMarker ticketViewTicket = null;
        java.util.Date ticketViewTicketViewCreatedDate = null;
        boolean ticketViewTicketViewCreatedDateIsNull = false;
        int ticketMenuCreateDateAndroidVisibilityTicketViewTicketViewCreatedDateIsNullViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPermission = false;
        int ticketMenuMenuImageViewAndroidVisibilityAndroidxDatabindingViewDataBindingSafeUnboxPermissionViewVISIBLEViewGONE = 0;

        // Mask 0x5 matches the ticket bit or the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read ticket != null
                    boolean ticketJavaLangObjectNull = false;


                    // A null ticket leaves ticketView null, so createdDate stays null. Both date
                    // views then become GONE, and the author and title adapters receive null.
                    ticketJavaLangObjectNull = (ticket) != (null);
                if (ticketJavaLangObjectNull) {


                    // read ticket.ticketView
                    ticketViewTicket = ticket.ticketView();
                }


                if (ticketViewTicket != null) {
                    // read ticket.ticketView.createdDate
                    ticketViewTicketViewCreatedDate = ticketViewTicket.getCreatedDate();
                }

                    // read ticket.ticketView.createdDate == null
                    ticketViewTicketViewCreatedDateIsNull = (ticketViewTicketViewCreatedDate) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(ticketViewTicketViewCreatedDateIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ticketViewTicketViewCreatedDateIsNull ? View.GONE : View.VISIBLE
                    ticketMenuCreateDateAndroidVisibilityTicketViewTicketViewCreatedDateIsNullViewVISIBLEViewGONE = ((ticketViewTicketViewCreatedDateIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Mask 0x6 matches the permission bit or the full-rebind bit.
            if ((dirtyFlags & 0x6L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(permission)
                    androidxDatabindingViewDataBindingSafeUnboxPermission = androidx.databinding.ViewDataBinding.safeUnbox(permission);
                if((dirtyFlags & 0x6L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a permission that was never
                    // set hides the menu image just as false does. Only true makes it VISIBLE.
                    if(androidxDatabindingViewDataBindingSafeUnboxPermission) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(permission) ? View.VISIBLE : View.GONE
                    ticketMenuMenuImageViewAndroidVisibilityAndroidxDatabindingViewDataBindingSafeUnboxPermissionViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPermission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Example: calling only setPermission leaves 0x2, and 0x2 & 0x5 = 0, so this block is
        // skipped. Because 0x2 & 0x6 = 2, only the menu image's visibility is updated.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setTicket(ticket);
            com.core.utils.widget.TextViewCustom.simpleDate(this.ticketMenuCreateDate, ticketViewTicketViewCreatedDate);
            // The create date and its "on" label share one visibility value, so they always appear
            // or disappear together.
            this.ticketMenuCreateDate.setVisibility(ticketMenuCreateDateAndroidVisibilityTicketViewTicketViewCreatedDateIsNullViewVISIBLEViewGONE);
            this.ticketMenuCreateDateOn.setVisibility(ticketMenuCreateDateAndroidVisibilityTicketViewTicketViewCreatedDateIsNullViewVISIBLEViewGONE);
            com.core.utils.widget.TextViewCustom.setTicketAuthor(this.ticketMenuHeaderTextView, ticketViewTicket);
            com.core.utils.widget.TextViewCustom.setTicketTitle(this.ticketMenuTitleTextView, ticketViewTicket);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ticketMenuMenuImageView.setVisibility(ticketMenuMenuImageViewAndroidVisibilityAndroidxDatabindingViewDataBindingSafeUnboxPermissionViewVISIBLEViewGONE);
        }
        // The nested binding runs after it received the ticket above, so it shows the new ticket
        // in the same pass.
        executeBindingsOn(mboundView1);
    }
    /**
     * All bits are set at the start, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
