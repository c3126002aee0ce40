/*
 * Binds the list-entry dialog. The title goes to the collapsing toolbar's title, and the status
 * goes to an empty-page view that the base class does not expose. setTitle and setStatus each
 * store the value, set a dirty bit, notify observers and request a rebind. executeBindings
 * snapshots and clears the bits under the lock and applies only the changed inputs. Title is bit
 * 0x1, status 0x2 and a full invalidate 0x4, so the title applies under mask 0x5 and the status
 * under 0x6.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogListEntryBindingImpl extends FragmentDialogListEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The app bar, toolbar and recycler take slots 3 to 5 by id. The collapsing toolbar (slot
        // 2), the empty-page view (slot 1) and the root (slot 0) have their layout tags cleared in
        // the constructor.
        sViewsWithIds.put(R.id.list_entry_app_bar, 3);
        sViewsWithIds.put(R.id.list_entry_toolbar, 4);
        sViewsWithIds.put(R.id.list_entry_recycler, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.core.utils.widget.EmptyPageView mboundView1;

    public FragmentDialogListEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDialogListEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.listEntryCollapseToolbar.setTag(null);
        // The root is cast to CoordinatorLayout, so this fails if the layout's root element has
        // another type.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.core.utils.widget.EmptyPageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, so after invalidation both the toolbar title and the
                // status are applied.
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.status == variableId) {
            // A value for status that is not a BaseStatus fails at this cast.
            setStatus((com.core.widget.emptyPage.BaseStatus) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable com.core.widget.emptyPage.BaseStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it; bits from
            // repeated calls accumulate until cleared.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.core.widget.emptyPage.BaseStatus status = mStatus;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null title is passed straight to the collapsing toolbar.
            this.listEntryCollapseToolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The status, null included, goes to the empty-page view through its static
            // bindingSetStatus helper.
            com.core.utils.widget.EmptyPageView.bindingSetStatus(this.mboundView1, status);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
