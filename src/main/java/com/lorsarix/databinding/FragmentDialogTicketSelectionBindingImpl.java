/*
 * Implements the ticket selection dialog binding, where only the status variable drives a view.
 * setStatus stores the value, sets bit 0x2 under the lock, notifies observers and requests a
 * rebind, and executeBindings then passes the status to the empty page view. setTitle and
 * setMultiSelection store their fields for the getters but set no dirty bit and request no rebind,
 * so they change no view by themselves. The constructor maps six slots, passes four named views to
 * the superclass and calls invalidateAll so the first pass applies the status.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogTicketSelectionBindingImpl extends FragmentDialogTicketSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor, for example the
        // toolbar at slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.constraint, 3);
        sViewsWithIds.put(R.id.recycler_layer, 4);
        sViewsWithIds.put(R.id.ticket_recycler_view_selection, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The only bound view: it receives the status in executeBindings.
     */
    @NonNull
    private final com.core.utils.widget.EmptyPageView mboundView1;

    public FragmentDialogTicketSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, cover the root, the empty page view and the four id-bearing
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDialogTicketSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.core.utils.widget.EmptyPageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of the 0xa mask in executeBindings, so it alone forces the
                // status to be applied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones value before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The casts below throw ClassCastException for a value of the wrong type; an unknown id
        // returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.core.widget.emptyPage.BaseStatus) variable);
        }
        else if (BR.multi_selection == variableId) {
            setMultiSelection((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Only the field changes; no dirty bit is set and no rebind is requested.
        this.mTitle = Title;
    }
    @Override
    public void setStatus(@Nullable com.core.widget.emptyPage.BaseStatus Status) {
        // The field is written before bit 0x2 is set, so the pass that sees the bit reads this
        // value.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setMultiSelection(@Nullable Boolean MultiSelection) {
        // Stored for getMultiSelection only; no view update follows.
        this.mMultiSelection = MultiSelection;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setStatus call during this pass schedule
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.core.widget.emptyPage.BaseStatus Status = mStatus;
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs when the status bit 0x2 or the invalidate bit 0x8 is set (mask 0xa); a null
            // status is passed on as is.
            com.core.utils.widget.EmptyPageView.bindingSetStatus(this.mboundView1, Status);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): status
        flag 2 (0x4L): multiSelection
        flag 3 (0x8L): null
    flag mapping end*/
}
