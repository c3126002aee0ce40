/*
 * Declares the section header text view and a bindable title for the filter header item, with
 * static factories to inflate or bind that layout. Title changes go through the abstract setTitle,
 * which the subclass implements to schedule the text update. Every inflate overload ends in
 * inflateInternal with layout_item_filter_header, and the bind overloads end in the base bind with
 * the same layout. Component-less overloads use DataBindingUtil.getDefaultComponent().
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

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemFilterHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextViewCustom tvSectionHeader;

    /**
     * Backing field for getTitle, written only through the subclass's setTitle.
     */
    @Bindable
    protected String mTitle;

    /**
     * The subclass casts the header view from its bindings array and passes 0 tracked observable
     * fields.
     */
    public LayoutItemFilterHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextViewCustom tvSectionHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSectionHeader = tvSectionHeader;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static LayoutItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged, so a null root with false gives an
        // unattached view.
        return ViewDataBinding.<LayoutItemFilterHeaderBinding>inflateInternal(inflater, R.layout.layout_item_filter_header, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<LayoutItemFilterHeaderBinding>inflateInternal(inflater, R.layout.layout_item_filter_header, null, false, component);
    }

    public static LayoutItemFilterHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemFilterHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view of this layout, found by the same layout id.
        return (LayoutItemFilterHeaderBinding)bind(component, view, R.layout.layout_item_filter_header);
    }
}
