/*
 * Turns the six bindable variables of the selection list item into view state, using one dirty bit
 * per variable plus an invalidate-all bit kept in mDirtyFlags. Each setter stores its value, sets
 * its bit under the object lock, notifies property listeners and requests a rebind.
 * executeBindings later takes and clears the bits, recomputes only the view properties whose masks
 * meet them, and then writes those properties. Null Booleans count as false. Multi-selection shows
 * the check box, while single selection shows the check image for a selected item. An error
 * recolours both texts, disables and unchecks the box, and keeps the subtitle visible even when it
 * is empty.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutSelectionItemListBindingImpl extends LayoutSelectionItemListBinding  {

    /**
     * Both are null because the layout has no included layouts and no views tracked only by id, so
     * mapBindings collects just the six bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutSelectionItemListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of bound views. In the resulting array, index 0 is the constraint
        // root, 1 the icon, 2 the title, 3 the subtitle, 4 the check box and 5 the check image,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSelectionItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageViewCustom) bindings[5]
            , (AppCompatCheckBox) bindings[4]
            , (ConstraintCustom) bindings[0]
            , (ImageViewCustom) bindings[1]
            , (TextViewCustom) bindings[3]
            , (TextViewCustom) bindings[2]
            );
        // Clears the tags each view carried into mapBindings, now that the views are held in typed
        // fields.
        this.checkImageView.setTag(null);
        this.checker.setTag(null);
        this.constraint.setTag(null);
        this.iconImageView.setTag(null);
        this.subTitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit set, so the first executeBindings pass writes
        // every view property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits. Bit 0x40 alone meets every
                // mask tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a bit set by a
        // concurrent setter is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare. A value of the wrong type fails
        // its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.multiSelection == variableId) {
            setMultiSelection((Boolean) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.has_error == variableId) {
            setHasError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is set under the lock, so a pass that takes bit 0x1 also
     * reads the new value.
     */
    public void setMultiSelection(@Nullable Boolean MultiSelection) {
        this.mMultiSelection = MultiSelection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.multiSelection);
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
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    public void setHasError(@Nullable Boolean HasError) {
        this.mHasError = HasError;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.has_error);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered (local field count 0), so no field
     * change ever triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A setter that runs during
        // this pass sets fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every value in one pass comes from the same
        // snapshot.
        java.lang.Boolean multiSelection = mMultiSelection;
        java.lang.String subtitle = mSubtitle;
        java.lang.Integer icon = mIcon;
        java.lang.String title = mTitle;
        java.lang.Boolean selected = mSelected;
        java.lang.Boolean hasError = mHasError;

        int checkerVisibility = 0;
        boolean selectedGetValue = false;
        boolean multiSelectionGetValue = false;
        boolean notMultiSelectionAndSelected = false;
        int checkImageViewVisibility = 0;
        boolean subtitleIsEmpty = false;
        int iconVisibility = 0;
        boolean hasErrorGetValue = false;
        boolean notHasError = false;
        int subTitleTextViewTextColor = 0;
        int titleTextViewTextColor = 0;
        int subTitleTextViewVisibility = 0;
        boolean checkerChecked = false;

        // 0x51 is invalidate-all, selected and multiSelection. Example: multiSelection false and
        // selected true give checkImageView VISIBLE and the checker INVISIBLE, while a null
        // multiSelection unboxes to false.
        if ((dirtyFlags & 0x51L) != 0) {
                // read multiSelection
                multiSelectionGetValue = ViewDataBinding.safeUnbox(multiSelection);
                // read selected
                selectedGetValue = ViewDataBinding.safeUnbox(selected);

                // The checker's visibility depends only on multiSelection, so a change to selected
                // alone (0x10) skips it.
                if ((dirtyFlags & 0x41L) != 0) {
                        // read multiSelection ? View.VISIBLE : View.INVISIBLE
                        checkerVisibility = ((multiSelectionGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
                }

                // read !multiSelection & selected
                notMultiSelectionAndSelected = !multiSelectionGetValue & selectedGetValue;
                // read (!multiSelection & selected) ? View.VISIBLE : View.GONE
                checkImageViewVisibility = ((notMultiSelectionAndSelected) ? (View.VISIBLE) : (View.GONE));
        }
        // Uses the same mask as the visibility write below. A null subtitle and "" both count as
        // empty.
        if ((dirtyFlags & 0x62L) != 0) {
                // read subtitle == null || subtitle.empty
                subtitleIsEmpty = ((subtitle) == (null)) || subtitle.length() == 0;
        }
        // Example: an icon of null gives GONE, and any resource id, even 0, gives VISIBLE.
        if ((dirtyFlags & 0x44L) != 0) {
                // read icon == null ? View.GONE : View.VISIBLE
                iconVisibility = ((icon) == (null)) ? (View.GONE) : (View.VISIBLE);
        }
        // hasError is also needed to decide whether an empty subtitle stays visible
        if ((dirtyFlags & 0x70L) != 0 || subtitleIsEmpty) {
                // read hasError
                hasErrorGetValue = ViewDataBinding.safeUnbox(hasError);
        }
        // Every bit in 0x60 is also in 0x70, so hasError has already been unboxed. Example:
        // hasError true gives a red subtitle and gray title, while false or null gives a gray
        // subtitle and black title.
        if ((dirtyFlags & 0x60L) != 0) {
                // read !hasError
                notHasError = !hasErrorGetValue;
                // read hasError ? @color/red : @color/gray
                subTitleTextViewTextColor = ((hasErrorGetValue) ? (ViewDataBinding.getColorFromResource(subTitleTextView, R.color.red)) : (ViewDataBinding.getColorFromResource(subTitleTextView, R.color.gray)));
                // read hasError ? @color/gray : @color/black
                titleTextViewTextColor = ((hasErrorGetValue) ? (ViewDataBinding.getColorFromResource(titleTextView, R.color.gray)) : (ViewDataBinding.getColorFromResource(titleTextView, R.color.black)));
        }
        // When only the subtitle changed and it is non-empty, hasErrorGetValue may stay unread as
        // false, but the result is VISIBLE anyway. An empty subtitle forced the hasError read
        // above. Example: subtitle "" with hasError true gives VISIBLE.
        if ((dirtyFlags & 0x62L) != 0) {
                // read (!subtitle.empty || hasError) ? View.VISIBLE : View.GONE
                subTitleTextViewVisibility = ((!subtitleIsEmpty || hasErrorGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // An error forces the box unchecked whatever selected holds. Example: selected true with
        // hasError null gives checked.
        if ((dirtyFlags & 0x70L) != 0) {
                // read !hasError && selected
                checkerChecked = !hasErrorGetValue && ViewDataBinding.safeUnbox(selected);
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

                // All writes come after every value is computed. Each write is guarded by the same
                // mask as its computation, so no default zero is written.
                this.subTitleTextView.setTextColor(subTitleTextViewTextColor);
                this.titleTextView.setTextColor(titleTextViewTextColor);
        }


        if ((dirtyFlags & 0x41L) != 0) {

                // INVISIBLE rather than GONE keeps the box's space in single-selection mode,
                // whereas the check image below collapses with GONE.
                this.checker.setVisibility(checkerVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                this.checkImageView.setVisibility(checkImageViewVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                this.iconImageView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                this.subTitleTextView.setVisibility(subTitleTextViewVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // notHasError is computed under the same 0x60 mask, so the box is disabled exactly
                // while hasError is true.
                this.checker.setEnabled(notHasError);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // Guarded by 0x42, so only a subtitle change or invalidate-all rewrites the text;
                // a null subtitle is passed to the adapter as is.
                TextViewBindingAdapter.setText(this.subTitleTextView, subtitle);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.checker, checkerChecked);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // 0x48 means title or invalidate-all. Title colour is handled separately under the
                // hasError mask.
                TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): multiSelection
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): icon
        flag 3 (0x8L): title
        flag 4 (0x10L): selected
        flag 5 (0x20L): hasError
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
