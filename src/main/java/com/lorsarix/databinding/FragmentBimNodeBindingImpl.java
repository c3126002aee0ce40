/*
 * Binds a fragment layout whose root is a coordinator layout. It has an app bar, a toolbar, a
 * metadata list and an included loading-status layout, and it shows either the list or the loading
 * layout based on a nullable loading flag. The static tables tell mapBindings where each view goes
 * in a six-slot array. The constructor hands those views to the parent, attaches the included
 * binding and schedules a first full bind. Setters and change callbacks set bits in mDirtyFlags
 * under the object lock, and executeBindings later reads and clears those bits and applies
 * visibility.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lorsarix.BR;

public class FragmentBimNodeBindingImpl extends FragmentBimNodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the count passed to mapBindings. The include entry says the view in slot
        // 1 contains layout_loading_status, whose binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_status"},
            new int[] {3},
            new int[] {com.lorsarix.R.layout.layout_loading_status});
        // Views with an id but no binding expression are found by id: the app bar goes to slot 4
        // and the toolbar to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsarix.R.id.bim_node_app_layout, 4);
        sViewsWithIds.put(com.lorsarix.R.id.bim_node_toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView1;

    public FragmentBimNodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBimNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields; the included loading binding is local field
        // 0 in onFieldChange. Slot 2 holds the metadata list.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.lorsarix.databinding.LayoutLoadingStatusBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.core.utils.widget.ConstraintCustom) bindings[1];
        this.mboundView1.setTag(null);
        // Making this binding the parent of the included one means rebind requests from the
        // included binding are handled through this binding.
        setContainedBinding(this.nodeDetailsLoadingLayout);
        this.rvMetadata.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xa mask checked in executeBindings, so a full invalidate
                // always recomputes both visibilities.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it is invalidated separately before the
        // rebind is scheduled.
        nodeDetailsLoadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if it is here or in the included binding; the lock is
            // released before the included binding is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nodeDetailsLoadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not declared in this
        // layout.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.measure == variableId) {
            setMeasure((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, tells observers the loading property changed and schedules a rebind; a null
     * value later unboxes to false.
     */
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setMeasure(@Nullable java.lang.String Measure) {
        this.mMeasure = Measure;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nodeDetailsLoadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included loading binding; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeNodeDetailsLoadingLayout((com.lorsarix.databinding.LayoutLoadingStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNodeDetailsLoadingLayout(com.lorsarix.databinding.LayoutLoadingStatusBinding NodeDetailsLoadingLayout, int fieldId) {
        switch (fieldId) {
            // Any change in the included binding sets bit 0x1, and returning true makes the
            // library request a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a setter that runs during
            // this pass marks fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        int loadingViewVISIBLEViewGONE = 0;
        int metadataViewVISIBLEViewGONE = 0;
        boolean loadingGetValue = false;

        // 0xa covers bit 0x2 from setLoading and bit 0x8 from invalidateAll; when only 0x1 is set,
        // the visibilities stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {

                    // Worked example: loading null or false gives false, so the loading layout
                    // becomes GONE and rvMetadata VISIBLE; true gives the reverse, so exactly one
                    // of the two shows.
                    loadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0xaL) != 0) {
                    if(loadingGetValue) {
                            // These branch bits change only the local copy; mDirtyFlags is not
                            // touched.
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x20L;
                    }
                }
            // loadingGetValue ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = ((loadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // loadingGetValue ? View.GONE : View.VISIBLE
            metadataViewVISIBLEViewGONE = ((loadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.nodeDetailsLoadingLayout.getRoot().setVisibility(loadingViewVISIBLEViewGONE);
            this.rvMetadata.setVisibility(metadataViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work on every pass, whatever this binding's own
        // flags were.
        executeBindingsOn(nodeDetailsLoadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
