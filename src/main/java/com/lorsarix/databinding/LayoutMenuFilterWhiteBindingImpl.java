/*
 * Concrete binding for the filter layout that drives the selected icon's visibility from the
 * selected variable. setSelected stores the value and sets dirty bit 0x1, invalidateAll sets bit
 * 0x2, and both schedule a rebind. executeBindings takes and clears the bits under
 * synchronized(this). When either bit is set, it shows the icon for true and hides it with GONE
 * for false or null. The filter icon has no expression, so it is only located, never updated.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutMenuFilterWhiteBindingImpl extends LayoutMenuFilterWhiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The filter icon has an id but no binding expression, so mapBindings finds it by this id
        // and places it in slot 2 of the array.
        sViewsWithIds.put(R.id.menu_filter_filter_icon_imageView, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutMenuFilterWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 3 views: slot 0 is the root ConstraintLayout, slot 1 the tagged selected
        // icon, and slot 2 the filter icon found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMenuFilterWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageViewCustom) bindings[2]
            , (ImageViewCustom) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The filter icon was located by id, so only the root and the selected icon have their
        // tags cleared here.
        this.menuFilterSelectedIconImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough for a full refresh because executeBindings tests the
                // mask 0x3.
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
        // Any other id returns false; a non-null, non-Boolean value throws ClassCastException at
        // the cast.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedBooleanViewVISIBLEViewGONE = 0;
        boolean selectedBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read ViewDataBinding.safeUnbox(selected)
                    selectedBoolean = ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0x3L) != 0) {
                    if(selectedBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxSelectedBooleanViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(selected)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.menuFilterSelectedIconImageView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSelectedBooleanViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
    flag mapping end*/
}
