/*
 * Keeps a selectable title row in step with a Boolean selection and a String title. The selection
 * controls the check icon's visibility, and the title is set on titleTextView through
 * TextViewBindingAdapter.setText. Setters set bit 0x1 or 0x2 in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, then updates only the views whose bits are set.
 * invalidateAll's bit 0x4 matches both update masks.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemSelectableTitleBindingImpl extends LayoutItemSelectableTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The constraint view is found by id and placed in slot 3, while slot 0 is the
        // ConstraintCustom passed as layoutItemSelectableBackground.
        sViewsWithIds.put(R.id.constraint, 3);
    }

    public LayoutItemSelectableTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemSelectableTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.core.utils.widget.ConstraintCustom) bindings[3]
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        // Clears tags on three of the four views; constraint, which was looked up by id, is not
        // touched.
        this.checkImageView.setTag(null);
        this.layoutItemSelectableBackground.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // The field initializer set all bits; this leaves only 0x4 and requests the first bind, so
        // both views are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.is_selected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.is_selected);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 matches mask 0x6 only. A title-only change gives 0x2 & 0x6 = 2 and sets the
            // text, and 0x2 & 0x5 = 0 leaves the check icon untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setter racing with this
        // pass leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String title = mTitle;

        int isSelectedViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // safeUnbox maps null to false, so with no selection the icon is INVISIBLE rather
                // than removed from layout.
                boolean isSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                if (isSelectedUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read isSelected ? View.VISIBLE : View.INVISIBLE
                isSelectedViewGONEViewVISIBLE = ((isSelectedUnboxed) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.checkImageView.setVisibility(isSelectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isSelected
        0x2L: title
        0x4L: invalidate all
    */
}
