/*
 * Maps four views from the inflated predicate dialog, keeps the title in a field and, when a
 * rebind runs, writes it to the toolbar as its title. Two dirty bits drive it: 0x1 for a new title
 * and 0x2 for a full refresh, and executeBindings acts when either is set.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogPredicateBindingImpl extends FragmentDialogPredicateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; the title text view (slot 2) and the recycler view (slot 3) are found by id
        // only, while slot 0 is the root and slot 1 the toolbar, which carries a binding
        // expression.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.predicate_title_textView, 2);
        sViewsWithIds.put(R.id.predicate_recyclerView, 3);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentDialogPredicateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDialogPredicateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is watched; this is why onFieldChange has no
        // cases and always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextViewCustom) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Only the root and toolbar were found through binding tags, so only their tags are
        // cleared.
        this.mboundView0.setTag(null);
        this.predicateToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-refresh bit alone, which already satisfies the 0x3 test in
                // executeBindings.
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
        // Only BR.title is accepted; any other id returns false, and a value that is not a String
        // throws ClassCastException from the cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // A null title is stored as is and later passed to the toolbar unchanged.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock so a title set during the pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Example: after construction the flags are 0x2, so the first pass sets the toolbar title
        // even if setTitle was never called, passing null in that case.
        if ((dirtyFlags & 0x3L) != 0) {
            this.predicateToolbar.setTitle(title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
