/*
 * Concrete binding for the project menu entry: it finds eight views and maps four inputs onto
 * them. MenuInfo drives the size text, its visibility and the visibility of an unnamed view. The
 * selected flag shows or hides the selection marker, the bottom-margin flag picks a dimension used
 * as the root's bottom padding, and the title fills the name text. Each setter records one bit in
 * mDirtyFlags under a lock and requests a rebind; executeBindings swaps those bits out and
 * recomputes only the outputs whose inputs changed, with bit 0x10 from invalidateAll forcing all
 * of them.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemProjectMenuInfoBindingImpl extends LayoutItemProjectMenuInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no bound expressions, so mapBindings places them by id
        // into slots 5, 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.project_menu_info_background, 5);
        sViewsWithIds.put(R.id.project_menu_info_constraint, 6);
        sViewsWithIds.put(R.id.project_menu_info_icon, 7);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.view.View boundView4;

    public LayoutItemProjectMenuInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root LinearLayout; 1 to 4 are the views with bound values
        // (selection marker, name, size and the notification-driven view); 5 to 7 are the id-only
        // views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemProjectMenuInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[5]
            , (com.core.utils.widget.ConstraintCustom) bindings[6]
            , (com.core.utils.widget.ImageViewCustom) bindings[7]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The root and the view in slot 4 have no public field, so they are kept privately for
        // executeBindings.
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView4 = (android.view.View) bindings[4];
        this.boundView4.setTag(null);
        this.projectMenuInfoNameTextView.setTag(null);
        this.projectMenuInfoSize.setTag(null);
        this.projectMenuShowSelected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, and it falls inside every mask executeBindings tests
                // (0x11, 0x12, 0x14, 0x18), so one pass refreshes every view.
                mDirtyFlags = 0x10L;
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
        // Each recognised id is cast to its setter's type, so a value of the wrong type throws
        // ClassCastException; an unknown id returns false.
        if (BR.info == variableId) {
            setInfo((com.allaNor.navigation.dto.MenuInfo) variable);
        }
        else if (BR.is_selected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.bottom_margin == variableId) {
            setBottomMargin((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.allaNor.navigation.dto.MenuInfo Info) {
        this.mInfo = Info;
        // Locked because executeBindings reads and clears mDirtyFlags as one step; a bit set after
        // that step stays for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.is_selected);
        super.requestRebind();
    }
    public void setBottomMargin(@Nullable java.lang.Boolean BottomMargin) {
        this.mBottomMargin = BottomMargin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bottom_margin);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Takes all pending bits and zeroes the field in one locked step, so the rest of the
        // method works on a stable copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoSize = null;
        com.allaNor.navigation.dto.MenuInfo info = mInfo;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBottomMargin = false;
        int viewVISIBLEViewGONE = 0;
        java.lang.String title = mTitle;
        java.lang.Boolean isSelected = mIsSelected;
        boolean infoNotification = false;
        int infoSizeAndroidIntToStringViewVISIBLEViewGONE = 0;
        int infoNotificationViewVISIBLEViewGONE = 0;
        java.lang.Boolean bottomMargin = mBottomMargin;
        int infoSize_ = 0;
        float bottomMarginFloat = 0;

        if ((dirtyFlags & 0x11L) != 0) {

            // A null info leaves the size at 0 and the notification flag false. The counter text
            // then becomes "0" but is hidden, and the notification-driven view is gone.
            if (info != null) {
                infoSize_ = info.getSize();
                infoNotification = info.getNotification();
            }
            dirtyFlags |= infoNotification ? 0x100L : 0x80L;
            infoNotificationViewVISIBLEViewGONE = ((infoNotification) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Example: size 3 gives the text "3" and VISIBLE; size 0 gives "0" and GONE. The text
            // is always set, but it is shown only when nonzero.
            infoSize = java.lang.String.valueOf(infoSize_);
            dirtyFlags |= (infoSize_ == 0) ? 0x40L : 0x20L;
            // an empty counter is hidden
            infoSizeAndroidIntToStringViewVISIBLEViewGONE = ((infoSize_ == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // safeUnbox maps a null isSelected to false, which hides the selection marker.
            androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxIsSelected ? 0x1000L : 0x800L;
            viewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxBottomMargin = androidx.databinding.ViewDataBinding.safeUnbox(bottomMargin);
            dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxBottomMargin ? 0x400L : 0x200L;
            // True picks dimen_16, and false or null picks dimen_null. getDimension returns the
            // value in pixels for the current display.
            bottomMarginFloat = this.boundView0.getResources().getDimension(androidxDatabindingViewDataBindingSafeUnboxBottomMargin ? R.dimen.dimen_16 : R.dimen.dimen_null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The chosen dimension becomes the root's bottom padding, not a layout margin.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.boundView0, bottomMarginFloat);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // All three outputs from info are applied together because they share the same input
            // and mask.
            this.boundView4.setVisibility(infoNotificationViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectMenuInfoSize, infoSize);
            this.projectMenuInfoSize.setVisibility(infoSizeAndroidIntToStringViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A title change touches only the name text, and a null title goes to the adapter as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectMenuInfoNameTextView, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.projectMenuShowSelected.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): bottomMargin
        flag 3 (0x8L): title
        flag 4 (0x10L): null
        flag 5 (0x20L): info.size == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): info.size == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): info.notification ? View.VISIBLE : View.GONE
        flag 8 (0x100L): info.notification ? View.VISIBLE : View.GONE
        flag 9 (0x200L): bottomMargin ? @dimen/dimen_16 : @dimen/dimen_null
        flag 10 (0x400L): bottomMargin ? @dimen/dimen_16 : @dimen/dimen_null
        flag 11 (0x800L): isSelected ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): isSelected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
