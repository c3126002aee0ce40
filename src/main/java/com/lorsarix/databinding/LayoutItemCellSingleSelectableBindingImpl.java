/*
 * Fills in the single-selectable cell binding. The constructor maps the four views from their
 * binding tags, passes them to the parent and marks the binding dirty. Each of the three setters
 * stores its value, sets one bit in mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings takes and clears those bits. It then shows or hides the check image from the
 * selection, sets the title text, and sets the subtitle text with a visibility that depends on the
 * subtitle being non-empty.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;

public class LayoutItemCellSingleSelectableBindingImpl extends LayoutItemCellSingleSelectableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every bound view is found through its binding tag, so all four slots
        // hold tagged views.
        sViewsWithIds = null;
    }

    public LayoutItemCellSingleSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, cast below as the constraint (0), title (1), subtitle (2) and check image
        // (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellSingleSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        this.cellItemSingleCheckImageView.setTag(null);
        this.cellItemSingleConstraint.setTag(null);
        this.cellItemSingleSubtitleTextView.setTag(null);
        this.cellItemSingleTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask that executeBindings tests (0x9, 0xc, 0xa), so it forces a
                // full refresh.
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
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at its
        // cast.
        if (BR.is_selected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.is_selected);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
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
            // Copying and clearing under the lock means bits set by a setter during binding
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        int isSelectedVisibility = 0;
        boolean subtitleNotNull = false;
        boolean subtitleNotEmpty = false;
        int subtitleVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null selection unboxes to false, giving INVISIBLE, which hides the check but keeps
            // its space so the text does not shift.
            boolean selected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            dirtyFlags |= selected ? 0x20L : 0x10L;
            isSelectedVisibility = selected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Bit 0x80 records a non-null subtitle and gates the length read below.
            subtitleNotNull = subtitle != null;
            dirtyFlags |= subtitleNotNull ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            subtitleNotEmpty = (subtitle != null ? subtitle.length() : 0) > 0;
        }
        // Example: null gives GONE without reading a length; "" is non-null but has length 0, so
        // GONE; "Draft" has length 5, so VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            // the subtitle is shown only when it has text
            boolean subtitleShown = subtitleNotNull && subtitleNotEmpty;
            dirtyFlags |= subtitleShown ? 0x200L : 0x100L;
            subtitleVisibility = subtitleShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.cellItemSingleCheckImageView.setVisibility(isSelectedVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The text is set even when the view is then hidden, so a null subtitle clears any
            // earlier text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellItemSingleSubtitleTextView, subtitle);
            this.cellItemSingleSubtitleTextView.setVisibility(subtitleVisibility);
        }
        // Mask 0xa pairs the title bit with the invalidate bit, so only title changes or a full
        // refresh rewrite this text.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellItemSingleTitleTextView, title);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): title
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
        flag 4 (0x10L): isSelected ? android.view.View.VISIBLE : android.view.View.INVISIBLE
        flag 5 (0x20L): isSelected ? android.view.View.VISIBLE : android.view.View.INVISIBLE
        flag 6 (0x40L): subtitle != null ? true : false
        flag 7 (0x80L): subtitle != null ? true : false
        flag 8 (0x100L): subtitle.length() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 9 (0x200L): subtitle.length() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
