/*
 * Abstract binding for a row of two text views, a measure title and a measure value, exposed as
 * public final fields, plus the name and data strings that subclass setters write and the getters
 * here read back. The static inflate and bind methods create or attach an instance for
 * layout_item_bim_element_line; overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemBimElementLineBinding extends ViewDataBinding {
    @NonNull
    public final TextViewCustom measureTextView;
    @NonNull
    public final TextViewCustom measureTitleTextView;
    /**
     * Both stay null until a setter runs, so the getters can return null.
     */
    protected String mName;
    protected String mData;
    /**
     * Only stores the views it is given; the subclass decides which mapped view goes to which
     * parameter.
     */
    public LayoutItemBimElementLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewCustom measureTextView, TextViewCustom measureTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.measureTextView = measureTextView;
        this.measureTitleTextView = measureTitleTextView;
    }
    /**
     * The implementation in this package stores mName, sets its dirty bit and requests a rebind;
     * getName only reads the field.
     */
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setData(@Nullable String Data);
    @Nullable
    public String getData() {
        return mData;
    }

    @NonNull
    public static LayoutItemBimElementLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemBimElementLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (LayoutItemBimElementLineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_bim_element_line, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutItemBimElementLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemBimElementLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the caller must add the returned root view to a
        // parent itself.
        return (LayoutItemBimElementLineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_bim_element_line, null, false, component);
    }
    public static LayoutItemBimElementLineBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutItemBimElementLineBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return (LayoutItemBimElementLineBinding)bind(component, view, R.layout.layout_item_bim_element_line);
    }
}
