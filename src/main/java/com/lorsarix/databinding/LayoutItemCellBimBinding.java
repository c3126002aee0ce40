package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

/**
 * Base binding for the BIM cell layout. It exposes the views that have ids and holds the three
 * bound variables; the concrete subclass performs the view updates.
 */
public abstract class LayoutItemCellBimBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottomLine;
    @NonNull
    public final com.core.utils.widget.ConstraintCustom constraint;
    @NonNull
    public final com.core.utils.widget.ImageViewCustom fromImageView;
    @NonNull
    public final com.lorsarix.databinding.LayoutItemCellTitleBinding titleLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topLine;
    // variables
    protected java.lang.String mError;
    protected java.lang.Boolean mEditable;
    protected java.lang.String mImagePath;

    public LayoutItemCellBimBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline bottomLine
        , com.core.utils.widget.ConstraintCustom constraint
        , com.core.utils.widget.ImageViewCustom fromImageView
        , com.lorsarix.databinding.LayoutItemCellTitleBinding titleLayout
        , androidx.constraintlayout.widget.Guideline topLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.constraint = constraint;
        this.fromImageView = fromImageView;
        this.titleLayout = titleLayout;
        this.topLine = topLine;
    }
    /**
     * The subclass implementation stores the value and schedules a rebind, so views change only
     * after the next binding pass.
     */
    public abstract void setError(@Nullable java.lang.String Error);
    @Nullable
    public java.lang.String getError() {
        return mError;
    }
    public abstract void setEditable(@Nullable java.lang.Boolean Editable);
    @Nullable
    public java.lang.Boolean getEditable() {
        return mEditable;
    }
    public abstract void setImagePath(@Nullable java.lang.String ImagePath);
    @Nullable
    public java.lang.String getImagePath() {
        return mImagePath;
    }
    /**
     * Inflates the view and obtains the bindings.
     *
     * @param inflater  The LayoutInflater used to inflate the view
     * @return The binding inflated for this view
     */
    @NonNull
    public static LayoutItemCellBimBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and obtains the bindings.
     *
     * @param inflater      The LayoutInflater used to inflate the view
     * @param parent        The parent view to add the inflated view hierarchy to
     * @param attachToRoot  Whether to attach the inflated view hierarchy to the parent view
     * @return The binding inflated for this view
     */
    @NonNull
    public static LayoutItemCellBimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Forwards parent and attachToRoot unchanged, together with the default component.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and obtains the bindings.
     *
     * @param inflater  The LayoutInflater used to inflate the view
     * @param component The bindingComponent to use for this inflation
     * @return The binding inflated for this view
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LayoutItemCellBimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root stays detached; the caller must
        // add it to a container.
        return ViewDataBinding.<LayoutItemCellBimBinding>inflateInternal(inflater, R.layout.layout_item_cell_bim, null, false, component);
    }

    /**
     * Inflates the view and obtains the bindings.
     *
     * @param inflater      The LayoutInflater used to inflate the view
     * @param parent        The parent view to add the inflated view hierarchy to
     * @param attachToRoot  Whether to attach the inflated view hierarchy to the parent view
     * @param component     The bindingComponent to use for this inflation
     * @return The binding inflated for this view
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LayoutItemCellBimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemCellBimBinding>inflateInternal(inflater, R.layout.layout_item_cell_bim, parent, attachToRoot, component);
    }

    /**
     * Binds a view hierarchy into the LayoutItemCellBimBinding.
     *
     * @param view The rootView of the inflated layout
     * @return The binding bound to this view hierarchy
     */
    public static LayoutItemCellBimBinding bind(@NonNull View view) {
        // The view must be the root of an inflated layout_item_cell_bim; bind looks up the binding
        // by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy into the LayoutItemCellBimBinding.
     *
     * @param view      The rootView of the inflated layout
     * @param component The bindingComponent to use for this inflation
     * @return The binding bound to this view hierarchy
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static LayoutItemCellBimBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding type.
        return (LayoutItemCellBimBinding)bind(component, view, R.layout.layout_item_cell_bim);
    }
}
