/*
 * Defines the typed binding for the locked cell layout. It holds the lock icon and its constraint
 * container as public view fields, and its static factories inflate or bind that layout and return
 * the binding typed as this class.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

@SuppressWarnings("unchecked")
public abstract class LayoutItemCellLockedBinding extends ViewDataBinding {

    // views with ids
    @NonNull
    public final com.core.utils.widget.ImageViewCustom cellLockIconImageView;
    @NonNull
    public final com.core.utils.widget.ConstraintCustom cellLockedConstraint;

    /**
     * Takes views that a subclass has already located; this class only stores them and passes the
     * observed-field count up.
     */
    public LayoutItemCellLockedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.core.utils.widget.ImageViewCustom cellLockIconImageView
        , com.core.utils.widget.ConstraintCustom cellLockedConstraint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellLockIconImageView = cellLockIconImageView;
        this.cellLockedConstraint = cellLockedConstraint;
    }

    // Inflate and Bind Methods.

    @NonNull
    public static LayoutItemCellLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, then calls the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
    **/
    @Deprecated
    @NonNull
    public static LayoutItemCellLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<LayoutItemCellLockedBinding>inflateInternal(inflater, R.layout.layout_item_cell_locked, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutItemCellLockedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead
    **/
    @NonNull
    @Deprecated
    public static LayoutItemCellLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<LayoutItemCellLockedBinding>inflateInternal(inflater, R.layout.layout_item_cell_locked, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutItemCellLockedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This version is deprecated. Use {@link #bind(View)} instead
    **/
    @Deprecated
    @NonNull
    public static LayoutItemCellLockedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in is expected to be the root of layout_item_cell_locked.
        return (LayoutItemCellLockedBinding)bind(bindingComponent, view, R.layout.layout_item_cell_locked);
    }
}
