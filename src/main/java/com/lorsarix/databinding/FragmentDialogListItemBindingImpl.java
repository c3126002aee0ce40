/*
 * Binds one dialog list row. The model's image resource and subtitle go to the icon and subtitle
 * views, with the subtitle hidden when empty, and the title string goes to the title view. Setters
 * store their value, set a dirty bit, notify observers and request a rebind. executeBindings
 * snapshots and clears the bits under the lock and updates only the views whose inputs changed.
 * Model is bit 0x1, title 0x2 and a full invalidate 0x4, giving mask 0x5 for model work and 0x6
 * for title work.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.allaNor.ui.bottomSheet.BottomMenuModel;

public class FragmentDialogListItemBindingImpl extends FragmentDialogListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: mapBindings fills all four slots, with the container in slot 0 as
        // the root.
        sViewsWithIds = null;
    }

    public FragmentDialogListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDialogListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the title view and slot 3 the subtitle, while the parent takes the subtitle
        // first, so the two slots are passed in swapped order.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.ImageViewCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            );
        this.constraint.setTag(null);
        this.dialogListItemIcon.setTag(null);
        this.dialogListItemSubtitleTextView.setTag(null);
        this.dialogListItemTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, so the next pass rebinds the model views and the title
                // together.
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
        // Unknown ids return false, and values of the wrong type fail at the casts.
        if (BR.model == variableId) {
            setModel((BottomMenuModel) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable BottomMenuModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allaNor.ui.bottomSheet.BottomMenuModel model = mModel;
        java.lang.String title = mTitle;
        int subtitleLength = 0;
        int subtitleVisibility = 0;
        java.lang.String modelSubtitle = null;
        boolean subtitleEmpty = false;
        int modelImageResource = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                    // A null model leaves the image resource at 0 and the subtitle null, which the
                    // checks below treat as an empty subtitle.
                    if (model != null) {
                        // read model.getImageResource()
                        modelImageResource = model.getImageResource();
                        // read model.getSubtitle()
                        modelSubtitle = model.getSubtitle();
                    }


                if (modelSubtitle != null) {
                    // read model.getSubtitle().length()
                    subtitleLength = modelSubtitle.length();
                }

                // Example: the subtitle "Edit" has length 4, so it is not empty and the view is
                // VISIBLE; a null or "" subtitle has length 0, so it is empty.
                subtitleEmpty = subtitleLength == 0;

                if((dirtyFlags & 0x5L) != 0) {
                    if(subtitleEmpty) {
                            // Bits 0x8 and 0x10 record which subtitle branch was taken.
                            dirtyFlags |= 0x10;
                    }
                    else {
                            dirtyFlags |= 0x8;
                    }
                }


                // An empty subtitle is GONE rather than INVISIBLE, so it takes up no space in
                // the row.
                subtitleVisibility = ((subtitleEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon, subtitle text and subtitle visibility always change together, whenever the
            // model changes or everything is invalidated. Resource 0 is passed as is for a null
            // model.
            com.core.utils.widget.ImageViewCustom.setResourceBinding(this.dialogListItemIcon, modelImageResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogListItemSubtitleTextView, modelSubtitle);
            this.dialogListItemSubtitleTextView.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A title change on its own updates only the title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogListItemTitleTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
