/*
 * Drives the list row's title and subtitle from two strings, each with its own dirty bit: 0x1 for
 * the title, 0x2 for the subtitle and 0x4 for a full invalidate. Each setter sets its bit under
 * the instance lock and requests a rebind. executeBindings takes and clears the bits. It updates
 * the title view only when 0x1 or 0x4 is set, and the subtitle view only when 0x2 or 0x4 is set.
 * Each view shows its text and becomes GONE when that text is null or empty.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemRowListBindingImpl extends LayoutItemRowListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the icon is found by its view id, at slot 3; the other three views are found by binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Maps the icon's id to slot 3 of the bindings array; the constructor leaves the icon's
        // tag untouched.
        sViewsWithIds.put(R.id.item_row_list_icon, 3);
    }

    /**
     * Pending-change bits; the constructor's invalidateAll replaces the initial all-ones value
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutItemRowListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutItemRowListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the subtitle view and slot 1 the title view, matching the super
        // constructor's subtitle-before-title parameter order.
        super(bindingComponent, root, 0, (com.core.utils.widget.ConstraintCustom) bindings[0], (com.core.utils.widget.ImageViewCustom) bindings[3], (com.core.utils.widget.TextViewCustom) bindings[2], (com.core.utils.widget.TextViewCustom) bindings[1]);
        this.itemRowListConstraint.setTag(null);
        this.itemRowListSubtitle.setTag(null);
        this.itemRowListTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x5 title mask and the 0x6 subtitle mask, so both views are
            // rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x1 selects only the title updates in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            // Bit 0x2 selects only the subtitle updates, so the title view is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen together under the lock, so a bit set by a concurrent
            // setter survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean titleEmpty = false;
        java.lang.String subtitle = mSubtitle;
        int titleEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            // read title.empty
            titleEmpty = ((title != null) ? title.length() : 0) == 0;

            if ((dirtyFlags & 0x5L) != 0) {
                if (titleEmpty) {
                    // Bits 0x10/0x8, and later 0x40/0x20, only record the branch taken; no check
                    // below reads them.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read title.empty ? View.GONE : View.VISIBLE
            titleEmptyViewGONEViewVISIBLE = ((titleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        boolean subtitleEmpty = false;
        int subtitleEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

            // read subtitle.empty
            subtitleEmpty = ((subtitle != null) ? subtitle.length() : 0) == 0;

            if ((dirtyFlags & 0x6L) != 0) {
                if (subtitleEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read subtitle.empty ? View.GONE : View.VISIBLE
            subtitleEmptyViewGONEViewVISIBLE = ((subtitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: after setSubtitle(null) alone the flags are 0x2, so only this block runs. The
        // subtitle text is set to null and its view becomes GONE, while the title view keeps its
        // state.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRowListSubtitle, subtitle);
            this.itemRowListSubtitle.setVisibility(subtitleEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRowListTitle, title);
            this.itemRowListTitle.setVisibility(titleEmptyViewGONEViewVISIBLE);
        }
    }

    /**
     * Local field count is 0, so no observable field is tracked and this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
