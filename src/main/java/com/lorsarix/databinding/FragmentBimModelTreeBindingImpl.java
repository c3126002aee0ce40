/*
 * Concrete binding for the model tree layout. The single loading variable gives two views opposite
 * visibility: the tree RecyclerView shows when not loading and the progress bar shows when
 * loading. Bit 0x1 marks a loading change and 0x2 a full invalidation. setLoading and
 * invalidateAll set these bits and request a rebind, and executeBindings updates both views when
 * either bit is set.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

@SuppressWarnings("unchecked")
public class FragmentBimModelTreeBindingImpl extends FragmentBimModelTreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The parent RecyclerView and the toolbar have no expressions but are still wanted as
        // fields, so they are mapped to slots 3 and 4.
        sViewsWithIds.put(R.id.bim_model_tree_parent_recyclerView, 3);
        sViewsWithIds.put(R.id.model_tree_toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentBimModelTreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBimModelTreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false. The array
        // holds the tree RecyclerView at slot 1, the progress bar at 2, the parent RecyclerView at
        // 3 and the toolbar at 4.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the views with expressions.
        this.bimModelTreeRecyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and it is included in the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only loading is known here: other ids return false, and a non-Boolean value fails the
        // cast.
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // The bit is ORed into existing flags, so a pending full invalidation survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setLoading call during the pass sets
        // fresh bits and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        int loadingViewVisibleViewGone = 0;
        int notLoadingViewVisibleViewGone = 0;

        // 0x3 means loading (0x1) or full invalidation (0x2). Example: after setLoading(null), the
        // flags are 0x1, safeUnbox gives false, the tree RecyclerView becomes VISIBLE and the
        // progress bar GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean safeUnboxLoading = ViewDataBinding.safeUnbox(loading);
                if (safeUnboxLoading) {
                        // Bits 0x4 to 0x20 only record the branch taken. They are set on the local
                        // copy and never written back.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

            // read !loading
            boolean notLoading = !safeUnboxLoading;
                // read loading ? View.VISIBLE : View.GONE
                loadingViewVisibleViewGone = ((safeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x3L) != 0) {
                if (notLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read !loading ? View.VISIBLE : View.GONE
            notLoadingViewVisibleViewGone = ((notLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The update uses the same mask as the computation, so the default 0 is never applied as a
        // visibility value.
        if ((dirtyFlags & 0x3L) != 0) {
                this.bimModelTreeRecyclerView.setVisibility(notLoadingViewVisibleViewGone);
                this.mboundView2.setVisibility(loadingViewVisibleViewGone);
        }
    }
}
