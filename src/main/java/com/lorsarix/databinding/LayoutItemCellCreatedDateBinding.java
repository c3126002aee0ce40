/*
 * Declares the binding for the created-date cell layout: two text views inside a constraint
 * container, plus two String variables, title and subtitle. The setters are left to a subclass,
 * while the getters return the stored fields. Static factories inflate or bind
 * R.layout.layout_item_cell_created_date. The overloads without a component delegate to the
 * deprecated ones using DataBindingUtil's default component.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

public abstract class LayoutItemCellCreatedDateBinding extends ViewDataBinding {
    @NonNull
    public final com.core.utils.widget.TextViewCustom cellCreatedDateTextView;
    @NonNull
    public final com.core.utils.widget.ConstraintCustom cellInfoConstraint;
    @NonNull
    public final com.core.utils.widget.TextViewCustom cellLastUpdatedTextView;
    /**
     * Both fields are protected so a subclass setter can store into them; each stays null until
     * its setter runs.
     */
    protected java.lang.String mTitle;
    protected java.lang.String mSubtitle;
    /**
     * The three views arrive in alphabetical order of their field names and are kept as final
     * references for the binding's lifetime.
     */
    public LayoutItemCellCreatedDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.core.utils.widget.TextViewCustom cellCreatedDateTextView
        , com.core.utils.widget.ConstraintCustom cellInfoConstraint
        , com.core.utils.widget.TextViewCustom cellLastUpdatedTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellCreatedDateTextView = cellCreatedDateTextView;
        this.cellInfoConstraint = cellInfoConstraint;
        this.cellLastUpdatedTextView = cellLastUpdatedTextView;
    }
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setSubtitle(@Nullable java.lang.String Subtitle);
    @Nullable
    public java.lang.String getSubtitle() {
        return mSubtitle;
    }
    @NonNull
    public static LayoutItemCellCreatedDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to the given parent; with false, the
        // parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutItemCellCreatedDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutItemCellCreatedDateBinding)inflateInternal(inflater, R.layout.layout_item_cell_created_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutItemCellCreatedDateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutItemCellCreatedDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach return the root unattached, so the caller adds it where
        // needed.
        return (LayoutItemCellCreatedDateBinding)inflateInternal(inflater, R.layout.layout_item_cell_created_date, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutItemCellCreatedDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutItemCellCreatedDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view was inflated from layout_item_cell_created_date, since
        // that is the layout id given to bind.
        return (LayoutItemCellCreatedDateBinding)bind(bindingComponent, view, R.layout.layout_item_cell_created_date);
    }
}
