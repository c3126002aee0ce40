/*
 * Binds four values (title, subtitle, action text and icon) onto the five views of an empty-status
 * layout, and hides any part whose value is null or empty. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object's lock, and updates only the views whose bit, or the shared 0x10 bit, is set.
 * The bits are 0x1 subtitle, 0x2 icon, 0x4 action, 0x8 title and 0x10 full refresh, and every read
 * or write of mDirtyFlags goes through synchronized(this).
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;

public class LayoutEmptyStatusBindingImpl extends LayoutEmptyStatusBinding {

    /**
     * Both are null, so mapBindings expects no included layouts and no views found by id alone;
     * each view it returns is one that carries a binding tag.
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
     * mapBindings walks the hierarchy under root and fills an array of five views, which the
     * private constructor below hands to the superclass.
     */
    public LayoutEmptyStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots map to fields by index: 0 is the root constraint, 1 the image, 2 the title, 3
     * the subtitle and 4 the button. The 0 passed to super means no observable fields are watched,
     * which is why onFieldChange has nothing to handle.
     */
    private LayoutEmptyStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ButtonCustom) bindings[4]
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.ImageViewCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view, now that every view is held
        // in a field.
        this.actionEmptyButton.setTag(null);
        this.emptyLayoutConstraint.setTag(null);
        this.emptyStatusImageView.setTag(null);
        this.emptyStatusSubtitleTextView.setTag(null);
        this.emptyStatusTitleTextView.setTag(null);
        // Tags the root with this binding so that lookups such as the static bind on that view can
        // find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 instead of OR-ing replaces any single-variable bits. Nothing is lost,
        // because 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x14, 0x18),
        // so all four view groups are refreshed.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set. executeBindings clears the field under the same lock,
        // so this turns false after a pass unless a setter ran during it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. For a matched id, a value of the wrong type
        // throws ClassCastException at the cast, while null passes through. An unknown id returns
        // false and leaves the dirty bits untouched.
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
        // The field is written before the bit is set, so the pass scheduled by requestRebind reads
        // the new value. notifyPropertyChanged tells any listener on the subtitle property before
        // that rebind is requested.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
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
        // Snapshots the bits and zeroes them in one locked step. A setter that runs while the
        // views are being updated then sets a fresh bit and gets another pass, instead of its
        // change being lost.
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

        // Example: after only setSubtitle, dirtyFlags is 0x1, and 0x1 & 0x11 is nonzero, so the
        // subtitle is recomputed while the icon, action and title blocks are skipped. A null or ""
        // subtitle gives length 0 and View.GONE; "Tap" gives View.VISIBLE.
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
        // Unlike the three text values, the icon is judged only by null, so any non-null Drawable
        // makes the image visible.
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
        // Each view is updated only under its own mask, and its text and visibility are set
        // together so the two always match. With an empty action, the button gets that empty or
        // null text and is removed from the layout by GONE.
        if ((dirtyFlags & 0x14L) != 0) {

            this.actionEmptyButton.setText(action);
            this.actionEmptyButton.setVisibility(actionLengthInt0VISIBLEInt8);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The drawable is passed even when it is null, and the visibility computed above then
            // hides the view.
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
        // Returns false because this binding watches no observable fields; changes arrive only
        // through the setters.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
