/*
 * Drives the selectable form row from three variables. isSelected becomes a background colour plus
 * marker visibility, description becomes text plus visibility, and title becomes the name text.
 * Each setter stores its value, sets its own bit in mDirtyFlags (0x1, 0x2 or 0x4) under the object
 * lock, notifies observers and requests a rebind, and invalidateAll sets 0x8 to refresh
 * everything. executeBindings snapshots and clears the mask, computes derived values only for
 * groups whose bits are set, and writes each view only when its group is dirty.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemSelectableFormBindingImpl extends LayoutItemSelectableFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RelativeLayout is found by id, into slot 4. The other views are found by their
        // binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.selectable_form_selected, 4);
    }
    @NonNull
    private final android.view.View mboundView1;

    public LayoutItemSelectableFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: 0 container, 1 plain View, 2 name, 3 description, 4 RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemSelectableFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Slot 1 is a plain View with no public field. Its visibility follows isSelected in
        // executeBindings.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.selectableFormConstraint.setTag(null);
        this.selectableFormDescriptionTextView.setTag(null);
        this.selectableFormNameTextView.setTag(null);
        setRootTag(root);
        // Makes the first pass write colour, visibility and text for every view even when no
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask with 0x8 drops setter bits, but 0x8 alone makes every group
                // refresh.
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
        // Unknown ids return false.
        if (BR.is_selected == variableId) {
            // The cast throws ClassCastException if a non-Boolean is passed for this id; a
            // non-String for the other two ids does the same.
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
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
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.is_selected);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int colorCompatGetColorSelectableFormConstraintTextColorWhiteColorBackgroundPage = 0;
        boolean descriptionIsNotNullTrue = false;
        int selectableFormSelectedAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        boolean descriptionIsNotNullTrueDescriptionLengthGreaterThan00 = false;
        boolean descriptionIsNotNullTrueDescriptionLengthGreaterThan0 = false;
        int selectableFormDescriptionTextViewAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;

        synchronized(this) {
            // Snapshotting under the lock lets a setter that runs mid-pass set its bit again for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String description = mDescription;
        java.lang.String title = mTitle;

        // Runs when isSelected changed or on a full refresh, that is when bit 0x1 or 0x8 is set.
        if ((dirtyFlags & 0x9L) != 0) {

                // read safeUnbox(isSelected), null counts as false
                boolean isSelected1 = ViewDataBinding.safeUnbox(isSelected);
                if((dirtyFlags & 0x9L) != 0) {
                    if(isSelected1) {
                            // Bits from 0x10 upward live only in the local copy and record which
                            // branch was taken; of these, only 0x20 is tested later.
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read isSelected ? @color/background_page : @color/text_color_white
                colorCompatGetColorSelectableFormConstraintTextColorWhiteColorBackgroundPage = androidx.databinding.ViewDataBinding.getColorFromResource(selectableFormConstraint, isSelected1 ? R.color.background_page : R.color.text_color_white);
                // read isSelected ? View.VISIBLE : View.GONE
                selectableFormSelectedAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((isSelected1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa is the description bit 0x2 plus the refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // read description != null
                descriptionIsNotNullTrue = (description) != (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(descriptionIsNotNullTrue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Bit 0x20 was set just above only for a non-null description, so the length is read only
        // in that case.
        if ((dirtyFlags & 0x20L) != 0) {



                if (description != null) {
                    // read description.length()
                    int descriptionLength1 = description.length();


                    // read description.length() > 0
                    descriptionIsNotNullTrueDescriptionLengthGreaterThan0 = (descriptionLength1) > (0);
                }
        }
        // Results for the three cases: null gives false, an empty string gives false, and "Form A"
        // gives true because its length 6 is above 0.
        if ((dirtyFlags & 0xaL) != 0) {



                // read description != null ? (description.length() > 0) : false
                descriptionIsNotNullTrueDescriptionLengthGreaterThan00 = ((descriptionIsNotNullTrue) ? (descriptionIsNotNullTrueDescriptionLengthGreaterThan0) : (false));

            if((dirtyFlags & 0xaL) != 0) {
                    // Bits 0x100 and 0x200 record the visibility branch in the local copy only;
                    // nothing later reads them.
                    if(descriptionIsNotNullTrueDescriptionLengthGreaterThan00) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }


                // read description != null ? (description.length() > 0) : false ? View.VISIBLE : View.GONE
                selectableFormDescriptionTextViewAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((descriptionIsNotNullTrueDescriptionLengthGreaterThan00) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a null isSelected unboxes to false, so the slot-1 view is GONE and the
        // container gets text_color_white as a solid background. A value of true gives VISIBLE and
        // background_page.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setVisibility(selectableFormSelectedAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            // The colour int resolved from the container's resources is wrapped in a ColorDrawable
            // by the converter and set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.selectableFormConstraint, androidx.databinding.adapters.Converters.convertColorToDrawable(colorCompatGetColorSelectableFormConstraintTextColorWhiteColorBackgroundPage));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Text is set even when the view is then hidden, so an empty or null description still
            // replaces old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectableFormDescriptionTextView, description);
            this.selectableFormDescriptionTextView.setVisibility(selectableFormDescriptionTextViewAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        // 0xc is the title bit 0x4 plus the refresh bit 0x8; the name view's visibility is never
        // changed here.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectableFormNameTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): description
        flag 2 (0x4L): title
        flag 3 (0x8L): -fake-
    flag mapping end*/
}
