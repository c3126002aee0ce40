/*
 * Binds a ticket marker, an overdue flag and a schedule onto the views of one phase ticket list
 * item. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and rewrites only the view
 * groups whose bits are set. Bit 0x1 is the ticket, 0x2 the overdue flag, 0x4 the schedule, and
 * 0x8 means everything is invalid, so each group's mask joins its variable's bit with 0x8. The
 * constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.dto.dbViews.ViewSchedule;
import com.core.dto.dbViews.ViewTicketMarker;
import com.core.dto.enums.TicketStatus;
import com.core.utils.widget.TextViewCustom;
import com.core.utils.widget.TimeProgressBar;
import com.lorsarix.BR;
import com.lorsarix.R;

import java.util.Date;

public class LayoutItemPhaseTicketBindingImpl extends LayoutItemPhaseTicketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 15 to 17 in the bindings
        // array, after the bound views in slots 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 15);
        sViewsWithIds.put(R.id.ticket_info_layout, 16);
        sViewsWithIds.put(R.id.ticket_schedule_time_line_part, 17);
    }
    // views
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;

    public LayoutItemPhaseTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 18 covers the 15 bound views plus the three id-only views registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutItemPhaseTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 0 means no observable fields are tracked, which is why
        // onFieldChange never has anything to handle. The casts must follow the superclass
        // constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[15]
            , (com.core.utils.widget.TimeProgressBar) bindings[14]
            , (com.core.utils.widget.TextViewCustom) bindings[10]
            , (com.core.utils.widget.ImageViewCustom) bindings[9]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.ImageViewCustom) bindings[8]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (com.core.utils.widget.TextViewCustom) bindings[6]
            , (com.core.utils.widget.ImageViewCustom) bindings[7]
            , (com.core.utils.widget.ImageViewCustom) bindings[13]
            , (com.core.utils.widget.TextViewCustom) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[11]
            );
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        // After mapping, each bound view's tag is cleared, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.phaseDetailsProgress.setTag(null);
        this.ticketAssigneeTextView.setTag(null);
        this.ticketAttchmentImageView.setTag(null);
        this.ticketCreateDate.setTag(null);
        this.ticketCreateDateOn.setTag(null);
        this.ticketGlobalImageView.setTag(null);
        this.ticketHeaderTextView.setTag(null);
        this.ticketIdTextView.setTag(null);
        this.ticketItemStatusTextView.setTag(null);
        this.ticketLocationImageView.setTag(null);
        this.ticketScheduleAlterItemImageView.setTag(null);
        this.ticketScheduleDurationTextView.setTag(null);
        this.ticketTitleTextView.setTag(null);
        this.ticketUpdatedTextView.setTag(null);
        setRootTag(root);
        // This sets the all-invalid bit 0x8, which every mask in executeBindings includes, so no
        // view is left unset after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 already triggers every group and makes
                // the other bits redundant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since this layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller can push a
        // variable generically and learn whether it applied.
        boolean variableSet = true;
        if (BR.ticket == variableId) {
            setTicket((com.core.dto.dbViews.ViewTicketMarker) variable);
        }
        else if (BR.isOverDue == variableId) {
            setIsOverDue((java.lang.Boolean) variable);
        }
        else if (BR.schedule == variableId) {
            setSchedule((com.core.dto.dbViews.ViewSchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.core.dto.dbViews.ViewTicketMarker Ticket) {
        // The field is written before the flag is set, and requestRebind defers the view updates,
        // so several setters in a row lead to a single executeBindings pass.
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    @Override
    public void setIsOverDue(@Nullable java.lang.Boolean IsOverDue) {
        this.mIsOverDue = IsOverDue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isOverDue);
        super.requestRebind();
    }
    @Override
    public void setSchedule(@Nullable com.core.dto.dbViews.ViewSchedule Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a setter that runs
            // during this pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewTicketMarker ticket = mTicket;
        Boolean isOverDue = mIsOverDue;
        ViewSchedule schedule = mSchedule;
        TicketStatus ticketStatusId = null;
        Date ticketCreatedDate = null;
        Date ticketDueDate = null;
        // These defaults are never written to views when their group's bit is clear, because each
        // block that writes a value uses the same mask as the block that computes it.
        int ticketCreateDateVisibility = 0;
        int ticketItemStatusVisibility = 0;
        int ticketAttachmentVisibility = 0;
        int ticketGlobalVisibility = 0;
        int ticketLocationVisibility = 0;
        int ticketUpdatedVisibility = 0;
        int ticketScheduleAlterItemVisibility = 0;
        String scheduleShortStartDate = null;
        String scheduleShortEndDate = null;
        long scheduleDays = 0;
        Date scheduleEndDate = null;
        Date scheduleStartDate = null;
        String scheduleDuration = null;
        int scheduleVisibility = 0;

        // 0x9 is the ticket bit 0x1 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null ticket, the status, created date and due date stay null, so the
            // created-date views, the status text and the due-date text all end up GONE.
            if (ticket != null) {
                // read ticket.statusId
                ticketStatusId = ticket.getStatusId();
                // read ticket.createdDate
                ticketCreatedDate = ticket.getCreatedDate();
                // read ticket.dueDate
                ticketDueDate = ticket.getDueDate();
            }

            boolean ticketNull = (ticket) == (null);
            boolean ticketNotNull = (ticket) != (null);
            // the status is hidden without a ticket or with an undefined status
            boolean statusHidden = ticketNull || ticketStatusId == TicketStatus.UNDEFINE;
            // the due date is shown only for a defined status
            boolean dueDateShown = ticketDueDate != null && ticketStatusId != TicketStatus.UNDEFINE;
            // The null check comes first, so the has-checks are never called on a null ticket.
            boolean ticketHasAttachment = ticketNotNull && ticket.hasAttachment();
            boolean ticketHasLocation = ticketNotNull && ticket.hasLocation();
            boolean ticketHasPlanPosition = ticketNotNull && ticket.hasPlanPosition();

            ticketCreateDateVisibility = ((ticketCreatedDate == null) ? (View.GONE) : (View.VISIBLE));
            ticketItemStatusVisibility = ((statusHidden) ? (View.GONE) : (View.VISIBLE));
            // The location image follows hasPlanPosition, while the global image on the line below
            // the attachment line follows hasLocation.
            ticketLocationVisibility = ((ticketHasPlanPosition) ? (View.VISIBLE) : (View.GONE));
            ticketAttachmentVisibility = ((ticketHasAttachment) ? (View.VISIBLE) : (View.GONE));
            ticketUpdatedVisibility = ((dueDateShown) ? (View.VISIBLE) : (View.GONE));
            ticketGlobalVisibility = ((ticketHasLocation) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xa is 0x2 plus 0x8. safeUnbox turns a null flag into false, so an unset overdue flag
        // hides the alter-item icon.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean isOverDueValue = ViewDataBinding.safeUnbox(isOverDue);
            ticketScheduleAlterItemVisibility = ((isOverDueValue) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xc is 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            if (schedule != null) {
                // read schedule.shortStartDate()
                scheduleShortStartDate = schedule.shortStartDate();
                // read schedule.shortEndDate()
                scheduleShortEndDate = schedule.shortEndDate();
                // read schedule.days()
                scheduleDays = schedule.days();
                // read schedule.getEndDate()
                scheduleEndDate = schedule.getEndDate();
                // read schedule.getStartDate()
                scheduleStartDate = schedule.getStartDate();
            }

            // The pattern gets the start and end text and the day count. With a null schedule it
            // gets null, null and 0, and the 0 then hides the text anyway.
            scheduleDuration = ticketScheduleDurationTextView.getResources().getString(R.string.schedule_duration_pattern, scheduleShortStartDate, scheduleShortEndDate, scheduleDays);
            // read (schedule.days() == 0) ? View.GONE : View.VISIBLE
            scheduleVisibility = ((scheduleDays == 0) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The progress bar receives both dates even when they are null, so a cleared schedule
            // also clears its range.
            TimeProgressBar.setEndDate(this.phaseDetailsProgress, scheduleEndDate);
            TimeProgressBar.setStartDate(this.phaseDetailsProgress, scheduleStartDate);
            this.phaseDetailsProgress.setVisibility(scheduleVisibility);
            TextViewBindingAdapter.setText(this.ticketScheduleDurationTextView, scheduleDuration);
            this.ticketScheduleDurationTextView.setVisibility(scheduleVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // These widget adapters get the whole ticket, which may be null, and choose the shown
            // text themselves.
            com.core.utils.widget.TextViewCustom.setTicketAssignee(this.ticketAssigneeTextView, ticket);
            this.ticketAttchmentImageView.setVisibility(ticketAttachmentVisibility);
            com.core.utils.widget.TextViewCustom.simpleDate(this.ticketCreateDate, ticketCreatedDate);
            this.ticketCreateDate.setVisibility(ticketCreateDateVisibility);
            this.ticketCreateDateOn.setVisibility(ticketCreateDateVisibility);
            this.ticketGlobalImageView.setVisibility(ticketGlobalVisibility);
            com.core.utils.widget.TextViewCustom.setTicketAuthor(this.ticketHeaderTextView, ticket);
            com.core.utils.widget.TextViewCustom.setTicketNumber(this.ticketIdTextView, ticket);
            // The status text receives the enum, which is null when there is no ticket, and its
            // visibility was decided by statusHidden.
            com.core.utils.widget.TextViewCustom.setTicketStatus(this.ticketItemStatusTextView, ticketStatusId);
            this.ticketItemStatusTextView.setVisibility(ticketItemStatusVisibility);
            TextViewCustom.setTicketLocation(this.ticketLocationImageView, ticket);
            this.ticketLocationImageView.setVisibility(ticketLocationVisibility);
            com.core.utils.widget.TextViewCustom.setTicketTitle(this.ticketTitleTextView, ticket);
            // ticketUpdatedTextView shows the due date, not an update time.
            com.core.utils.widget.TextViewCustom.simpleDate(this.ticketUpdatedTextView, ticketDueDate);
            this.ticketUpdatedTextView.setVisibility(ticketUpdatedVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only an overdue-flag change or a full invalidation touches this icon.
            this.ticketScheduleAlterItemImageView.setVisibility(ticketScheduleAlterItemVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
