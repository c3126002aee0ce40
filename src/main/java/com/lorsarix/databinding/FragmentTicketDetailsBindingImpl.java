/*
 * Implements the ticket details binding. Each setter stores a value, sets one bit in a dirty mask
 * and requests a rebind. executeBindings later reads the mask, derives visibilities, the
 * collapsing title and a bottom padding, and pushes them to the views and to two included
 * bindings. Bits 0x4 to 0x200 stand for the eight variables, 0x1 and 0x2 for the included
 * bindings, and 0x400 for a full refresh. Higher bits are set only inside executeBindings, to
 * remember which branch a condition took. The mask is shared between the setters and the binding
 * pass and is read and written under the instance lock.
 */
package com.lorsarix.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentTicketDetailsBindingImpl extends FragmentTicketDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all. Slot 0 (the root) includes the bottom sheet layout, whose
        // binding lands in slot 5. Slot 2 (the collapsing toolbar) includes the edit toolbar
        // layout, bound into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_ticket_details_bottom_sheet"},
            new int[] {5},
            new int[] {com.lorsarix.R.layout.fragment_ticket_details_bottom_sheet});
        sIncludes.setIncludes(2, 
            new String[] {"fragment_ticket_details_edit_toolbar"},
            new int[] {4},
            new int[] {com.lorsarix.R.layout.fragment_ticket_details_edit_toolbar});
        // Views referenced by id that carry no bound expressions, mapped to slots 6 to 9 so the
        // constructor can pick them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticket_details_app_bar, 6);
        sViewsWithIds.put(R.id.ticket_details_toolbar, 7);
        sViewsWithIds.put(R.id.bottom_sheet_background, 8);
        sViewsWithIds.put(R.id.fab_image, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Scans the inflated tree into a ten-element array laid out by sIncludes and sViewsWithIds,
     * then hands that array to the private constructor.
     */
    public FragmentTicketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order in bindings: 0 is the root CoordinatorLayout, 1 the empty state view, 2 the
     * collapsing toolbar and 3 the RecyclerView. Slots 4 and 5 are the two included bindings, and
     * 6 to 9 the id-only views. The value 2 reserves two observed local fields, numbered 0 and 1
     * in onFieldChange for the edit toolbar and the bottom sheet.
     */
    private FragmentTicketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (com.lorsarix.databinding.FragmentTicketDetailsBottomSheetBinding) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.lorsarix.databinding.FragmentTicketDetailsEditToolbarBinding) bindings[4]
            , (com.core.utils.widget.EmptyPageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Links the included binding to this one as its container; the edit toolbar is linked the
        // same way below.
        setContainedBinding(this.detailsBottomSheet);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTicketDetails.setTag(null);
        this.ticketDetailsCollapseToolbar.setTag(null);
        setContainedBinding(this.ticketDetailsEditToolbar);
        this.ticketDetailsEmptyStateView.setTag(null);
        setRootTag(root);
        // Forces the first full pass, so every view receives its initial values on the first
        // rebind.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x400 rather than ORing it in. Every mask in executeBindings that is
     * built from variable bits also contains 0x400, so one pass recomputes all of them. The
     * included bindings are invalidated too, before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        ticketDetailsEditToolbar.invalidateAll();
        detailsBottomSheet.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's own mask is nonzero or either included binding has work queued;
     * the binding's own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ticketDetailsEditToolbar.hasPendingBindings()) {
            return true;
        }
        if (detailsBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.uiState == variableId) {
            setUiState((com.allaNor.ui.ticketDetails.dto.TicketDetailsUIState) variable);
        }
        else if (BR.sending_comment == variableId) {
            setSendingComment((java.lang.Boolean) variable);
        }
        else if (BR.interactive_mode == variableId) {
            setInteractiveMode((java.lang.Boolean) variable);
        }
        else if (BR.ticket == variableId) {
            setTicket((com.core.dto.relation.TicketDetails) variable);
        }
        else if (BR.is_collapsed == variableId) {
            setIsCollapsed((java.lang.Boolean) variable);
        }
        else if (BR.has_comment == variableId) {
            setHasComment((java.lang.Boolean) variable);
        }
        else if (BR.lightTheme == variableId) {
            setLightTheme((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: store the field, OR in its bit under the lock, notify
     * observers of that property, then request a rebind. Example: setUiState sets 0x4, so the next
     * executeBindings runs only the blocks whose masks contain 0x4 (0x404). Those blocks update
     * the bottom sheet action, the list visibility and the empty state view.
     */
    public void setUiState(@Nullable com.allaNor.ui.ticketDetails.dto.TicketDetailsUIState UiState) {
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.uiState);
        super.requestRebind();
    }
    public void setSendingComment(@Nullable java.lang.Boolean SendingComment) {
        this.mSendingComment = SendingComment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sending_comment);
        super.requestRebind();
    }
    public void setInteractiveMode(@Nullable java.lang.Boolean InteractiveMode) {
        this.mInteractiveMode = InteractiveMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.interactive_mode);
        super.requestRebind();
    }
    public void setTicket(@Nullable com.core.dto.relation.TicketDetails Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    public void setIsCollapsed(@Nullable java.lang.Boolean IsCollapsed) {
        this.mIsCollapsed = IsCollapsed;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.is_collapsed);
        super.requestRebind();
    }
    public void setHasComment(@Nullable java.lang.Boolean HasComment) {
        this.mHasComment = HasComment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.has_comment);
        super.requestRebind();
    }
    public void setLightTheme(@Nullable java.lang.Boolean LightTheme) {
        this.mLightTheme = LightTheme;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.lightTheme);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings so their observations follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ticketDetailsEditToolbar.setLifecycleOwner(lifecycleOwner);
        detailsBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the edit toolbar binding and 1 is the bottom sheet, matching the count of 2
     * passed to the base constructor. Any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTicketDetailsEditToolbar((com.lorsarix.databinding.FragmentTicketDetailsEditToolbarBinding) object, fieldId);
            case 1 :
                return onChangeDetailsBottomSheet((com.lorsarix.databinding.FragmentTicketDetailsBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketDetailsEditToolbar(FragmentTicketDetailsEditToolbarBinding TicketDetailsEditToolbar, int fieldId) {
        // Only BR._all, a change of the whole included binding, marks it dirty. Any other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 when the whole bottom sheet binding changes. No block in executeBindings tests 0x1
     * or 0x2. A nonzero mask still makes hasPendingBindings true, and each pass ends by executing
     * both included bindings.
     */
    private boolean onChangeDetailsBottomSheet(FragmentTicketDetailsBottomSheetBinding DetailsBottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the mask and clears it under the lock. A setter called during this pass
     * then marks work for the next pass instead of being lost. The fields are copied to locals so
     * the whole pass sees one consistent set of values.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allaNor.ui.ticketDetails.dto.TicketDetailsUIState uiState = mUiState;
        java.lang.Boolean sendingComment = mSendingComment;
        java.lang.Boolean interactiveMode = mInteractiveMode;
        com.core.dto.relation.TicketDetails ticket = mTicket;
        java.lang.Boolean isCollapsed = mIsCollapsed;
        java.lang.Boolean hasComment = mHasComment;
        java.lang.Boolean lightTheme = mLightTheme;
        java.lang.String title = mTitle;
        boolean uiStateHasAction = false;
        com.core.widget.emptyPage.BaseStatus uiStateStatus = null;
        int uiStateStatusBoolIsNotEmptyViewVISIBLEViewGONE = 0;
        boolean interactiveModeUnboxed = false;
        boolean notInteractiveMode = false;
        boolean isCollapsedUnboxed = false;
        com.core.dto.dbViews.ViewTicketLayout ticketTicketLayout = null;
        boolean ticketHasTicketLayout = false;
        int isCollapsedViewINVISIBLEViewVISIBLE = 0;
        int editToolbarVisibility = 0;
        boolean ticketCanCreateMedia = false;
        boolean ticketHasCommentPermission = false;
        boolean ticketLayoutAndCanCreateMedia = false;
        float rvTicketDetailsPaddingBottom = 0;

        // Runs for a uiState change or a full refresh. A null uiState or null status counts as not
        // empty, so the list shows. For example, a null status gives VISIBLE, and status.isEmpty()
        // true gives GONE.
        if ((dirtyFlags & 0x404L) != 0) {
                if (uiState != null) {
                    // read uiState.hasAction
                    uiStateHasAction = uiState.getHasAction();
                    // read uiState.status
                    uiStateStatus = uiState.getStatus();
                }

                // read !uiState.status.isEmpty()
                boolean uiStateStatusBoolIsNotEmpty = !(uiStateStatus != null ? uiStateStatus.isEmpty() : false);
                if((dirtyFlags & 0x404L) != 0) {
                    if(uiStateStatusBoolIsNotEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read !uiState.status.isEmpty() ? View.VISIBLE : View.GONE
                uiStateStatusBoolIsNotEmptyViewVISIBLEViewGONE = ((uiStateStatusBoolIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Unboxes interactiveMode once, with null counting as false. 0x100000 and 0x80000 record
        // interactive versus not for the toolbar branch. 0x1000 and 0x800 record not-interactive
        // versus interactive for the padding branch.
        if ((dirtyFlags & 0x470L) != 0) {
                // read interactiveMode
                interactiveModeUnboxed = ViewDataBinding.safeUnbox(interactiveMode);
                if((dirtyFlags & 0x450L) != 0) {
                    if(interactiveModeUnboxed) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x430L) != 0) {
                    // read !interactiveMode
                    notInteractiveMode = !interactiveModeUnboxed;
                    if(notInteractiveMode) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // isCollapsed is read for the title. When the toolbar branch needs it (0x80000, not
        // interactive), 0x40000 or 0x20000 records collapsed or expanded.
        if ((dirtyFlags & 0x440L) != 0) {
                // read isCollapsed
                isCollapsedUnboxed = ViewDataBinding.safeUnbox(isCollapsed);
                if((dirtyFlags & 0x80000L) != 0) {
                    if(isCollapsedUnboxed) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        // Runs only outside interactive mode. The ticket's layout is read, and its presence is
        // recorded as 0x4000000 (present) or 0x2000000 (absent), which gates the permission read
        // below. A null ticket counts as having no layout.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (ticket != null) {
                    // read ticket.ticketLayout
                    ticketTicketLayout = ticket.getTicketLayout();
                }
                // read ticket.ticketLayout != null
                ticketHasTicketLayout = ticketTicketLayout != null;
                if((dirtyFlags & 0x8000L) != 0) {
                    if(ticketHasTicketLayout) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(ticketHasTicketLayout) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
        }
        // Only outside interactive mode does the collapsed state decide toolbar visibility:
        // collapsed gives INVISIBLE and expanded gives VISIBLE.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read isCollapsed
                isCollapsedUnboxed = ViewDataBinding.safeUnbox(isCollapsed);
                if((dirtyFlags & 0x80000L) != 0) {
                    if(isCollapsedUnboxed) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read isCollapsed ? View.INVISIBLE : View.VISIBLE
                isCollapsedViewINVISIBLEViewVISIBLE = ((isCollapsedUnboxed) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Interactive mode hides the edit toolbar (GONE) whatever isCollapsed is; otherwise the
        // value chosen in the block above applies.
        if ((dirtyFlags & 0x450L) != 0) {
                // read interactiveMode ? View.GONE : (isCollapsed ? View.INVISIBLE : View.VISIBLE)
                editToolbarVisibility = ((interactiveModeUnboxed) ? (android.view.View.GONE) : (isCollapsedViewINVISIBLEViewVISIBLE));
        }
        if ((dirtyFlags & 0x4004000L) != 0) {
                if ((dirtyFlags & 0x4000L) != 0 && ticket != null) {
                    // read ticket.canCreateMedia()
                    ticketCanCreateMedia = ticket.canCreateMedia();
                }
                if ((dirtyFlags & 0x4000000L) != 0 && ticket != null) {
                    // read ticket.hasCommentPermission()
                    ticketHasCommentPermission = ticket.hasCommentPermission();
                }
        }
        // Comment permission counts only when the ticket has a layout. The result sets 0x10000
        // (permitted) or 0x8000 (not permitted), which selects the padding branch below. In
        // interactive mode the permission is forced false.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read ticket.ticketLayout != null && ticket.hasCommentPermission()
                if (!ticketHasTicketLayout) {
                    ticketHasCommentPermission = false;
                }
                if(ticketHasCommentPermission) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
        }
        else {
                ticketHasCommentPermission = false;
        }
        // Without comment permission, the padding comes from dimen_56 when the ticket has a layout
        // and canCreateMedia() returns true, and from dimen_72 otherwise. A null ticket or a
        // missing layout therefore falls to dimen_72.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read ticket.ticketLayout != null && ticket.canCreateMedia()
                if (ticketHasTicketLayout && ticket != null) {
                    ticketLayoutAndCanCreateMedia = ticket.canCreateMedia();
                }
                if(ticketLayoutAndCanCreateMedia) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }

                Resources rvTicketDetailsResources = rvTicketDetails.getResources();
                // read ticket.canCreateMedia() ? @dimen/dimen_56 : @dimen/dimen_72
                rvTicketDetailsPaddingBottom = ((ticketLayoutAndCanCreateMedia) ? (rvTicketDetailsResources.getDimension(R.dimen.dimen_56)) : (rvTicketDetailsResources.getDimension(R.dimen.dimen_72)));
        }
        // With comment permission, dimen_100 overrides the value chosen above. In interactive mode
        // the padding is reset to 0 here, before the next step sets it.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (ticketHasCommentPermission) {
                    // read @dimen/dimen_100
                    rvTicketDetailsPaddingBottom = rvTicketDetails.getResources().getDimension(R.dimen.dimen_100);
                }
        }
        else {
                rvTicketDetailsPaddingBottom = 0;
        }
        // Whenever this block runs in interactive mode, the padding ends as dimen_72. Outside
        // interactive mode the cases work out as follows: a layout with permission gives
        // dimen_100; a layout without permission but with media allowed gives dimen_56; no layout
        // gives dimen_72. The 0 in the else branch is never applied, because the padding is set
        // only under this same 0x430 mask.
        if ((dirtyFlags & 0x430L) != 0) {
                if (!notInteractiveMode) {
                    // read @dimen/dimen_72
                    rvTicketDetailsPaddingBottom = rvTicketDetails.getResources().getDimension(R.dimen.dimen_72);
                }
        }
        else {
                rvTicketDetailsPaddingBottom = 0;
        }

        // uiState drives three views at once: the bottom sheet's action flag, the list visibility
        // and the empty page status, which may be null.
        if ((dirtyFlags & 0x404L) != 0) {
            this.detailsBottomSheet.setAction(uiStateHasAction);
            this.rvTicketDetails.setVisibility(uiStateStatusBoolIsNotEmptyViewVISIBLEViewGONE);
            com.core.utils.widget.EmptyPageView.bindingSetStatus(this.ticketDetailsEmptyStateView, uiStateStatus);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.detailsBottomSheet.setComment(hasComment);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.detailsBottomSheet.setLoading(sendingComment);
        }
        // Both included bindings receive the same ticket, and their own executeBindings calls at
        // the end render it.
        if ((dirtyFlags & 0x420L) != 0) {
            this.detailsBottomSheet.setTicket(ticket);
            this.ticketDetailsEditToolbar.setTicket(ticket);
        }
        if ((dirtyFlags & 0x430L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.rvTicketDetails, rvTicketDetailsPaddingBottom);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.ticketDetailsCollapseToolbar.setTitle(title);
        }
        // The collapsing toolbar shows its title only while collapsed; a null isCollapsed counts
        // as expanded.
        if ((dirtyFlags & 0x440L) != 0) {
            this.ticketDetailsCollapseToolbar.setTitleEnabled(isCollapsedUnboxed);
        }
        // Visibility is set on the included layout's root view, so the whole edit toolbar hides or
        // shows together.
        if ((dirtyFlags & 0x450L) != 0) {
            this.ticketDetailsEditToolbar.getRoot().setVisibility(editToolbarVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.ticketDetailsEditToolbar.setLightTheme(lightTheme);
        }
        // The included bindings run after their values have been pushed above, so they render this
        // pass's values in the same pass instead of waiting for another rebind.
        executeBindingsOn(ticketDetailsEditToolbar);
        executeBindingsOn(detailsBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
