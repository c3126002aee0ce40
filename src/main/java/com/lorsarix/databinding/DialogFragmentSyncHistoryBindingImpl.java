/*
 * Keeps a dialog's sync-history views in step with two bound values: a status object decides
 * whether the empty-state view or the list is shown, and a search-mode flag sets the top padding
 * of an inner container. Setters record a value, set its bit in mDirtyFlags under a lock and ask
 * for a rebind. executeBindings later takes and clears those bits and touches only the views whose
 * bits are set. Five variables can be set, but only status and search mode reach the views.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class DialogFragmentSyncHistoryBindingImpl extends DialogFragmentSyncHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no binding expressions, so it is located by its id and put in slot 4;
        // mapBindings fills slots 0 to 3 with the views the constructor casts from those indexes.
        sViewsWithIds.put(R.id.sync_history_toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView2;

    public DialogFragmentSyncHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into an array of five entries, which the private
        // constructor casts by position: 0 root, 1 empty-state view, 2 padded container, 3
        // recycler view, 4 toolbar. If the layout moves a view to another slot, this cast list
        // must move with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSyncHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.EmptyPageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag on each bound view is cleared now that the binding holds the view by reference.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.core.utils.widget.ConstraintCustom) bindings[2];
        this.mboundView2.setTag(null);
        this.syncHistoryEmptyState.setTag(null);
        this.syncHistoryRecyclerView.setTag(null);
        setRootTag(root);
        // Starts with a full pass: invalidateAll replaces the all-ones starting flags with the
        // single bit 0x20, which every mask in executeBindings includes, so the first pass sets
        // visibility and padding whatever the variables hold.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Returns false for an id this layout does not use, so callers can tell the variable was
        // ignored; a value of the wrong type for a known id fails at the cast with
        // ClassCastException.
        if (BR.info == variableId) {
            setInfo((com.core.dto.info.ProjectInfo) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.core.widget.emptyPage.BaseStatus) variable);
        }
        else if (BR.tickets == variableId) {
            setTickets((com.core.dto.info.LayerInfo) variable);
        }
        else if (BR.search_mode == variableId) {
            setSearchMode((java.lang.Boolean) variable);
        }
        else if (BR.all_tickets == variableId) {
            setAllTickets((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.core.dto.info.ProjectInfo Info) {
        // setInfo, setTickets and setAllTickets only store the field: no dirty bit is set and no
        // rebind is requested, so changing them alters no view.
        this.mInfo = Info;
    }
    @Override
    public void setStatus(@Nullable com.core.widget.emptyPage.BaseStatus Status) {
        this.mStatus = Status;
        // The lock keeps this OR from interleaving with executeBindings, which reads and zeroes
        // the flags in one locked step; a bit set just after that step is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setTickets(@Nullable com.core.dto.info.LayerInfo Tickets) {
        this.mTickets = Tickets;
    }
    @Override
    public void setSearchMode(@Nullable java.lang.Boolean SearchMode) {
        this.mSearchMode = SearchMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.search_mode);
        super.requestRebind();
    }
    @Override
    public void setAllTickets(@Nullable java.lang.Boolean AllTickets) {
        this.mAllTickets = AllTickets;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.core.widget.emptyPage.BaseStatus status = mStatus;
        java.lang.Boolean searchMode = mSearchMode;
        boolean statusVisible = false;
        int visibility1 = 0;
        int visibility2 = 0;
        float paddingTop1 = 0f;
        boolean searchMode1 = false;

        // 0x22 is the status bit 0x2 plus the full-pass bit 0x20. A null status counts as not
        // visible: with status null, statusVisible is false, so the empty-state view gets GONE and
        // the recycler view VISIBLE; a visible status swaps the two.
        if ((dirtyFlags & 0x22L) != 0) {

                // read status.visible
                statusVisible = ((status != null) ? status.getVisible() : false);
            if((dirtyFlags & 0x22L) != 0) {
                if(statusVisible) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read status.visible ? View.VISIBLE : View.GONE
                visibility2 = statusVisible ? View.VISIBLE : View.GONE;
                // read status.visible ? View.GONE : View.VISIBLE
                visibility1 = statusVisible ? View.GONE : View.VISIBLE;
        }
        // 0x28 is the search-mode bit 0x8 plus 0x20. safeUnbox turns a null Boolean into false, so
        // a null search mode picks dimen_null and true picks dimen_12, both read in pixels from
        // the container's resources.
        if ((dirtyFlags & 0x28L) != 0) {

                // read safeUnbox(searchMode)
                searchMode1 = androidx.databinding.ViewDataBinding.safeUnbox(searchMode);
            if((dirtyFlags & 0x28L) != 0) {
                if(searchMode1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read safeUnbox(searchMode) ? @dimen/dimen_12 : @dimen/dimen_null
                paddingTop1 = (searchMode1) ? (mboundView2.getResources().getDimension(R.dimen.dimen_12)) : (mboundView2.getResources().getDimension(R.dimen.dimen_null));
        }
        // Padding and visibility are applied only under their own masks, so setStatus alone leaves
        // the padding untouched and setSearchMode alone leaves visibility untouched.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView2, paddingTop1);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.syncHistoryEmptyState.setVisibility(visibility2);
            this.syncHistoryRecyclerView.setVisibility(visibility1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
