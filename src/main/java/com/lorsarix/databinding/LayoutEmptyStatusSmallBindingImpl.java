/*
 * Pushes a title, subtitle, action label and icon into the small empty-status layout, hiding each
 * view whose value is null or empty. Setters record which value changed as a bit in mDirtyFlags
 * and ask for a rebind. executeBindings then swaps the bits out under synchronized(this) and
 * touches only the views those bits cover. The mask bits are 0x1 subtitle, 0x2 icon, 0x4 action
 * and 0x8 title, with 0x10 meaning refresh all.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;

public class LayoutEmptyStatusSmallBindingImpl extends LayoutEmptyStatusSmallBinding {

    /**
     * With no included layouts and no id-only views declared, mapBindings locates the five views
     * by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Collects the five tagged views under root into an array for the private constructor.
     */
    public LayoutEmptyStatusSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 becomes the constraint root, 1 the image, 2 the title text, 3 the subtitle text and 4
     * the button. Zero observable fields are registered with the superclass.
     */
    private LayoutEmptyStatusSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ButtonCustom) bindings[4]
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.ImageViewCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            );
        // Removes the lookup tags once every view is stored in its field.
        this.actionEmptyButton.setTag(null);
        this.emptyLayoutConstraint.setTag(null);
        this.emptyStatusImageView.setTag(null);
        this.emptyStatusSubtitleTextView.setTag(null);
        this.emptyStatusTitleTextView.setTag(null);
        // Links the root view to this binding for later lookup through bind.
        setRootTag(root);
        // Guarantees an initial pass over all views before any value is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overwrites any pending single bits, but every mask in executeBindings
                // includes 0x10, so no view group is skipped.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll call until executeBindings has taken and
        // cleared the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id. A mismatched type for a known id fails with
        // ClassCastException, and an unrecognised id yields false with no side effects.
        boolean variableSet = true;
        if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.action == variableId) {
            setAction((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        // The value is stored first, then its bit is set under the lock, then listeners are told
        // and a rebind is requested, so the later pass always sees the new subtitle.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        // Same sequence as the other setters, using bit 0x2, which executeBindings checks through
        // mask 0x12.
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable java.lang.String Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen under one lock, so a setter racing with this pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = mSubtitle;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String action = mAction;
        java.lang.String title = mTitle;
        boolean actionLength0 = false;
        boolean subtitleLength0 = false;
        int titleLengthInt0VISIBLEInt8 = 0;
        boolean iconNull0 = false;
        int iconNullVISIBLEInt8 = 0;
        int subtitleLengthInt0VISIBLEInt8 = 0;
        boolean titleLength0 = false;
        int actionLengthInt0VISIBLEInt8 = 0;

        if ((dirtyFlags & 0x11L) != 0) {

                    // read ((subtitle) != (null) ? subtitle.length() : 0) == 0
                    subtitleLength0 = ((subtitle) != (null) ? subtitle.length() : 0) == 0;
                if((dirtyFlags & 0x11L) != 0) {
                    if(subtitleLength0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // empty subtitle is hidden
                subtitleLengthInt0VISIBLEInt8 = ((subtitleLength0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only null hides the icon; a Drawable of any kind counts as present.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read icon
                    iconNull0 = (icon) == (null);
                if((dirtyFlags & 0x12L) != 0) {
                    if(iconNull0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // missing icon is hidden
                iconNullVISIBLEInt8 = ((iconNull0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: setAction("Retry") sets 0x4, and 0x4 & 0x14 is nonzero, so this block runs;
        // length 5 is not 0, giving View.VISIBLE. setAction(null) instead gives View.GONE.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read ((action) != (null) ? action.length() : 0) == 0
                    actionLength0 = ((action) != (null) ? action.length() : 0) == 0;
                if((dirtyFlags & 0x14L) != 0) {
                    if(actionLength0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // empty action is hidden
                actionLengthInt0VISIBLEInt8 = ((actionLength0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                    // read ((title) != (null) ? title.length() : 0) == 0
                    titleLength0 = ((title) != (null) ? title.length() : 0) == 0;
                if((dirtyFlags & 0x18L) != 0) {
                    if(titleLength0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // empty title is hidden
                titleLengthInt0VISIBLEInt8 = ((titleLength0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Text and visibility are written in the same block under the same mask, so a view never
        // shows stale text with fresh visibility.
        if ((dirtyFlags & 0x14L) != 0) {

            this.actionEmptyButton.setText(action);
            this.actionEmptyButton.setVisibility(actionLengthInt0VISIBLEInt8);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.core.utils.widget.ImageViewCustom.setDrawable(this.emptyStatusImageView, icon);
            this.emptyStatusImageView.setVisibility(iconNullVISIBLEInt8);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyStatusSubtitleTextView, subtitle);
            this.emptyStatusSubtitleTextView.setVisibility(subtitleLengthInt0VISIBLEInt8);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyStatusTitleTextView, title);
            this.emptyStatusTitleTextView.setVisibility(titleLengthInt0VISIBLEInt8);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so there is no field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
