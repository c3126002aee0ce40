/*
 * Implements the bottom-sheet binding by recording which of the four variables changed in a
 * dirty-flag bit set, then recomputing only the visibilities those changes affect. Each setter
 * stores its value, sets its bit under a lock (loading 0x1, comment 0x2, action 0x4, ticket 0x8)
 * and requests a rebind, while invalidateAll sets 0x10 to force a full pass. executeBindings takes
 * and clears the flags and derives visibility for the progress bar, comment field, extra-action
 * button, bottom layout, send button and add-media button. It applies only the views whose input
 * bits were set. Every read and write of mDirtyFlags in these methods sits inside
 * synchronized(this).
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentTicketDetailsBottomSheetBindingImpl extends FragmentTicketDetailsBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two view ids to slots 7 and 8 of the nine-slot array that mapBindings builds. The
        // private constructor reads the recycler and the separator from exactly those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.extra_action_recycler, 7);
        sViewsWithIds.put(R.id.separator, 8);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView5;

    public FragmentTicketDetailsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a nine-element array (slots 0 to 8) before delegating,
        // because the superclass constructor takes them as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTicketDetailsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 0 is the container, 1 bottomLayout, 2 extraActionButton, 3
        // commentEditText, 4 addMediaImageView and 6 sendCommentButton. A changed index hands the
        // wrong view to a field. The 0 passed as local field count means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[4]
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.core.utils.widget.EditTextCustom) bindings[3]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.core.utils.widget.ImageViewCustom) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clears the tag on the views from slots 0 to 6. The recycler and separator in slots 7 and
        // 8 are left untouched.
        this.addMediaImageView.setTag(null);
        this.bottomLayout.setTag(null);
        this.bottomSheetContainer.setTag(null);
        this.commentEditText.setTag(null);
        this.extraActionButton.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.sendCommentButton.setTag(null);
        // Records this binding on the root view. invalidateAll then schedules the first full pass,
        // so every visibility is set once even if no variable is ever assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. The single 0x10 bit matches every mask in
                // executeBindings (0x11, 0x14, 0x18, 0x1b, 0x1c), so the next pass recomputes and
                // applies all views. It also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as one from a setter whose change has not yet been applied, counts
            // as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. Unknown ids return false and change nothing,
        // while a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.comment == variableId) {
            setComment((Boolean) variable);
        }
        else if (BR.action == variableId) {
            setAction((Boolean) variable);
        }
        else if (BR.ticket == variableId) {
            setTicket((com.core.dto.relation.TicketDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // The value is stored before the bit is set, so a pass that sees 0x1 reads the new value.
        // Listeners on the loading property are notified, and requestRebind schedules
        // executeBindings.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable Boolean Comment) {
        // Same sequence with bit 0x2. That bit appears only in mask 0x1b, so a comment change can
        // alter only the send and add-media buttons.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable Boolean Action) {
        // Bit 0x4 is in masks 0x1c and 0x14, so an action change recomputes only the bottom layout
        // and the extra-action button.
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }
    @Override
    public void setTicket(@Nullable com.core.dto.relation.TicketDetails Ticket) {
        // Bit 0x8 is in masks 0x1b, 0x1c and 0x18, so a new ticket, null included, refreshes every
        // view except the progress bar and the extra-action button.
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is handled here and the method
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean comment = mComment;
        java.lang.Boolean action = mAction;
        com.core.dto.relation.TicketDetails ticket = mTicket;
        boolean notLoading = false;
        boolean notCreationMode = false;
        boolean ticketHasCommentPermission = false;
        int mboundView5Visibility = 0;
        int commentEditTextVisibility = 0;
        boolean actionValue = false;
        int extraActionButtonVisibility = 0;
        boolean ticketCanCreateMedia = false;
        boolean cannotCreateMedia = false;
        // !ticket.getCreationMode() && !loading
        boolean editable = false;
        // action || ticket.hasCommentPermission()
        boolean actionOrCommentPermission = false;
        // !loading && (comment || !ticket.canCreateMedia())
        boolean sendAllowed = false;
        // editable && !comment
        boolean showAddMedia = false;
        boolean showBottomLayout = true;
        int bottomLayoutVisibility = 0;
        int sendCommentButtonVisibility = 0;
        int addMediaImageViewVisibility = 0;

        // Runs when loading, comment, ticket or invalidate-all changed. safeUnbox turns a null
        // Boolean into false, and a null ticket leaves creation mode false. With nothing assigned,
        // the progress bar is GONE and notLoading and notCreationMode are both true.
        if ((dirtyFlags & 0x1bL) != 0) {

            // read loading
            boolean loadingValue = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x11L) != 0) {
                if(loadingValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read loading ? VISIBLE : GONE
                mboundView5Visibility = ((loadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // read ticket.getCreationMode()
            boolean ticketGetCreationMode = false;
            if(ticket != null) {
                ticketGetCreationMode = ticket.getCreationMode();
            }
            notLoading = !(loadingValue);
            notCreationMode = !(ticketGetCreationMode);
            // Bits above 0x10 record which branch each derived condition took, for example 0x400
            // for not loading and 0x200 for loading. Later blocks test these bits to decide which
            // ticket methods to call.
            if((dirtyFlags & 0x1bL) != 0) {
                if(notLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x1bL) != 0) {
                if(notCreationMode) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // Comment permission is read here only when the ticket or everything changed. A null
            // ticket keeps it false and hides the comment field.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read ticket.hasCommentPermission()
                    if(ticket != null) {
                        ticketHasCommentPermission = ticket.hasCommentPermission();
                    }

                    if ((dirtyFlags & 0x18L) != 0) {
                        if(ticketHasCommentPermission) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                // read ticket.hasCommentPermission() ? VISIBLE : GONE
                commentEditTextVisibility = ((ticketHasCommentPermission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A null action unboxes to false. Bit 0x2000000 marks a false action, so the next block
        // knows it must read the comment permission for the action-or-permission test.
        if ((dirtyFlags & 0x1cL) != 0) {

            // read action
            actionValue = androidx.databinding.ViewDataBinding.safeUnbox(action);
            if ((dirtyFlags & 0x1cL) != 0) {
                if(actionValue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if(actionValue) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
                // read action ? VISIBLE : GONE
                extraActionButtonVisibility = ((actionValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Reads only the ticket values that later conditions need: comment permission when action
        // is false, and canCreateMedia when not loading. The result is recorded in bit 0x100 or
        // 0x80.
        if ((dirtyFlags & 0x2000400L) != 0) {

            if ((dirtyFlags & 0x2000000L) != 0) {

                    // read ticket.hasCommentPermission()
                    if(ticket != null) {
                        ticketHasCommentPermission = ticket.hasCommentPermission();
                    }

                    if ((dirtyFlags & 0x18L) != 0) {
                        if(ticketHasCommentPermission) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x400L) != 0) {

                    // read ticket.canCreateMedia()
                    if(ticket != null) {
                        ticketCanCreateMedia = ticket.canCreateMedia();
                    }
                    cannotCreateMedia = !(ticketCanCreateMedia);
                if((dirtyFlags & 0x400L) != 0) {
                    if(cannotCreateMedia) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // editable needs both a ticket that is not in creation mode and loading false. A null
        // ticket counts as not in creation mode.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read !ticket.getCreationMode() && !loading
                editable = ((notCreationMode) && (notLoading));
                if ((dirtyFlags & 0x1bL) != 0) {
                    if(editable) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // A true action makes the permission irrelevant, and a false action means it was read
        // above. A false result sets 0x80000000, so canCreateMedia is read for the bottom-layout
        // fallback.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read action || ticket.hasCommentPermission()
                actionOrCommentPermission = ((actionValue) || (ticketHasCommentPermission));
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(actionOrCommentPermission) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
        }
        // Entered when editable (0x1000) or when the ticket can create media (0x80). The comment
        // value seeds sendAllowed, and for an editable ticket showAddMedia becomes !comment.
        if ((dirtyFlags & 0x1080L) != 0) {

                // read comment
                sendAllowed = androidx.databinding.ViewDataBinding.safeUnbox(comment);
                if ((dirtyFlags & 0x1000L) != 0) {
                    // read !comment
                    showAddMedia = !(sendAllowed);
                }
        }
        if ((dirtyFlags & 0x80000000L) != 0 && ticket != null) {
                // read ticket.canCreateMedia()
                ticketCanCreateMedia = ticket.canCreateMedia();
        }
        // Completes sendAllowed = comment || !canCreateMedia while not loading, and gives false
        // otherwise. Example: with comment false, canCreateMedia true gives false and
        // canCreateMedia false gives true.
        if ((dirtyFlags & 0x400L) != 0) {
                if(cannotCreateMedia) {
                        sendAllowed = true;
                }
        }
        else {
                sendAllowed = false;
        }
        // showAddMedia stays true only for an editable ticket with comment false. Passes outside
        // mask 0x1b leave it false, but those passes do not touch the add-media view.
        if ((dirtyFlags & 0x1bL) != 0) {
                if(!editable) {
                        showAddMedia = false;
                }
                if ((dirtyFlags & 0x1bL) != 0) {
                    if(showAddMedia) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        else {
                showAddMedia = false;
        }
        // The bottom layout shows when action is true, when the ticket allows comments, or,
        // failing both, when the ticket can create media. A null ticket with action false hides
        // it.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read action || ticket.hasCommentPermission() || ticket.canCreateMedia()
                if(!actionOrCommentPermission) {
                        showBottomLayout = ticketCanCreateMedia;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(showBottomLayout) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                bottomLayoutVisibility = ((showBottomLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A second loading guard, so the send button stays hidden during loading whatever comment
        // is.
        if ((dirtyFlags & 0x1bL) != 0) {
                if(!notLoading) {
                        sendAllowed = false;
                }
                if ((dirtyFlags & 0x1bL) != 0) {
                    if(sendAllowed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        else {
                sendAllowed = false;
        }
        // Comment permission is read only when sending is allowed, since otherwise the send button
        // ends up hidden anyway.
        if ((dirtyFlags & 0x40L) != 0) {

                // read ticket.hasCommentPermission()
                if(ticket != null) {
                    ticketHasCommentPermission = ticket.hasCommentPermission();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if(ticketHasCommentPermission) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
        }
        if ((dirtyFlags & 0x40000L) != 0 && ticket != null) {
                // read ticket.canCreateMedia()
                ticketCanCreateMedia = ticket.canCreateMedia();
        }
        // Send is VISIBLE only with sendAllowed and comment permission, and add-media only with
        // showAddMedia and canCreateMedia. Example: not loading, editable ticket with both
        // permissions. With comment false, sendAllowed = false || !true = false, so send is GONE
        // and add-media is VISIBLE. With comment true, the two swap.
        if ((dirtyFlags & 0x1bL) != 0) {

                if(!sendAllowed) {
                        ticketHasCommentPermission = false;
                }
                if(!showAddMedia) {
                        ticketCanCreateMedia = false;
                }
                if ((dirtyFlags & 0x1bL) != 0) {
                    if(ticketHasCommentPermission) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x1bL) != 0) {
                    if(ticketCanCreateMedia) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                sendCommentButtonVisibility = ((ticketHasCommentPermission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                addMediaImageViewVisibility = ((ticketCanCreateMedia) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written only when a bit in its mask is set, so a change to action alone
        // never touches these two buttons.
        if ((dirtyFlags & 0x1bL) != 0) {

            this.addMediaImageView.setVisibility(addMediaImageViewVisibility);
            this.sendCommentButton.setVisibility(sendCommentButtonVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.commentEditText.setVisibility(commentEditTextVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.extraActionButton.setVisibility(extraActionButtonVisibility);
        }
        // The progress bar depends only on loading or invalidate-all (mask 0x11).
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView5.setVisibility(mboundView5Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: loading
        0x2L: comment
        0x4L: action
        0x8L: ticket
        0x10L: invalidate all
    */
}
