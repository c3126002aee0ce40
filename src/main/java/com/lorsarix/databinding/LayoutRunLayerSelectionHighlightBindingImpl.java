/*
 * Concrete binding for the run layer selection highlight layout, which has no variables or
 * observed fields. mapBindings fills a three-slot array; slot 0, the root, becomes
 * layerSelectionHighlightConstraint, and slots 1 and 2 become the icon and title. executeBindings
 * only clears the dirty flags, so hasPendingBindings is true only from an invalidateAll until the
 * next execution.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

public class LayoutRunLayerSelectionHighlightBindingImpl extends LayoutRunLayerSelectionHighlightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 holds the root, which needs no id entry.
        sViewsWithIds.put(R.id.layer_selection_highlight_icon, 1);
        sViewsWithIds.put(R.id.layer_selection_highlight_title, 2);
    }

    public LayoutRunLayerSelectionHighlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRunLayerSelectionHighlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.core.utils.widget.ImageViewCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            );
        // Clears the marker tag that mapBindings read on the root, reached here through the
        // constraint field.
        this.layerSelectionHighlightConstraint.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 in place of its all-ones start and schedules a single
        // executeBindings pass.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
