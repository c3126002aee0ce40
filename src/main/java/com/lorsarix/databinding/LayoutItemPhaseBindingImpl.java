/*
 * Binds an Integer completion percentage, a Boolean overdue flag and a ViewSchedule onto the views
 * of one phase item card. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and rewrites
 * only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 stand for completed, isOverDue and
 * schedule, and bit 0x8 means every view must be rebound. The constructor's call to invalidateAll
 * sets that bit, so the first pass fills every view.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.dto.dbViews.ViewSchedule;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.core.utils.widget.TimeProgressBar;
import com.lorsarix.BR;
import com.lorsarix.R;

import java.util.Date;

public class LayoutItemPhaseBindingImpl extends LayoutItemPhaseBinding  {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places cardView and the ticket size constraint in slots 9 and 10 of the bindings array,
        // where the private constructor reads them back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.phase_ticket_size_constraint, 10);
    }
    @NonNull
    private final ConstraintCustom mboundView0;

    public LayoutItemPhaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of 11 slots, one per view
        // the binding keeps, with slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutItemPhaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintCustom) bindings[9]
            , (ImageViewCustom) bindings[7]
            , (TextViewCustom) bindings[1]
            , (TimeProgressBar) bindings[8]
            , (TextViewCustom) bindings[6]
            , (TextViewCustom) bindings[4]
            , (TextViewCustom) bindings[5]
            , (ConstraintCustom) bindings[10]
            , (TextViewCustom) bindings[3]
            , (TextViewCustom) bindings[2]
            );
        this.mboundView0 = (ConstraintCustom) bindings[0];
        // Clears the tags that mapping used to find each bound view, so the views keep no binding
        // markers.
        this.mboundView0.setTag(null);
        this.phaseAlterItemImageView.setTag(null);
        this.phaseCompletedItemTextview.setTag(null);
        this.phaseDetailsProgress.setTag(null);
        this.phaseDurationItemTextview.setTag(null);
        this.phaseSeparatorTickets.setTag(null);
        this.phaseSubPhaseSizeItemTextview.setTag(null);
        this.phaseTicketSizeItemTextview.setTag(null);
        this.phaseTitleItemTextview.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x8 already falls inside every mask
                // that executeBindings tests (0x9, 0xa and 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.completed == variableId) {
            setCompleted((java.lang.Integer) variable);
        }
        else if (BR.isOverDue == variableId) {
            setIsOverDue((java.lang.Boolean) variable);
        }
        else if (BR.schedule == variableId) {
            setSchedule((ViewSchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompleted(@Nullable java.lang.Integer Completed) {
        // The field is written before the dirty bit is set, so the pass that this rebind schedules
        // reads the new value.
        this.mCompleted = Completed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.completed);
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
    public void setSchedule(@Nullable ViewSchedule Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing it in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer completed = mCompleted;
        java.lang.Boolean isOverDue = mIsOverDue;
        ViewSchedule schedule = mSchedule;
        java.lang.String completedText = null;
        int alterVisibility = 0;
        boolean hasTickets = false;
        boolean hasPhases = false;
        java.lang.String durationText = null;
        java.lang.String subPhaseText = null;
        java.lang.String ticketText = null;
        java.lang.String scheduleTitle = null;
        Date scheduleStartDate = null;
        Date scheduleEndDate = null;
        int ticketVisibility = 0;
        int durationVisibility = 0;
        int subPhaseVisibility = 0;
        int separatorVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 matches a completed change (0x1) or a full rebind (0x8). For example, after
            // only setSchedule the flags are 0x4, this test fails and the completed text stays as
            // it was.
            completedText = phaseCompletedItemTextview.getResources().getString(R.string.percent_completed, completed);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so a null overdue flag hides the icon.
            boolean overDue = ViewDataBinding.safeUnbox(isOverDue);
            if((dirtyFlags & 0xaL) != 0) {
                if(overDue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            alterVisibility = ((overDue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            int tickets = 0;
            long days = 0;
            java.lang.String shortStartDate = null;
            java.lang.String shortEndDate = null;
            int phases = 0;

            // With a null schedule the counts and days stay 0 and the title and dates stay null.
            // That hides the ticket text, the sub phase text, the separator, the duration text and
            // the progress bar.
            if (schedule != null) {
                tickets = schedule.getTickets();
                shortStartDate = schedule.shortStartDate();
                shortEndDate = schedule.shortEndDate();
                days = schedule.days();
                phases = schedule.getPhases();
                scheduleEndDate = schedule.getEndDate();
                scheduleTitle = schedule.getTitle();
                scheduleStartDate = schedule.getStartDate();
            }

            phaseTicketSizeItemTextview.getResources().getQuantityString(R.plurals.ticket_count_plural, tickets, tickets);
            // getQuantityString picks the plural form by the ticket count and formats it with that
            // same count.
            java.lang.String ticketsPlural = phaseTicketSizeItemTextview.getResources().getQuantityString(R.plurals.ticket_count_plural, tickets, tickets);
            hasTickets = tickets > 0;
            boolean noDays = days == 0;
            // The pattern receives the short start date, the short end date and the day count, in
            // that order.
            durationText = phaseDurationItemTextview.getResources().getString(R.string.schedule_duration_pattern, shortStartDate, shortEndDate, days);
            hasPhases = phases > 0;
            phaseSubPhaseSizeItemTextview.getResources().getQuantityString(R.plurals.sub_phase_count_plural, phases, phases);
            java.lang.String phasesPlural = phaseSubPhaseSizeItemTextview.getResources().getQuantityString(R.plurals.sub_phase_count_plural, phases, phases);

            if((dirtyFlags & 0xcL) != 0) {
                if(hasTickets) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(noDays) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(hasPhases) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            ticketVisibility = ((hasTickets) ? (View.VISIBLE) : (View.GONE));
            // no duration bar or text for a schedule without days
            durationVisibility = ((noDays) ? (View.GONE) : (View.VISIBLE));
            subPhaseVisibility = ((hasPhases) ? (View.VISIBLE) : (View.GONE));
            // The count comes first, then a space, then the plural string. With 3 tickets the text
            // is "3 " followed by the form chosen for 3.
            ticketText = java.lang.String.valueOf(tickets) + " " + ticketsPlural;
            subPhaseText = java.lang.String.valueOf(phases) + " " + phasesPlural;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // the separator is shown only when both tickets and sub phases are shown
            boolean ticketsAndPhases = hasTickets && hasPhases;
            if((dirtyFlags & 0xcL) != 0) {
                if(ticketsAndPhases) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // With 2 tickets and 0 sub phases only the ticket text is visible, and the separator
            // is GONE.
            separatorVisibility = ((ticketsAndPhases) ? (View.VISIBLE) : (View.GONE));
        }

        // Views are written only under the same masks that computed their values, so an unchanged
        // input leaves its view alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.phaseAlterItemImageView.setVisibility(alterVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.phaseCompletedItemTextview, completedText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // TimeProgressBar receives both dates through static setters. They are null when the
            // schedule is null, in which case the bar is also GONE.
            TimeProgressBar.setStartDate(this.phaseDetailsProgress, scheduleStartDate);
            TimeProgressBar.setEndDate(this.phaseDetailsProgress, scheduleEndDate);
            this.phaseDetailsProgress.setVisibility(durationVisibility);
            TextViewBindingAdapter.setText(this.phaseDurationItemTextview, durationText);
            this.phaseDurationItemTextview.setVisibility(durationVisibility);
            this.phaseSeparatorTickets.setVisibility(separatorVisibility);
            TextViewBindingAdapter.setText(this.phaseSubPhaseSizeItemTextview, subPhaseText);
            this.phaseSubPhaseSizeItemTextview.setVisibility(subPhaseVisibility);
            TextViewBindingAdapter.setText(this.phaseTicketSizeItemTextview, ticketText);
            this.phaseTicketSizeItemTextview.setVisibility(ticketVisibility);
            TextViewBindingAdapter.setText(this.phaseTitleItemTextview, scheduleTitle);
        }
    }
    /**
     * Field initializers run before the constructor body, so this all-ones start value is replaced
     * by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
