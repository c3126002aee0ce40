/*
 * Concrete binding for activity_navigate. The constructor maps the view tree into a three-slot
 * array and passes slot 0, the root DrawerLayout, to the base class with null for the sliding
 * menu. It keeps the two id-matched children in private fields. The dirty state in mDirtyFlags is
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings. The layout
 * declares no variables, so setVariable rejects every id and executeBindings only resets the
 * flags.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.R;

/**
 * Implementation of ActivityNavigateBinding for the default layout.
 */
public class ActivityNavigateBindingImpl extends ActivityNavigateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map sends view ids to slots in the bindings array. Slot 0 is the root, so ids start
        // at 1, and the size 3 passed to mapBindings must exceed the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation_main, 1);
        sViewsWithIds.put(R.id.navigation_content_container, 2);
    }
    @NonNull
    private final androidx.fragment.app.FragmentContainerView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * -1L sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityNavigateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills slot 0 with the root and slots 1 and 2
        // with the views whose ids match sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNavigateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , null
            );
        // Each mapped view's tag is cleared once the view is stored, including the root in slot 0.
        this.mboundView1 = (androidx.fragment.app.FragmentContainerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        ((View) bindings[0]).setTag(null);
        // Storing this binding on the root lets a later bind on the same view find it again
        // instead of mapping the views anew.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; with no variables it just means a full rebind is due.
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
        // No variable ids exist for this layout, so every id falls through to false.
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
            // The flags are copied and reset under the lock, so a flag set after this point starts
            // a new pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
