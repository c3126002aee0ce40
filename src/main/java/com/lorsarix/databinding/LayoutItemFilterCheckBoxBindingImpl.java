/*
 * Binds four inputs to the filter check box item: isSelected checks the checker, title and
 * subtitle fill the two text views, and darkTheme picks white or black title text. Each setter
 * sets its own bit (0x1, 0x2, 0x4, 0x8) and requests a rebind. executeBindings takes and clears
 * the bits under the lock, computes values only for changed inputs and then applies them to the
 * views. The refresh bit 0x10 is part of every mask, so the constructor's invalidateAll applies
 * all four inputs on the first pass.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemFilterCheckBoxBindingImpl extends LayoutItemFilterCheckBoxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four views are found by position: slot 0 the root constraint, 1 and
        // 2 the text views, 3 the checker.
        sViewsWithIds = null;
    }

    public LayoutItemFilterCheckBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemFilterCheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            );
        // Tags are cleared on every positioned view once it is stored.
        this.checker.setTag(null);
        this.constraint.setTag(null);
        this.tvText1.setTag(null);
        this.tvText2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is set. Each apply mask (0x11, 0x12, 0x14, 0x18) contains
                // 0x10, so all views are refreshed.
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
        // Returns false for any other id. A value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.darkTheme == variableId) {
            setDarkTheme((java.lang.Boolean) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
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
        notifyPropertyChanged(BR.isSelected);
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
    public void setDarkTheme(@Nullable Boolean DarkTheme) {
        this.mDarkTheme = DarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.darkTheme);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset share the setters' lock, so a change made during this pass keeps its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String title = mTitle;
        java.lang.Boolean darkTheme = mDarkTheme;
        java.lang.String subtitle = mSubtitle;
        int tvText1AndroidColorBlackTvText1AndroidColorWhiteColor = 0;
        int tvText2Visibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        boolean javaLangStringTvText2Subtitle0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDarkTheme = false;
        int tvText2SubtitleLength;

        // A null isSelected unboxes to false, so the box shows unchecked.
        if ((dirtyFlags & 0x11L) != 0) {
            // read safeUnbox(isSelected)
            androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        // Example: darkTheme true gives white title text, while false or null gives black. The
        // color is read from resources through tvText1.
        if ((dirtyFlags & 0x14L) != 0) {
            // read safeUnbox(darkTheme)
            androidxDatabindingViewDataBindingSafeUnboxDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox(darkTheme);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDarkTheme) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (androidxDatabindingViewDataBindingSafeUnboxDarkTheme) {
                    tvText1AndroidColorBlackTvText1AndroidColorWhiteColor = getColorFromResource(tvText1, R.color.white);
            }
            else {
                    tvText1AndroidColorBlackTvText1AndroidColorWhiteColor = getColorFromResource(tvText1, R.color.black);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {


            // A null subtitle counts as length 0. Example: null or "" gives GONE, while "All"
            // (length 3) gives VISIBLE.
            if (subtitle != null) {
                // read tvText2.subtitle.length()
                tvText2SubtitleLength = subtitle.length();
            }
            else {
                tvText2SubtitleLength = 0;
            }
            // read (tvText2.subtitle.length()) > (0)
            javaLangStringTvText2Subtitle0 = (tvText2SubtitleLength) > (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(javaLangStringTvText2Subtitle0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read (tvText2.subtitle.length()) > (0) ? View.VISIBLE : View.GONE
            tvText2Visibility = ((javaLangStringTvText2Subtitle0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Values are computed first and applied afterwards, each under the same mask as the input
        // it depends on.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checker, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText1, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvText1.setTextColor(tvText1AndroidColorBlackTvText1AndroidColorWhiteColor);
        }
        // Subtitle text and visibility share one mask, so they are always updated together.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText2, subtitle);
            this.tvText2.setVisibility(tvText2Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): title
        flag 2 (0x4L): darkTheme
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): null
        flag 5 (0x20L): R.color.black
        flag 6 (0x40L): R.color.white
        flag 7 (0x80L): android.view.View.GONE
        flag 8 (0x100L): android.view.View.VISIBLE
    flag mapping end*/
}
