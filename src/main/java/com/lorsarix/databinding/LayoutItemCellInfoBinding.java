/*
 * Declares the typed handle for the info-cell layout. It holds three bindable values (editable,
 * title, subtitle), the root ConstraintCustom, a subtitle text view and a nested
 * LayoutItemCellTitleBinding. The setters are abstract, so storing a value and rebinding are left
 * to a subclass, while the getters return the protected fields that subclass assigns. Every static
 * inflate and bind method ends in the library's inflateInternal or bind for
 * R.layout.layout_item_cell_info, and the variants without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutItemCellInfoBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can assign it in its setter; each is null until a
     * setter runs.
     */
    @Bindable
    protected Boolean mEditable;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will track;
     * the three view references are fixed for the lifetime of the binding.
     */
    public LayoutItemCellInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.core.utils.widget.ConstraintCustom cellInfoConstraint
        , com.core.utils.widget.TextViewCustom cellInfoSubtitleTextView
        , com.lorsarix.databinding.LayoutItemCellTitleBinding cellInfoTitleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellInfoConstraint = cellInfoConstraint;
        this.cellInfoSubtitleTextView = cellInfoSubtitleTextView;
        this.cellInfoTitleLayout = cellInfoTitleLayout;
    }
    public abstract void setEditable(@Nullable Boolean Editable);
    /**
     * Returns the stored field as it is and reads nothing back from the views.
     */
    @Nullable
    public Boolean getEditable() {
        return mEditable;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setSubtitle(@Nullable String Subtitle);
    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }
    @NonNull
    public final com.core.utils.widget.ConstraintCustom cellInfoConstraint;
    @NonNull
    public final com.core.utils.widget.TextViewCustom cellInfoSubtitleTextView;
    @NonNull
    public final com.lorsarix.databinding.LayoutItemCellTitleBinding cellInfoTitleLayout;

    @NonNull
    public static LayoutItemCellInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_item_cell_info, root, attachToRoot, component)
     * instead.
     */
    @Deprecated
    @NonNull
    public static LayoutItemCellInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class the library builds; the generic type gives the
        // caller the result without a cast.
        return ViewDataBinding.<LayoutItemCellInfoBinding>inflateInternal(inflater, R.layout.layout_item_cell_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemCellInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_item_cell_info, null, false, component)
     * instead.
     */
    @Deprecated
    @NonNull
    public static LayoutItemCellInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<LayoutItemCellInfoBinding>inflateInternal(inflater, R.layout.layout_item_cell_info, null, false, component);
    }

    @NonNull
    public static LayoutItemCellInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     * instead.
     */
    @Deprecated
    @NonNull
    public static LayoutItemCellInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library builds the binding for that layout over the given
        // view; the result is cast to this type.
        return (LayoutItemCellInfoBinding)bind(component, view, R.layout.layout_item_cell_info);
    }
}
