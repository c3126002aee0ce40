/*
 * Keeps one journal notification card in step with three bound values: a note string, a type label
 * and a Notification. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * object's lock, and requests a rebind. executeBindings later copies and clears those bits and
 * writes only the views whose bits are set. The Notification feeds every view except the two text
 * labels: the ticket subject, author, date, seen marker, and the colour and visibility of the type
 * label and its spacer. The constructor ends with invalidateAll, so the first pass writes every
 * view.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.dto.Notification;
import com.core.dto.enums.NotificationType;
import com.core.dto.tables.Journal;
import com.core.dto.tables.Tickets;
import com.core.dto.tables.User;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

import java.util.Date;

public class LayoutUserJournalItemBindingImpl extends LayoutUserJournalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the constraint container is looked up by id, in slot 8. The root card takes slot 0
        // and the other bound views take slots 1 to 7, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.journal_list_constraint, 8);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public LayoutUserJournalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a nine-slot array, with slot 0 for the root card and slots 1 to 8
        // for the child views; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutUserJournalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextViewCustom) bindings[4]
            , (TextViewCustom) bindings[7]
            , (TextViewCustom) bindings[2]
            , (ConstraintCustom) bindings[8]
            , (TextViewCustom) bindings[3]
            , (View) bindings[1]
            , (TextViewCustom) bindings[5]
            , (View) bindings[6]
            );
        // Once the views are held in the array, each tag is reset to null; the root's tag is then
        // set by setRootTag.
        this.journalEntryIssue.setTag(null);
        this.journalEntryNotes.setTag(null);
        this.journalListAuthorTextView.setTag(null);
        this.journalListDateTextView.setTag(null);
        this.journalListSeen.setTag(null);
        this.journalType.setTag(null);
        this.journalTypeSpacer.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll comes last so that the
        // first pass sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here, rather than OR-ing, replaces any pending bits with 0x8 alone.
                // Every view-writing mask in executeBindings (0xc, 0xa and 0x9) includes 0x8, so
                // every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts, including the 0x8 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can try another binding.
        if (BR.message_type == variableId) {
            // A value of the wrong type fails this cast with a ClassCastException before anything
            // is stored.
            setMessageType((String) variable);
        }
        else if (BR.message_type_note == variableId) {
            setMessageTypeNote((String) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the 0x9 mask in executeBindings checks, so a new type label
     * rewrites just the journalType text.
     */
    public void setMessageType(@Nullable String MessageType) {
        this.mMessageType = MessageType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message_type);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the 0xa mask reads; that mask updates the notes text.
     */
    public void setMessageTypeNote(@Nullable String MessageTypeNote) {
        this.mMessageTypeNote = MessageTypeNote;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message_type_note);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which drives the 0xc block: every view derived from the Notification is
     * recomputed, even if only one of its fields changed.
     */
    public void setMsg(@Nullable Notification Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 to super, so this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageType = mMessageType;
        String messageTypeNote = mMessageTypeNote;
        Notification msg = mMsg;
        Journal msgJournal = null;
        Date msgCreatedDate = null;
        NotificationType msgNotificationType = null;
        User msgAuthor = null;
        boolean msgRead = false;
        boolean msgNotificationTypeIsJournal = false;
        Tickets msgJournalTicket = null;
        String msgJournalTicketSubject = null;
        boolean msgNotificationTypeNotCreated = false;
        int journalTypeVisibility = 0;
        int seenVisibility = 0;
        int msgNotificationTypeNotCreatedJournalTypeGetContextGetColorJournalTypeGetContextR_colorGreenR_colorRed = 0;

        // 0xc means msg (0x4) or invalidate-all (0x8). For example, after only setMsg, dirtyFlags
        // is 0x4: this block and the 0xc writes below run, while the 0xa and 0x9 text updates are
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null msg every local keeps its default. msgRead is false, so the seen
                // marker is visible. The type stays null, so isJournal is false and the type label
                // is hidden. Null is not Created, so the colour is green.
                if (msg != null) {
                    // read msg.journal
                    msgJournal = msg.getJournal();
                    // read msg.createdDate
                    msgCreatedDate = msg.getCreatedDate();
                    // read msg.notificationType
                    msgNotificationType = msg.getNotificationType();
                    // read msg.read
                    msgRead = msg.getRead();
                    // read msg.author
                    msgAuthor = msg.getAuthor();
                }


                if((dirtyFlags & 0xcL) != 0) {
                    if(msgRead) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // Each nested read is guarded. A missing journal or ticket leaves the subject null,
            // and the issue text is set to null rather than throwing.
            if(msgJournal != null) {
                // read msg.journal.ticket
                msgJournalTicket = msgJournal.getTicket();
            }
            if(msgNotificationType != null) {
                // read msg.notificationType.isJournal
                msgNotificationTypeIsJournal = msgNotificationType.isJournal();
            }

            if((dirtyFlags & 0xcL) != 0) {
                if(msgNotificationTypeIsJournal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read msg.notificationType != NotificationType.Created
                msgNotificationTypeNotCreated = msgNotificationType != NotificationType.Created;
                // read msg.read ? View.INVISIBLE : View.VISIBLE
                seenVisibility = msgRead ? View.INVISIBLE : View.VISIBLE;

                if((dirtyFlags & 0xcL) != 0) {
                    if(msgNotificationTypeNotCreated) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            if(msgJournalTicket != null) {
                // read msg.journal.ticket.subject
                msgJournalTicketSubject = msgJournalTicket.getSubject();
            }

                // read msg.notificationType.isJournal ? View.VISIBLE : View.GONE
                journalTypeVisibility = msgNotificationTypeIsJournal ? View.VISIBLE : View.GONE;
                // read the color for msg.notificationType != NotificationType.Created ? R.color.green : R.color.red
                msgNotificationTypeNotCreatedJournalTypeGetContextGetColorJournalTypeGetContextR_colorGreenR_colorRed = getColorFromResource(journalType, msgNotificationTypeNotCreated ? R.color.green : R.color.red);
        }
        // 0xa means messageTypeNote (0x2) or invalidate-all.
        if ((0xaL & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.journalEntryNotes, messageTypeNote);
        }
        // All values derived from the Notification reach their views together. The type label's
        // visibility is also applied to the spacer, so both show or hide as a pair.
        if ((0xcL & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.journalEntryIssue, msgJournalTicketSubject);
            // Author and date are passed as they are, possibly null, to static TextViewCustom
            // helpers.
            TextViewCustom.setJournalUserBinding(this.journalListAuthorTextView, msgAuthor);
            TextViewCustom.differenceDate(this.journalListDateTextView, msgCreatedDate);
            this.journalListSeen.setVisibility(seenVisibility);
            this.journalType.setTextColor(msgNotificationTypeNotCreatedJournalTypeGetContextGetColorJournalTypeGetContextR_colorGreenR_colorRed);
            this.journalType.setVisibility(journalTypeVisibility);
            this.journalTypeSpacer.setVisibility(journalTypeVisibility);
        }
        // 0x9 means messageType (0x1) or invalidate-all. The label's text comes from this
        // variable, while its colour and visibility come from msg.
        if ((0x9L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.journalType, messageType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageType
        flag 1 (0x2L): messageTypeNote
        flag 2 (0x4L): msg
        flag 3 (0x8L): null
        flag 4 (0x10L): msg.notificationType.isJournal is false
        flag 5 (0x20L): msg.notificationType.isJournal is true
        flag 6 (0x40L): msg.notificationType == NotificationType.Created
        flag 7 (0x80L): msg.notificationType != NotificationType.Created
        flag 8 (0x100L): msg.read is false
        flag 9 (0x200L): msg.read is true
    flag mapping end*/
}
