/*
 * Binds the filter cell. Editable, error, title and filters feed an included title binding, the
 * root card's border, whether the inner constraint is clickable, and the text and color of the
 * summary view. Setters store a value, set a bit (0x2 editable, 0x4 title, 0x8 filters, 0x10
 * error) and request a rebind. executeBindings copies and clears the bits and updates only the
 * views whose masks match. Bit 0x20 is the full-refresh bit and is part of every mask; the
 * included title binding is invalidated and executed along with this one.
 */
package com.lorsarix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellFilterBindingImpl extends LayoutItemCellFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: root card 0, constraint 1 containing the included title layout at
        // 3, and summary text view 2. No views are reached by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {3},
            new int[] {R.layout.layout_item_cell_title});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutItemCellFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One field is observed, the included title binding, which reaches onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            );
        this.cellItemFilterConstraint.setTag(null);
        setContainedBinding(this.cellItemTitleLayout);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.userNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        cellItemTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cellItemTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.filters == variableId) {
            setFilters((java.lang.CharSequence) variable);
        }
        else if (BR.error == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setFilters(@Nullable java.lang.CharSequence Filters) {
        this.mFilters = Filters;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.filters);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cellItemTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCellItemTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellItemTitleLayout(LayoutItemCellTitleBinding CellItemTitleLayout, int fieldId) {
        // Only a change of the whole included binding is handled; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during the pass counts
        // toward the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editable = mEditable;
        java.lang.String title = mTitle;
        java.lang.CharSequence filters = mFilters;
        java.lang.String error = mError;
        // Mask 0x22 means editable or full refresh, and a null editable unboxes to false.
        boolean editableBoolean = (dirtyFlags & 0x22L) != 0 ? ViewDataBinding.safeUnbox(editable) : false;
        boolean hasFilters = false;
        int filtersTextColor = 0;
        Drawable borderDrawable = null;

        if ((dirtyFlags & 0x28L) != 0) {
            // A null or empty filters value counts as no filter. Example: "Open" gives hasFilters
            // true and black text, while null or "" gives false and the blue_text color.
            hasFilters = (filters != null ? filters.length() : 0) > 0;
            if (hasFilters) {
                    dirtyFlags |= 0x80L | 0x800L;
            }
            else {
                    dirtyFlags |= 0x40L | 0x400L;
            }
            // Both colors are read from resources through the summary view each time filters
            // change or a full refresh runs.
            filtersTextColor = ((hasFilters) ? (getColorFromResource(userNameTextView, R.color.black)) : (getColorFromResource(userNameTextView, R.color.blue_text)));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Any non-empty error selects the red rounded border; a null or empty one selects the
            // transparent border.
            boolean hasError = (error != null ? error.length() : 0) > 0;
            dirtyFlags |= hasError ? 0x200L : 0x100L;
            borderDrawable = hasError
                    ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_red_radius)
                    : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_transparent);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // show a placeholder text when no filter is set
            if (!hasFilters) {
                // Example: for empty filters the view shows the filter_filtering_not_filtered
                // string instead of blank text. Non-empty filters are shown as given.
                filters = userNameTextView.getResources().getString(R.string.filter_filtering_not_filtered);
            }
        }
        else {
            filters = null;
        }

        if ((dirtyFlags & 0x22L) != 0) {
                // The constraint is clickable only when editable is true, so a null editable also
                // blocks clicks. The title layout still receives the boxed value, null included.
                this.cellItemFilterConstraint.setClickable(editableBoolean);
                this.cellItemTitleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                this.cellItemTitleLayout.setError(error);
                // The border is set as the card's foreground, so it is drawn over the card's
                // content.
                this.mboundView0.setForeground(borderDrawable);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // Here the title comes from the bound variable and follows each change of it,
                // rather than being a fixed string.
                this.cellItemTitleLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // Color and text are set together under the same mask from the same hasFilters, so
                // the placeholder is shown in blue_text and real filters in black.
                this.userNameTextView.setTextColor(filtersTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, filters);
        }
        // Runs the included binding's pending work now, after its setters above, so the title
        // layout updates in the same pass.
        executeBindingsOn(cellItemTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellItemTitleLayout
        flag 1 (0x2L): editable
        flag 2 (0x4L): title
        flag 3 (0x8L): filters
        flag 4 (0x10L): error
        flag 5 (0x20L): null
        flag 6 (0x40L): filters empty: @string/filter_filtering_not_filtered
        flag 7 (0x80L): filters not empty: filters
        flag 8 (0x100L): @drawable/border_transparent
        flag 9 (0x200L): @drawable/border_red_radius
        flag 10 (0x400L): @color/blue_text
        flag 11 (0x800L): @color/black
    flag mapping end*/
}
