/*
 * Binds the report-ticket bottom sheet layout. The constructor maps the root coordinator layout,
 * the recycler and the separator into the base class fields, then schedules a first binding pass.
 * Variables can be set by id through setVariable or through the typed setters. Each setter only
 * stores its value, and executeBindings reads none of them: it just clears the dirty bits, so
 * setting a variable changes no view.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentReportTicketBottomSheetBindingImpl extends FragmentReportTicketBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views with ids go to slots 1 and 2 of the bindings array, and slot 0 holds the
        // root container, so mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.extra_action_recycler, 1);
        sViewsWithIds.put(R.id.separator, 2);
    }

    public FragmentReportTicketBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentReportTicketBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The container has no entry in sViewsWithIds, so it was found by its tag; that tag is
        // cleared before the root is tagged with this binding.
        this.bottomSheetContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four variable bits 0x1 to 0x8. Any nonzero value is enough
                // for hasPendingBindings to report pending work.
                mDirtyFlags = 0x10L;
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
        // A value of the wrong type for a known id throws ClassCastException from the cast instead
        // of returning false.
        boolean variableSet = true;
        // An id not listed here returns false so the caller can tell the variable is not part of
        // this layout.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.action == variableId) {
            setAction((java.lang.Boolean) variable);
        }
        else if (BR.comment == variableId) {
            setComment((java.lang.Boolean) variable);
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
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setAction(@Nullable java.lang.Boolean Action) {
        this.mAction = Action;
    }
    @Override
    public void setComment(@Nullable java.lang.Boolean Comment) {
        this.mComment = Comment;
    }
    @Override
    public void setTicket(@Nullable com.core.dto.relation.TicketDetails Ticket) {
        this.mTicket = Ticket;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits under the lock makes hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
