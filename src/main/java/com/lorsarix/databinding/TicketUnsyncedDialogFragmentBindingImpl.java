/*
 * Implements the ticket dialog binding by turning the loading and emptyList Booleans into view
 * visibility. Each setter ORs its own dirty bit (0x1 for loading, 0x2 for emptyList) and requests
 * a rebind, while invalidateAll sets 0x4. executeBindings snapshots and clears the bits under the
 * lock before recomputing. The progress bar shows exactly while loading is true, and the empty
 * text shows only when emptyList is true and loading is not. The constructor ends with
 * invalidateAll, so both visibilities are set on the first pass.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class TicketUnsyncedDialogFragmentBindingImpl extends TicketUnsyncedDialogFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and recycler view are found by id at indices 3 and 4. The root, progress bar
        // and empty text come from binding tags at indices 0, 1 and 2.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recycler_view_unsynced_ticket, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public TicketUnsyncedDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TicketUnsyncedDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Binding tags are cleared once the views are held.
        this.emptyTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ticketProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 remains, and every mask below (0x5, 0x7) includes it.
                mDirtyFlags = 0x4L;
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
        // Other ids return false.
        if (BR.loading == variableId) {
            // The casts throw ClassCastException for a value that is not a Boolean; null is
            // accepted.
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.empty_list == variableId) {
            setEmptyList((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is only in mask 0x7, so an emptyList change recomputes the empty text but leaves the
     * progress bar alone.
     */
    public void setEmptyList(@Nullable java.lang.Boolean EmptyList) {
        this.mEmptyList = EmptyList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.empty_list);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean emptyList = mEmptyList;
        boolean loadingBoolean = false;
        int ticketProgressVisibility = 0;
        boolean emptyListBoolean = false;
        boolean emptyListNotLoading = false;
        int emptyTextViewVisibility = 0;

        // Mask 0x5 means loading changed or everything was invalidated, and only then is the
        // progress visibility recomputed. A null loading unboxes to false and so gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read ViewDataBinding.safeUnbox(loading)
                loadingBoolean = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x5L) != 0) {
                if (loadingBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read loading ? View.VISIBLE : View.GONE
            ticketProgressVisibility = ((loadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read ViewDataBinding.safeUnbox(emptyList)
                emptyListBoolean = ViewDataBinding.safeUnbox(emptyList);
            // Bit 0x10 records that emptyList is true, which gates the loading read below; a false
            // or null emptyList skips that read.
            if ((dirtyFlags & 0x7L) != 0) {
                if (emptyListBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // loading is read again here because the empty text depends on both variables. When only
        // emptyList changed, the 0x5 block was skipped and loadingBoolean was never computed.
        if ((dirtyFlags & 0x10L) != 0) {

                // read !ViewDataBinding.safeUnbox(loading)
                boolean loadingUnboxed = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x5L) != 0) {
                if (loadingUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            emptyListNotLoading = !loadingUnboxed;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read emptyList ? !loading : false
                emptyListNotLoading = emptyListBoolean ? emptyListNotLoading : false;
            if ((dirtyFlags & 0x7L) != 0) {
                if (emptyListNotLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            emptyTextViewVisibility = emptyListNotLoading ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Any dirty bit can change the empty text, so mask 0x7 covers all three bits.
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyTextView.setVisibility(emptyTextViewVisibility);
        }
        // A loading change or a full invalidate are the only inputs to the progress bar.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ticketProgress.setVisibility(ticketProgressVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): emptyList
        flag 2 (0x4L): null
    flag mapping end*/
}
