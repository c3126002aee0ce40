/*
 * Binds two values onto a dialog list item: the String value becomes the title text, and the
 * Boolean selectedIndex decides whether the icon is VISIBLE or INVISIBLE. Each setter ORs its own
 * bit into mDirtyFlags (0x1 for value, 0x2 for selectedIndex) and requests a rebind, while
 * invalidateAll sets 0x4 instead. executeBindings takes and clears the bits under the lock and
 * touches only the views whose inputs changed, so setting one value never rewrites the other view.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutDialogItemFormFieldsBindingImpl extends LayoutDialogItemFormFieldsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The separator has an id but no binding expression, so mapBindings puts it in slot 3 of
        // the four-slot array, which is passed on as separateView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separate_view, 3);
    }

    public LayoutDialogItemFormFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 constraint root, 1 title text, 2 icon, 3 separator.
     */
    private LayoutDialogItemFormFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageViewCustom) bindings[2]
            , (View) bindings[3]
            , (TextViewCustom) bindings[1]
            );
        this.constraint.setTag(null);
        this.iconImageView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Forces a first pass so the icon starts INVISIBLE and the title starts null before either
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the invalidate bit, which both the 0x6
                // and 0x5 masks include.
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
        // Two ids are accepted; any other returns false and leaves both fields unchanged.
        boolean variableSet = true;
        if (BR.value == variableId) {
            setValue((String) variable);
        }
        else if (BR.selectedIndex == variableId) {
            setSelectedIndex((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable String Value) {
        // Stored before the bit is set, so the scheduled pass reads the new text.
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable Boolean selectedIndex) {
        // Same order as setValue, but with bit 0x2, so only the icon's visibility is recomputed.
        this.mSelectedIndex = selectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedIndex);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String value = mValue;
        Boolean selectedIndex = mSelectedIndex;
        int iconImageViewAndroidViewVISIBLEAndroidViewINVISIBLE = 0;

        // Mask 0x6 means selectedIndex changed or a full invalidate, so a change to value alone
        // skips this block. Inside, safeUnbox turns null into false, so an unset selectedIndex
        // hides the icon instead of failing on unboxing.
        if ((dirtyFlags & 0x6L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex)
                boolean androidxDatabindingViewDataBindingSafeUnboxSelectedIndex = ViewDataBinding.safeUnbox(selectedIndex);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectedIndex) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex) ? View.VISIBLE : View.INVISIBLE
                iconImageViewAndroidViewVISIBLEAndroidViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSelectedIndex) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // INVISIBLE rather than GONE, so the row keeps the icon's space while it is hidden.
            this.iconImageView.setVisibility(iconImageViewAndroidViewVISIBLEAndroidViewINVISIBLE);
        }
        // Mask 0x5 means value changed or a full invalidate. Example: setSelectedIndex(true) alone
        // sets 0x2, and 0x2 & 0x5 is 0, so the title is left as it was while the icon becomes
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): selectedIndex
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(selectedIndex) ? View.VISIBLE : View.INVISIBLE, false
        flag 4 (0x10L): safeUnbox(selectedIndex) ? View.VISIBLE : View.INVISIBLE, true
    flag mapping end*/
}
