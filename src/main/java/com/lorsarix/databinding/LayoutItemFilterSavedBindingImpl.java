/*
 * Concrete binding for the saved filter item. Title and subtitle follow the same path as the
 * normal item: store the value, mark a dirty bit, notify listeners and request a rebind.
 * executeBindings then writes them into the title and status text views. The overflow menu image
 * is found by its id and no variable is bound to it.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemFilterSavedBindingImpl extends LayoutItemFilterSavedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Unlike the normal item, the overflow menu is located by id into slot 3, which is why
        // mapBindings is given a count of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_filter_saved_overflow_menu, 3);
    }

    public LayoutItemFilterSavedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemFilterSavedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the menu image, slot 2 the status text and slot 1 the title text; the casts
        // rely on this order.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        this.filterConstraint.setTag(null);
        this.itemFilterSavedStatusTextView.setTag(null);
        this.itemFilterSavedTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both masks in executeBindings (0xa and 0x9) contain
                // it.
                mDirtyFlags = 0x8L;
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
        // An unknown id leaves the value unset and returns false.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.filtered == variableId) {
            setFiltered((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Title marks 0x1 and subtitle marks 0x2 before notifying and scheduling the rebind that reads
     * these bits.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    public void setFiltered(@Nullable Boolean Filtered) {
        this.mFiltered = Filtered;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the same lock the setters use, so no bit is lost
            // between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;

        // 0xa is subtitle (0x2) plus 0x8. For example, setSubtitle("x") leaves the flags at 0x2,
        // so only the status text is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFilterSavedStatusTextView, subtitle);
        }
        // 0x9 is title (0x1) plus 0x8, so the title text is updated on the first pass and after
        // each setTitle.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFilterSavedTitleTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): filtered
        flag 3 (0x8L): null
    flag mapping end*/
}
