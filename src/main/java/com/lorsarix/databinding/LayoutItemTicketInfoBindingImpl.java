/*
 * Maps a TicketRelations onto the ticket info row: assignee, number, status text, due date and
 * five indicator icons. setTicket stores the ticket, sets dirty bit 0x1 and asks for a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock; when either
 * bit is set (mask 0x3) it recomputes every value from the ticket and writes all ten views
 * together. A null ticket hides the status, due date and every indicator icon, and passes null to
 * the text adapters.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.dto.relation.TicketRelations;
import com.lorsarix.BR;

public class LayoutItemTicketInfoBindingImpl extends LayoutItemTicketInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // long field to indicate when bindings are dirty.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutItemTicketInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 bound views; the private constructor casts each array slot to the type its field
        // expects, and slot 0 is the FlexboxLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutItemTicketInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.TextViewCustom) bindings[8]
            , (com.core.utils.widget.ImageViewCustom) bindings[5]
            , (com.core.utils.widget.ImageViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[0]
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.core.utils.widget.ImageViewCustom) bindings[7]
            , (com.core.utils.widget.ImageViewCustom) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[9]
            );
        // All ten views carry bindings, so each tag is cleared after mapping.
        this.ticketAssigneeTextView.setTag(null);
        this.ticketAttachmentImageView.setTag(null);
        this.ticketGlobalImageView.setTag(null);
        this.ticketIdTextView.setTag(null);
        this.ticketItemStatusTextView.setTag(null);
        this.ticketListItemInfo.setTag(null);
        this.ticketLocationImageView.setTag(null);
        this.ticketLockImageView.setTag(null);
        this.ticketQrLinkImageView.setTag(null);
        this.ticketUpdatedTextView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view before any ticket is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; it and the ticket bit 0x1 both fall in the 0x3 mask
            // that gates all of executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The multi-selection binding uses the same id with a different ticket type.
        if (BR.ticket == variableId) {
            // The cast throws ClassCastException for a value that is not a TicketRelations; null
            // passes and clears the row.
            setTicket((TicketRelations) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicket(@Nullable TicketRelations Ticket) {
        // The field is assigned before the dirty bit is set; the rebind it asks for runs
        // executeBindings later, not inside this call.
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Taking and zeroing the flags together means a setTicket made during this pass leaves
            // its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ticketView.getDueDate()
        java.util.Date ticketViewGetDueDate = null;
        // ticket.ticketView(), read for number and location
        com.core.dto.dbViews.ViewTicketMarker ticketView = null;
        // ticket.ticketView(), read for assignee, due date and status
        com.core.dto.dbViews.ViewTicketMarker ticketViewViewTicketMarker1 = null;
        // ticketView.getStatusId()
        com.core.dto.enums.TicketStatus ticketViewTicketStatusId = null;
        // ticket
        com.core.dto.relation.TicketRelations ticket = mTicket;
        // ticket != null
        boolean ticketNotNull = false;
        // ticket.isLocked()
        boolean ticketIsLocked = false;
        // ticket.hasQrCodeLinked()
        boolean ticketHasQrCodeLinked = false;
        // ticket.hasLocation()
        boolean ticketHasLocation = false;
        // ticket.hasAttachment()
        boolean ticketHasAttachment = false;
        // ticket.hasPlanPosition()
        boolean ticketHasPlanPosition = false;
        // isStatusShown = ticketView.getStatusId() != UNDEFINE
        boolean isStatusShown = false;
        // ticketView.getDueDate() != null
        boolean ticketViewDueDateNotNull = false;
        // Each visibility starts at 0 (View.VISIBLE), but the 0x3 block overwrites it before the
        // write block, which uses the same mask, reads it.
        int ticketAttachmentImageViewVisibility = 0;
        int ticketGlobalImageViewVisibility = 0;
        int ticketItemStatusTextViewVisibility = 0;
        // The location icon follows hasPlanPosition, while the global icon follows hasLocation.
        int ticketLocationImageViewVisibility = 0;
        int ticketLockImageViewVisibility = 0;
        int ticketQrLinkImageViewVisibility = 0;
        int ticketUpdatedTextViewVisibility = 0;

        // Every view depends only on ticket, so this single mask gates all reads, and the write
        // block below uses the same one.
        if ((dirtyFlags & 0x3L) != 0) {

            // ticketView() is called twice, filling the two locals separately; a null ticket
            // leaves both null.
            if (ticket != null) {
                // read ticket.ticketView()
                ticketView = ticket.ticketView();
                // read ticket.ticketView()
                ticketViewViewTicketMarker1 = ticket.ticketView();
            }

                // read ticket != null
                ticketNotNull = (ticket) != (null);

            // A null view leaves the due date and status null; a null status still differs from
            // UNDEFINE, so isStatusShown becomes true.
            if (ticketViewViewTicketMarker1 != null) {
                // read ticketView.getDueDate()
                ticketViewGetDueDate = ticketViewViewTicketMarker1.getDueDate();
                // read ticketView.getStatusId()
                ticketViewTicketStatusId = ticketViewViewTicketMarker1.getStatusId();
            }

                // read ticketView.getDueDate() != null
                ticketViewDueDateNotNull = (ticketViewGetDueDate) != (null);
                // read isStatusShown
                isStatusShown = (ticketViewTicketStatusId) != (com.core.dto.enums.TicketStatus.UNDEFINE);

            // The five ticket flags are read only for a non-null ticket; otherwise they stay false
            // and their icons end GONE.
            if (ticketNotNull) {
                // read ticket.hasLocation()
                ticketHasLocation = ticket.hasLocation();
                // read ticket.isLocked()
                ticketIsLocked = ticket.isLocked();
                // read ticket.hasQrCodeLinked()
                ticketHasQrCodeLinked = ticket.hasQrCodeLinked();
                // read ticket.hasAttachment()
                ticketHasAttachment = ticket.hasAttachment();
                // read ticket.hasPlanPosition()
                ticketHasPlanPosition = ticket.hasPlanPosition();
            }

                // read ticketView.getDueDate() != null && isStatusShown ? View.VISIBLE : View.GONE
                ticketUpdatedTextViewVisibility = ((ticketViewDueDateNotNull && isStatusShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ticket.isLocked() ? View.VISIBLE : View.GONE
                ticketLockImageViewVisibility = ((ticketIsLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ticket != null && isStatusShown ? View.VISIBLE : View.GONE
                ticketItemStatusTextViewVisibility = ((ticketNotNull && isStatusShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ticket.hasAttachment() ? View.VISIBLE : View.GONE
                ticketAttachmentImageViewVisibility = ((ticketHasAttachment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ticket.hasQrCodeLinked() ? View.VISIBLE : View.GONE
                ticketQrLinkImageViewVisibility = ((ticketHasQrCodeLinked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ticket.hasPlanPosition() ? View.VISIBLE : View.GONE
                ticketLocationImageViewVisibility = ((ticketHasPlanPosition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ticket.hasLocation() ? View.VISIBLE : View.GONE
                ticketGlobalImageViewVisibility = ((ticketHasLocation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: a due date with status UNDEFINE hides the date view; the same due date with any
        // other status shows it.
        if ((dirtyFlags & 0x3L) != 0) {

            // The assignee and due date come from the second ticketView() result, the number and
            // location from the first.
            com.core.utils.widget.TextViewCustom.setTicketAssignee(this.ticketAssigneeTextView, ticketViewViewTicketMarker1);
            this.ticketAttachmentImageView.setVisibility(ticketAttachmentImageViewVisibility);
            this.ticketGlobalImageView.setVisibility(ticketGlobalImageViewVisibility);
            com.core.utils.widget.TextViewCustom.setTicketNumber(this.ticketIdTextView, ticketView);
            // The status adapter gets the raw status, which may be null or UNDEFINE, even when the
            // visibility below is GONE.
            com.core.utils.widget.TextViewCustom.setTicketStatus(this.ticketItemStatusTextView, ticketViewTicketStatusId);
            this.ticketItemStatusTextView.setVisibility(ticketItemStatusTextViewVisibility);
            // setTicketLocation is applied to an ImageViewCustom before its visibility is set.
            com.core.utils.widget.TextViewCustom.setTicketLocation(this.ticketLocationImageView, ticketView);
            this.ticketLocationImageView.setVisibility(ticketLocationImageViewVisibility);
            this.ticketLockImageView.setVisibility(ticketLockImageViewVisibility);
            this.ticketQrLinkImageView.setVisibility(ticketQrLinkImageViewVisibility);
            // simpleDate receives the due date even when it is null, and the visibility below then
            // hides the view.
            com.core.utils.widget.TextViewCustom.simpleDate(this.ticketUpdatedTextView, ticketViewGetDueDate);
            this.ticketUpdatedTextView.setVisibility(ticketUpdatedTextViewVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): null
    flag mapping end*/
}
