/*
 * Declares typed references to the check box, container and two text views of the filter check box
 * item, with four bindable inputs: dark theme, title, subtitle and selection. The setters are
 * abstract, so the subclass turns each change into view updates, while the getters return the
 * stored fields. The static inflate overloads all reach inflateInternal with
 * layout_item_filter_check_box, and the bind overloads reach the base bind with the same layout.
 * The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemFilterCheckBoxBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checker;

    @NonNull
    public final ConstraintCustom constraint;

    @NonNull
    public final TextViewCustom tvText1;

    @NonNull
    public final TextViewCustom tvText2;

    /**
     * The four bindable fields are nullable boxed or String values. They are written only through
     * the subclass setters, which also mark them dirty.
     */
    @Bindable
    protected Boolean mDarkTheme;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mSubtitle;

    @Bindable
    protected Boolean mIsSelected;

    /**
     * The subclass supplies the views from its bindings array and passes 0 as _localFieldCount,
     * because no observable fields are tracked.
     */
    public LayoutItemFilterCheckBoxBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox checker,
        ConstraintCustom constraint, TextViewCustom tvText1, TextViewCustom tvText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checker = checker;
        this.constraint = constraint;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
    }

    public abstract void setDarkTheme(@Nullable Boolean darkTheme);

    @Nullable
    public Boolean getDarkTheme() {
        return mDarkTheme;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    @NonNull
    public static LayoutItemFilterCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemFilterCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are forwarded as given, so a null root with false yields an
        // unattached view.
        return ViewDataBinding.<LayoutItemFilterCheckBoxBinding>inflateInternal(inflater, R.layout.layout_item_filter_check_box, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemFilterCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemFilterCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<LayoutItemFilterCheckBoxBinding>inflateInternal(inflater, R.layout.layout_item_filter_check_box, null, false, component);
    }

    public static LayoutItemFilterCheckBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemFilterCheckBoxBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an already inflated view of this layout, matched by the same layout id.
        return (LayoutItemFilterCheckBoxBinding)bind(component, view, R.layout.layout_item_filter_check_box);
    }
}
