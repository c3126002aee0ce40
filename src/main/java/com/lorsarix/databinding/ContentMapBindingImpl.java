/*
 * Concrete binding for content_map that turns the loaded variable into visibility for the empty
 * page and the map container. setLoaded and setVariable store the value and set dirty bit 0x1,
 * while invalidateAll sets 0x2. requestRebind later runs executeBindings, which snapshots and
 * clears the flags under the lock and then applies the visibilities. The two buttons are found by
 * id; the two bound views sit in slots 1 and 2.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class ContentMapBindingImpl extends ContentMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the buttons have entries here. Slots 1 and 2 are the views with binding
        // expressions, which mapBindings finds by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plan_magnify_button, 3);
        sViewsWithIds.put(R.id.map_plan_versions_button, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.EmptyPageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.core.utils.widget.RoundButtonCard) bindings[4]
            , (com.core.utils.widget.RoundButtonCard) bindings[3]
            );
        // Clears the tags mapBindings used to find these two views.
        this.composeEmptyPageStatusLayout.setTag(null);
        this.containerMap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other ids are rejected.
        if (BR.loaded == variableId) {
            setLoaded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoaded(@Nullable Boolean loaded) {
        this.mLoaded = loaded;
        synchronized(this) {
            // ORs in the loaded bit so that a pending full-rebind bit 0x2 is kept;
            // notifyPropertyChanged then informs observers of the loaded property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loaded);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setLoaded arriving during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loaded = mLoaded;
        // Both defaults are 0, which is View.VISIBLE, but they are only applied after the block
        // below has recomputed them.
        int loadedInt0 = 0;
        int loadedInt1 = 0;
        boolean loaded1 = false;

        // Either the loaded bit 0x1 or the full-rebind bit 0x2 recomputes both visibilities. The
        // first pass always qualifies because invalidateAll in the constructor set 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read loaded
                    loaded1 = androidx.databinding.ViewDataBinding.safeUnbox(loaded);
            if((dirtyFlags & 0x3L) != 0) {
                if(loaded1) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


                    // read loaded ? View.GONE : View.VISIBLE
                    loadedInt0 = ((loaded1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read loaded ? View.VISIBLE : View.INVISIBLE
                    loadedInt1 = ((loaded1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: loaded true makes the empty page GONE and the map VISIBLE. False or null
            // makes the empty page VISIBLE and the map INVISIBLE, so the container keeps its
            // layout space.
            this.composeEmptyPageStatusLayout.setVisibility(loadedInt0);
            this.containerMap.setVisibility(loadedInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
