/*
 * Implements the journal dialog binding, turning the permission, empty and loading Booleans into
 * view visibilities. Each setter stores its value, marks a bit in mDirtyFlags under a lock and
 * requests a rebind: 0x1 is loading, 0x2 permission, 0x4 empty and 0x8 a full refresh.
 * executeBindings takes and clears the bits. It shows the message input only when permission is
 * true. When loading or empty is true it shows the empty page view and hides the swipe refresh
 * layout; otherwise it does the reverse. The constructor ends with invalidateAll so that all three
 * visibilities are set on the first pass.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.core.utils.widget.EmptyPageView;
import com.lorsarix.BR;
import com.lorsarix.R;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public class FragmentTicketJournalDialogBindingImpl extends FragmentTicketJournalDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and message list have no binding expressions, so they are placed by id into
        // slots 4 and 5.
        sViewsWithIds.put(R.id.ticket_journal_toolbar, 4);
        sViewsWithIds.put(R.id.ticket_journal_messages_list, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentTicketJournalDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: 0 the root coordinator, 1 to 3 the views found by binding tags, and 4
        // and 5 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTicketJournalDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyPageView) bindings[1]
            , (MessageInput) bindings[3]
            , (MessagesList) bindings[5]
            , (SwipeRefreshLayout) bindings[2]
            , (Toolbar) bindings[4]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ticketJournalComposeView.setTag(null);
        this.ticketJournalMessageInput.setTag(null);
        this.ticketJournalSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        // This must come after the fields are assigned, because the pass it schedules writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both masks used later, 0xa and 0xd, so a full refresh
                // updates every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false.
        if (BR.loading == variableId) {
            // The casts throw a ClassCastException if a non-Boolean value arrives for one of these
            // ids.
            setLoading((Boolean) variable);
        }
        else if (BR.permission == variableId) {
            setPermission((Boolean) variable);
        }
        else if (BR.empty == variableId) {
            setEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // The value is stored before the flag is set, so a pass triggered by the new bit reads it.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setPermission(@Nullable Boolean Permission) {
        this.mPermission = Permission;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.permission);
        super.requestRebind();
    }
    @Override
    public void setEmpty(@Nullable Boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.empty);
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
            // Snapshot-and-clear under the lock means a setter called during the pass schedules a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int permissionTicketJournalMessageInputVISIBLETicketJournalMessageInputGONE = 0;
        int ticketJournalComposeViewVISIBLETicketJournalComposeViewGONETicketJournalSwipeRefreshLayoutVISIBLETicketJournalSwipeRefreshLayoutGONE = 0;
        Boolean loading = mLoading;
        Boolean permission = mPermission;
        Boolean empty = mEmpty;
        boolean permissionBoolean = false;
        boolean loadingEmpty = false;
        boolean emptyBoolean = false;
        int ticketJournalSwipeRefreshLayoutVISIBLETicketJournalSwipeRefreshLayoutGONE = 0;

        // 0xa is permission or full refresh. A null permission unboxes to false, which hides the
        // input.
        if ((dirtyFlags & 0xaL) != 0) {



                // read permission
                permissionBoolean = ViewDataBinding.safeUnbox(permission);
            if ((dirtyFlags & 0xaL) != 0) {
                if(permissionBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


                //         is permission? View.VISIBLE : View.GONE
                permissionTicketJournalMessageInputVISIBLETicketJournalMessageInputGONE = permissionBoolean ? View.VISIBLE : View.GONE;
        }
        // 0xd is loading, empty or full refresh; the loading bit is included because loading feeds
        // the same OR below.
        if ((dirtyFlags & 0xdL) != 0) {



                // read empty
                emptyBoolean = ViewDataBinding.safeUnbox(empty);
            if ((dirtyFlags & 0xdL) != 0) {
                if(emptyBoolean) {
                        // The bits 0x800 and 0x400 record locally whether empty was true. Only
                        // 0x400 is tested next, so loading is read only when empty is false.
                        dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {

                    // read loading
                    loadingEmpty = ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // This finishes "loading || empty". Examples: empty true gives true; empty false
                // with loading true gives true; both false or null gives false.
                if(emptyBoolean) {
                        loadingEmpty = true;
                }

            if ((dirtyFlags & 0xdL) != 0) {
                if(loadingEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }


                //         is loading || empty? View.VISIBLE : View.GONE
                ticketJournalSwipeRefreshLayoutVISIBLETicketJournalSwipeRefreshLayoutGONE = loadingEmpty ? View.VISIBLE : View.GONE;
                //         is loading || empty? View.GONE : View.VISIBLE
                ticketJournalComposeViewVISIBLETicketJournalComposeViewGONETicketJournalSwipeRefreshLayoutVISIBLETicketJournalSwipeRefreshLayoutGONE = loadingEmpty ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The compose view gets the value that is VISIBLE when loading or empty is true, and
            // the swipe layout gets the opposite. Exactly one of the two is visible after each
            // pass.
            this.ticketJournalComposeView.setVisibility(ticketJournalSwipeRefreshLayoutVISIBLETicketJournalSwipeRefreshLayoutGONE);
            this.ticketJournalSwipeRefreshLayout.setVisibility(ticketJournalComposeViewVISIBLETicketJournalComposeViewGONETicketJournalSwipeRefreshLayoutVISIBLETicketJournalSwipeRefreshLayoutGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // This group runs only on a permission change or a full refresh, independent of the
            // loading and empty group.
            this.ticketJournalMessageInput.setVisibility(permissionTicketJournalMessageInputVISIBLETicketJournalMessageInputGONE);
        }
    }
}
