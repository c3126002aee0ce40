/*
 * Concrete binding that writes title, subtitle and filtered onto the three views of the normal
 * filter item. Each setter stores its value, sets its bit in mDirtyFlags under the instance lock
 * and requests a rebind. executeBindings later takes a snapshot of the flags, clears them and
 * updates only the views whose inputs changed. The constructor maps the views and calls
 * invalidateAll, so the first pass sets all of them. The filtered value chooses the colour of the
 * title text.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemFilterNormalBindingImpl extends LayoutItemFilterNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts and no views looked up by id, so the array
        // from mapBindings holds just the three tagged views, hence the count of 3.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutItemFilterNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemFilterNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots: 0 is the container, 2 the status text and 1 the title text; the casts
        // depend on this order.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        this.filterConstraint.setTag(null);
        this.statusTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Sets the 0x8 bit so that the first executeBindings pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every mask in
                // executeBindings (0xc, 0xa, 0x9) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * All three setters follow the same order: store the field, mark its bit (title 0x1, subtitle
     * 0x2, filtered 0x4), notify listeners of that property, then schedule a rebind.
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
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.filtered);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter that runs during this pass
            // sets its bit again and causes a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean filtered = mFiltered;

        boolean androidxDatabindingViewDataBindingSafeUnboxFiltered = false;
        int filteredViewColorYellowViewColorWhite = 0;

        // 0xc is filtered (0x4) plus the initial 0x8; the colour is worked out only in those
        // cases.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(filtered)
                    androidxDatabindingViewDataBindingSafeUnboxFiltered = androidx.databinding.ViewDataBinding.safeUnbox(filtered);
                // safeUnbox treats a null filtered as false, and the chosen branch is recorded as
                // 0x20 for true or 0x10 for false.
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFiltered) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(filtered) ? @color/yellow : @color/white
                filteredViewColorYellowViewColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxFiltered) ? (getColorFromResource(titleTextView, R.color.yellow)) : (getColorFromResource(titleTextView, R.color.white)));
        }

        // Example: setFiltered(true) marks 0x4, and 0x4 & 0xc is non-zero, so the title text turns
        // yellow; setFiltered(null) or false gives white.
        if ((dirtyFlags & 0xcL) != 0) {

            this.titleTextView.setTextColor(filteredViewColorYellowViewColorWhite);
        }
        // 0xa is subtitle (0x2) plus 0x8; the subtitle is written into the status text view.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, subtitle);
        }
        // 0x9 is title (0x1) plus 0x8, so a call that only changes the subtitle leaves the title
        // text untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): filtered
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(filtered) ? @color/yellow : @color/white, false branch
        flag 5 (0x20L): safeUnbox(filtered) ? @color/yellow : @color/white, true branch
    flag mapping end*/
}
