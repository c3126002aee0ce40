/*
 * Binds a ticket summary toolbar layout to two variables, a TicketDetails and a light-theme
 * Boolean, and pushes their values into custom text and image views. Each setter stores its value,
 * sets a bit in mDirtyFlags under a lock and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Bit 0x1 marks the ticket, 0x2
 * the theme and 0x4 a full refresh, so the mask 0x5 means "ticket or everything" and 0x6 means
 * "theme or everything". The constructor ends with invalidateAll, so the first pass fills every
 * bound view.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.dto.enums.TicketStatus;
import com.core.dto.relation.TicketDetails;
import com.core.dto.tables.TempTicket;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;
import com.allaNor.ui.ticketDetails.dto.TicketReadStatus;

import java.util.Date;

public class FragmentTicketDetailsEditToolbarBindingImpl extends FragmentTicketDetailsEditToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids have no binding expressions and are placed by id into slots 9 to 12
        // of the bindings array, for example the create layout into slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_layout, 9);
        sViewsWithIds.put(R.id.collapse_toolbar_layout, 10);
        sViewsWithIds.put(R.id.constraint, 11);
        sViewsWithIds.put(R.id.create_layout, 12);
    }
    // views
    @NonNull
    private final ConstraintCustom mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentTicketDetailsEditToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array (indices 0 to 12). Slot 0
        // is the root and the other slots come from binding tags or from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTicketDetailsEditToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order; a slot passed in the
        // wrong position fails with a ClassCastException here. The local field count of 0 means no
        // observable objects are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[10]
            , (ConstraintCustom) bindings[11]
            , (TextViewCustom) bindings[4]
            , (ConstraintCustom) bindings[12]
            , (ConstraintCustom) bindings[9]
            , (TextViewCustom) bindings[3]
            , (ImageViewCustom) bindings[8]
            , (TextViewCustom) bindings[5]
            , (TextViewCustom) bindings[6]
            , (TextViewCustom) bindings[2]
            , (TextViewCustom) bindings[1]
            , (ImageViewCustom) bindings[7]
            );
        // Clearing the tags drops the binding markers that were used to locate these views,
        // leaving the tags free for other use.
        this.createDateTextView.setTag(null);
        this.mboundView0 = (ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        this.onTextView.setTag(null);
        this.seenImageView.setTag(null);
        this.sequentialTextView.setTag(null);
        this.statusTextView.setTag(null);
        this.ticketAuthor.setTag(null);
        this.ticketTitleTextView.setTag(null);
        this.unSyncedImageView.setTag(null);
        setRootTag(root);
        // This must come last, after every view field is assigned, because it schedules the first
        // pass that writes into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, since 0x4 alone already matches both the
                // 0x5 and the 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means a pass is owed; after executeBindings clears the flags this
            // returns false until a setter or invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and no field changes.
        if (BR.ticket == variableId) {
            // A value of the wrong type for a known id throws a ClassCastException from these
            // casts instead of returning false.
            setTicket((TicketDetails) variable);
        }
        else if (BR.lightTheme == variableId) {
            setLightTheme((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable TicketDetails Ticket) {
        // Only the flag update is locked; the field is written first so that any pass triggered by
        // the new bit reads the new value.
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    @Override
    public void setLightTheme(@Nullable Boolean LightTheme) {
        this.mLightTheme = LightTheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lightTheme);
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
            // Snapshotting and clearing under the lock means a setter called during this pass sets
            // fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int lightThemeCreateDateTextViewGrayDarkCreateDateTextViewWhite = 0;
        int ticketUnsyncedVisible = 0;
        int lightThemeOnTextViewGrayDarkOnTextViewWhite = 0;
        Date ticketCreatedDate = null;
        TempTicket ticket = null;
        TicketDetails ticket1 = mTicket;
        TicketStatus ticketStatusId = null;
        int lightThemeTicketTitleTextViewGrayDarkTicketTitleTextViewWhite = 0;
        int lightThemeTicketAuthorGrayDarkTicketAuthorWhite = 0;
        boolean ticketHasChanged = false;
        Boolean lightTheme = mLightTheme;
        TicketReadStatus ticketReadStatus = null;
        boolean ticketReadStatusSEENTICKET = false;
        boolean ticketReadStatusNOTSEENTICKETOrSEENTICKET = false;
        int ticketReadStatusSeenImageViewVISIBLESeenImageViewGONE = 0;

        // A null TicketDetails or a null inner ticket leaves the defaults: null date and status,
        // hasChanged false and readStatus null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (ticket1 != null) {
                    // read ticket
                    ticket = ticket1.getTicket();
                }


                if (ticket != null) {
                    // read ticket.statusId
                    ticketStatusId = ticket.getStatusId();
                    // read ticket.createdDate
                    ticketCreatedDate = ticket.getCreatedDate();
                    // read ticket.hasChanged
                    ticketHasChanged = ticket.getHasChanged();
                    // read ticket.readStatus
                    ticketReadStatus = ticket.getReadStatus();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(ticketHasChanged) {
                        // The bits 0x10 and 0x8 are only local markers of which branch was taken.
                        // They never reach mDirtyFlags.
                        dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


                // read ticket.hasChanged?android.view.View.VISIBLE:android.view.View.GONE
                ticketUnsyncedVisible = ticketHasChanged ? View.VISIBLE : View.GONE;
                // read ticket.readStatus == SEEN_TICKET
                ticketReadStatusSEENTICKET = (ticketReadStatus) == (TicketReadStatus.SEEN_TICKET);
            // The bit 0x10000 is set when the status is SEEN and 0x8000 otherwise. Only 0x8000 is
            // tested later, so the NOT_SEEN comparison runs only when the status is not already
            // SEEN.
            if ((dirtyFlags & 0x5L) != 0) {
                if(ticketReadStatusSEENTICKET) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {



                // read LightTheme
                boolean lightThemeBoolean = ViewDataBinding.safeUnbox(lightTheme);
            if ((dirtyFlags & 0x6L) != 0) {
                if(lightThemeBoolean) {
                        dirtyFlags |= 0x40L | 0x100L | 0x1000L | 0x4000L;
                }
                else {
                    dirtyFlags |= 0x20L | 0x80L | 0x800L | 0x2000L;
                }
            }


                // read LightTheme? @color/gray_dark: @color/white
                lightThemeCreateDateTextViewGrayDarkCreateDateTextViewWhite = lightThemeBoolean ? getColorFromResource(createDateTextView, R.color.gray_dark) : getColorFromResource(createDateTextView, R.color.white);
                lightThemeOnTextViewGrayDarkOnTextViewWhite = lightThemeBoolean ? getColorFromResource(onTextView, R.color.gray_dark) : getColorFromResource(onTextView, R.color.white);
                lightThemeTicketTitleTextViewGrayDarkTicketTitleTextViewWhite = lightThemeBoolean ? getColorFromResource(ticketTitleTextView, R.color.gray_dark) : getColorFromResource(ticketTitleTextView, R.color.white);
                lightThemeTicketAuthorGrayDarkTicketAuthorWhite = lightThemeBoolean ? getColorFromResource(ticketAuthor, R.color.gray_dark) : getColorFromResource(ticketAuthor, R.color.white);
        }

        // This is reached only when the 0x5 block ran and the status was not SEEN.
        if ((dirtyFlags & 0x8000L) != 0) {

                    // read ticketReadStatus == TicketReadStatus.NOT_SEEN_TICKET
                    ticketReadStatusNOTSEENTICKETOrSEENTICKET = (ticketReadStatus) == (TicketReadStatus.NOT_SEEN_TICKET);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // This completes the OR. SEEN gives true, NOT_SEEN gives true through the 0x8000
                // path, and null or any other status gives false, so the seen icon is VISIBLE for
                // the first two and GONE otherwise.
                if(ticketReadStatusSEENTICKET) {
                        ticketReadStatusNOTSEENTICKETOrSEENTICKET = true;
                }

            if ((dirtyFlags & 0x5L) != 0) {
                if(ticketReadStatusNOTSEENTICKETOrSEENTICKET) {
                        dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }


                // read ticketReadStatus == SEEN_TICKET || ticketReadStatus == NOT_SEEN_TICKET? android.view.View.VISIBLE: android.view.View.GONE
                ticketReadStatusSeenImageViewVISIBLESeenImageViewGONE = ticketReadStatusNOTSEENTICKETOrSEENTICKET ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // These widget helpers may receive null date, status, ticket or details when no ticket
            // is set, and they decide how to show that.
            TextViewCustom.simpleDate(this.createDateTextView, ticketCreatedDate);
            ImageViewCustom.setTicketSeen(this.seenImageView, ticketReadStatus);
            this.seenImageView.setVisibility(ticketReadStatusSeenImageViewVISIBLESeenImageViewGONE);
            TextViewCustom.setTicketNumberCard(this.sequentialTextView, ticket);
            TextViewCustom.setTicketStatus(this.statusTextView, ticketStatusId);
            TextViewCustom.setTicketAuthor(this.ticketAuthor, ticket1);
            TextViewCustom.setTicketTitle(this.ticketTitleTextView, ticket1);
            this.unSyncedImageView.setVisibility(ticketUnsyncedVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Colors are applied in their own group, so a theme change alone does not touch the
            // ticket views and a ticket change alone does not recolor.
            this.createDateTextView.setTextColor(lightThemeCreateDateTextViewGrayDarkCreateDateTextViewWhite);
            this.onTextView.setTextColor(lightThemeOnTextViewGrayDarkOnTextViewWhite);
            this.ticketAuthor.setTextColor(lightThemeTicketAuthorGrayDarkTicketAuthorWhite);
            this.ticketTitleTextView.setTextColor(lightThemeTicketTitleTextViewGrayDarkTicketTitleTextViewWhite);
        }
    }
}
