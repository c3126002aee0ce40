/*
 * Wraps an inflated report-template-info dialog view tree: the public constructor gathers its
 * views into a slot array, and the private one passes slots 1 to 3 to the parent and keeps slot 0
 * as the root. Nothing is bound, so invalidateAll, requestRebind and executeBindings only raise
 * and clear one dirty bit.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.R;

/**
 * Implementation of FragmentDialogReportTemplateInfoBinding for the default layout.
 */
public class FragmentDialogReportTemplateInfoBindingImpl extends FragmentDialogReportTemplateInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id names the array slot its view lands in, and these slots must match the casts in
        // the private constructor or a cast fails.
        sViewsWithIds.put(R.id.cancel_button, 1);
        sViewsWithIds.put(R.id.ok_button, 2);
        sViewsWithIds.put(R.id.rv_template_users, 3);
    }
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogReportTemplateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root at slot 0 plus the three ids above; sIncludes is null, so no included
        // layout is looked for.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDialogReportTemplateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ButtonCustom) bindings[1]
            , (com.core.utils.widget.ButtonCustom) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty at once so that a first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No id is accepted, so any caller gets false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock that invalidateAll uses means a concurrent
            // invalidateAll either lands before the read or stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
