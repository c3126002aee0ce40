/*
 * Declares the views of the layout_item_run_point row and three nullable Boolean flags: selected,
 * top and bottom. A subclass turns these flags into view updates through its implementations of
 * the abstract setters. The getters return the stored fields unchanged, so they yield null until
 * the matching setter has run. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it, which inflate or bind
 * R.layout.layout_item_run_point.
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

import com.lorsarix.R;

public abstract class LayoutItemRunPointBinding extends ViewDataBinding {
    @NonNull
    public final com.core.utils.widget.ConstraintCustom constraint;
    @NonNull
    public final com.core.utils.widget.TextViewCustom runPointBottom;
    @NonNull
    public final com.core.utils.widget.TextViewCustom runPointRunName;
    @NonNull
    public final com.core.utils.widget.TextViewCustom runPointTime;
    @NonNull
    public final com.core.utils.widget.TextViewCustom runPointTitle;
    @NonNull
    public final com.core.utils.widget.TextViewCustom runPointTop;
    /**
     * The subclass setters store these values before they mark their dirty bit, and a null here is
     * treated as false when the markers are updated.
     */
    @Bindable
    protected Boolean mIsSelectedView;
    @Bindable
    protected Boolean mIsTopView;
    @Bindable
    protected Boolean mIsBottomView;

    /**
     * Each argument is assigned once to a final field. The subclass decides which mapped slot
     * feeds each argument, so this parameter order must match its casts.
     */
    public LayoutItemRunPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.core.utils.widget.ConstraintCustom constraint,
        com.core.utils.widget.TextViewCustom runPointBottom,
        com.core.utils.widget.TextViewCustom runPointRunName,
        com.core.utils.widget.TextViewCustom runPointTime,
        com.core.utils.widget.TextViewCustom runPointTitle,
        com.core.utils.widget.TextViewCustom runPointTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.runPointBottom = runPointBottom;
        this.runPointRunName = runPointRunName;
        this.runPointTime = runPointTime;
        this.runPointTitle = runPointTitle;
        this.runPointTop = runPointTop;
    }
    public abstract void setIsSelectedView(@Nullable Boolean IsSelectedView);
    @Nullable
    public Boolean getIsSelectedView() {
        return mIsSelectedView;
    }
    public abstract void setIsTopView(@Nullable Boolean IsTopView);
    @Nullable
    public Boolean getIsTopView() {
        return mIsTopView;
    }
    public abstract void setIsBottomView(@Nullable Boolean IsBottomView);
    @Nullable
    public Boolean getIsBottomView() {
        return mIsBottomView;
    }

    @NonNull
    public static LayoutItemRunPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemRunPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row into root, attaching it only when attachToRoot is true, and returns the
        // binding created for it.
        return ViewDataBinding.<LayoutItemRunPointBinding>inflateInternal(inflater, R.layout.layout_item_run_point, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutItemRunPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemRunPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the row comes back detached for the caller to add.
        return ViewDataBinding.<LayoutItemRunPointBinding>inflateInternal(inflater, R.layout.layout_item_run_point, null, false, component);
    }
    @NonNull
    public static LayoutItemRunPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemRunPointBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the cast expects the result to be this binding
        // type.
        return (LayoutItemRunPointBinding) bind(component, view, R.layout.layout_item_run_point);
    }
}
