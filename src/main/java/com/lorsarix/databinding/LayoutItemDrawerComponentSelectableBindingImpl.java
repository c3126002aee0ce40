/*
 * Applies a ViewComponents item and a selection flag to the drawer row using three dirty bits: 0x1
 * for the component, 0x2 for the flag and 0x4 for invalidateAll. executeBindings takes and clears
 * the bits under the lock. It then works out the component's values under mask 0x5 and the flag's
 * under mask 0x6. A change to one input therefore leaves the other's views untouched unless
 * everything is invalidated. Views are written only after all values are computed.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.dto.dbViews.ViewComponents;
import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemDrawerComponentSelectableBindingImpl extends LayoutItemDrawerComponentSelectableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // component_layout is the only view placed by id, at index 4, after the four tagged views
        // at 0 to 3.
        sViewsWithIds.put(R.id.component_layout, 4);
    }
    /**
     * All bits are set, so hasPendingBindings reports true before the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutItemDrawerComponentSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 from binding tags and 4 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemDrawerComponentSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root container, which becomes drawerComponentBackground.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[4]
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.core.utils.widget.ConstraintCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        // Tags are cleared on the four tag-located views; componentLayout was found by id and is
        // left alone.
        this.drawerComponentBackground.setTag(null);
        this.drawerComponentCheckImageView.setTag(null);
        this.expandButton.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, so a full invalidation refreshes every
                // view.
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
        // Matches the id against each of the two variables; any other id returns false.
        if (BR.componentView == variableId) {
            setComponentView((com.core.dto.dbViews.ViewComponents) variable);
        }
        else if (BR.is_selected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentView(@Nullable ViewComponents ComponentView) {
        this.mComponentView = ComponentView;
        synchronized(this) {
            // OR keeps any bit that is already pending, such as 0x2 from setIsSelected.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.componentView);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.is_selected);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets the bits inside the lock, so a setter called while the views update schedules
            // a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        int componentViewChildren = 0;
        java.lang.String componentViewComponentName = null;
        // Both fields are read once, so this pass uses one consistent pair of inputs.
        com.core.dto.dbViews.ViewComponents componentView = mComponentView;
        java.lang.Boolean isSelected = mIsSelected;
        boolean componentViewChildren0 = false;
        int isSelectedViewVISIBLEViewGONE = 0;
        boolean safeUnboxIsSelected = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null component leaves the name null and the child count 0, which hides the
                // expand button.
                if (componentView != null) {
                    // read componentView.componentName
                    componentViewComponentName = componentView.getComponentName();
                    // read componentView.children
                    componentViewChildren = componentView.getChildren();
                }


                // read componentView.children > 0
                componentViewChildren0 = (componentViewChildren) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(componentViewChildren0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: a null or false isSelected unboxes to false and sets the check image GONE; true
        // makes it VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read isSelected == true
                safeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxIsSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isSelected == true ? View.VISIBLE : View.GONE
                isSelectedViewVISIBLEViewGONE = ((safeUnboxIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: 3 children gives VISIBLE, and 0 or a negative count gives GONE.
            this.expandButton.setVisibility(componentViewChildren0 ? android.view.View.VISIBLE : android.view.View.GONE);
            // A null name clears the title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, componentViewComponentName);
        }
        // Reached only when the flag changed or a full invalidation is pending.
        if ((dirtyFlags & 0x6L) != 0) {

            this.drawerComponentCheckImageView.setVisibility(isSelectedViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
}
