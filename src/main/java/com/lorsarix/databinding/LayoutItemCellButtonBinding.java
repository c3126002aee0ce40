/*
 * Declares the binding for the button cell layout. It holds the inflated button and the title
 * value, and leaves setTitle to a subclass. Each inflate and bind overload without a component
 * passes DataBindingUtil's default component to the deprecated overload, which inflates or binds
 * R.layout.layout_item_cell_button and casts the result to this type.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

public abstract class LayoutItemCellButtonBinding extends ViewDataBinding {
    @NonNull
    public final com.core.utils.widget.ButtonCustom cellItemButtonButton;
    /**
     * Holds the title a subclass stores in setTitle; getTitle returns null until that happens.
     */
    protected java.lang.String mTitle;
    public LayoutItemCellButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.core.utils.widget.ButtonCustom cellItemButtonButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellItemButtonButton = cellItemButtonButton;
    }
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    @NonNull
    public static LayoutItemCellButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutItemCellButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutItemCellButtonBinding)inflateInternal(inflater, R.layout.layout_item_cell_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutItemCellButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutItemCellButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutItemCellButtonBinding)inflateInternal(inflater, R.layout.layout_item_cell_button, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutItemCellButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutItemCellButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutItemCellButtonBinding)bind(bindingComponent, view, R.layout.layout_item_cell_button);
    }
}
