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
 * Base binding for the boolean cell layout. It exposes the checkbox, value text, container and
 * included title binding, and holds seven bound variables.
 */
public abstract class LayoutItemCellBooleanBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.core.utils.widget.CheckBoxCustom checker;
    @NonNull
    public final com.core.utils.widget.ConstraintCustom constraint;
    @NonNull
    public final com.lorsarix.databinding.LayoutItemCellTitleBinding titleLayout;
    @NonNull
    public final com.core.utils.widget.TextViewCustom valueTextView;
    // variables
    protected java.lang.Boolean mMandatory;
    protected java.lang.Boolean mEditable;
    protected java.lang.String mError;
    protected java.lang.String mName;
    protected java.lang.Boolean mIsSelected;
    protected java.lang.String mTitleDescription;
    protected java.lang.Boolean mDescriptionShown;

    public LayoutItemCellBooleanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.core.utils.widget.CheckBoxCustom checker
        , com.core.utils.widget.ConstraintCustom constraint
        , com.lorsarix.databinding.LayoutItemCellTitleBinding titleLayout
        , com.core.utils.widget.TextViewCustom valueTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checker = checker;
        this.constraint = constraint;
        this.titleLayout = titleLayout;
        this.valueTextView = valueTextView;
    }
    /**
     * Setters are implemented by the concrete binding, which records a dirty bit and schedules a
     * rebind; the getters return only the stored value.
     */
    public abstract void setMandatory(@Nullable java.lang.Boolean Mandatory);
    @Nullable
    public java.lang.Boolean getMandatory() {
        return mMandatory;
    }
    public abstract void setEditable(@Nullable java.lang.Boolean Editable);
    @Nullable
    public java.lang.Boolean getEditable() {
        return mEditable;
    }
    public abstract void setError(@Nullable java.lang.String Error);
    @Nullable
    public java.lang.String getError() {
        return mError;
    }
    public abstract void setName(@Nullable java.lang.String Name);
    @Nullable
    public java.lang.String getName() {
        return mName;
    }
    /**
     * Holds the checked state as a nullable Boolean. A caller unboxing it directly must handle
     * null.
     */
    public abstract void setIsSelected(@Nullable java.lang.Boolean IsSelected);
    @Nullable
    public java.lang.Boolean getIsSelected() {
        return mIsSelected;
    }
    public abstract void setTitleDescription(@Nullable java.lang.String TitleDescription);
    @Nullable
    public java.lang.String getTitleDescription() {
        return mTitleDescription;
    }
    public abstract void setDescriptionShown(@Nullable java.lang.Boolean DescriptionShown);
    @Nullable
    public java.lang.Boolean getDescriptionShown() {
        return mDescriptionShown;
    }
    /**
     * Inflates the view and obtains the bindings.
     *
     * @param inflater  The LayoutInflater used to inflate the view
     * @return The binding inflated for this view
     */
    @NonNull
    public static LayoutItemCellBooleanBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static LayoutItemCellBooleanBinding inflate(@NonNull LayoutInflater inflater,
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
    public static LayoutItemCellBooleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and must be
        // added by the caller.
        return ViewDataBinding.<LayoutItemCellBooleanBinding>inflateInternal(inflater, R.layout.layout_item_cell_boolean, null, false, component);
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
    public static LayoutItemCellBooleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemCellBooleanBinding>inflateInternal(inflater, R.layout.layout_item_cell_boolean, parent, attachToRoot, component);
    }

    /**
     * Binds a view hierarchy into the LayoutItemCellBooleanBinding.
     *
     * @param view The rootView of the inflated layout
     * @return The binding bound to this view hierarchy
     */
    public static LayoutItemCellBooleanBinding bind(@NonNull View view) {
        // The view must be the root of an inflated layout_item_cell_boolean.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy into the LayoutItemCellBooleanBinding.
     *
     * @param view      The rootView of the inflated layout
     * @param component The bindingComponent to use for this inflation
     * @return The binding bound to this view hierarchy
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static LayoutItemCellBooleanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding type.
        return (LayoutItemCellBooleanBinding)bind(component, view, R.layout.layout_item_cell_boolean);
    }
}
