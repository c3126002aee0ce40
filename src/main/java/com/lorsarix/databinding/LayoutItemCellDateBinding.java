/*
 * Declares the binding surface of the date cell layout: four view references fixed at
 * construction, seven nullable bindable values with getters, and abstract setters that a concrete
 * subclass implements to record its own dirty state. Every static inflate and bind overload ends
 * in ViewDataBinding with the layout_item_cell_date resource, and the short overloads supply
 * DataBindingUtil's default component. Callers get an instance from these factories and push
 * values in through the setters; the getters only return what the last setter stored and read
 * nothing back from the views.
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
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemCellDateBinding extends ViewDataBinding {

    @NonNull
    public final ImageViewCustom cellDateImageView;
    @NonNull
    public final ConstraintCustom constraint;
    @NonNull
    public final TextViewCustom dateTextView;
    /**
     * A binding for the included title layout rather than a plain view; the concrete subclass
     * forwards the mandatory, editable, error, name, description and description-shown values into
     * it.
     */
    @NonNull
    public final LayoutItemCellTitleBinding titleLayout;
    /**
     * Boxed Booleans allow null; the implementation unboxes null as false.
     */
    @Bindable
    protected Boolean mHasValue;
    @Bindable
    protected String mError;
    @Bindable
    protected Boolean mMandatory;
    @Bindable
    protected Boolean mEditable;
    @Bindable
    protected String mName;
    @Bindable
    protected String mTitleDescription;
    @Bindable
    protected Boolean mDescriptionShown;

    /**
     * The views are stored as final references, so they cannot be replaced after construction; the
     * subclass resolves them from the inflated hierarchy before calling this constructor.
     */
    public LayoutItemCellDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageViewCustom cellDateImageView
        , ConstraintCustom constraint
        , TextViewCustom dateTextView
        , LayoutItemCellTitleBinding titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellDateImageView = cellDateImageView;
        this.constraint = constraint;
        this.dateTextView = dateTextView;
        this.titleLayout = titleLayout;
    }
    /**
     * Setters are abstract because marking dirty bits and requesting a rebind depend on the
     * subclass's own flag layout.
     */
    public abstract void setHasValue(@Nullable Boolean hasValue);
    @Nullable
    public Boolean getHasValue() {
        return mHasValue;
    }
    public abstract void setError(@Nullable String error);
    @Nullable
    public String getError() {
        return mError;
    }
    public abstract void setMandatory(@Nullable Boolean mandatory);
    @Nullable
    public Boolean getMandatory() {
        return mMandatory;
    }
    public abstract void setEditable(@Nullable Boolean editable);
    @Nullable
    public Boolean getEditable() {
        return mEditable;
    }
    public abstract void setName(@Nullable String name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setTitleDescription(@Nullable String titleDescription);
    @Nullable
    public String getTitleDescription() {
        return mTitleDescription;
    }
    public abstract void setDescriptionShown(@Nullable Boolean descriptionShown);
    @Nullable
    public Boolean getDescriptionShown() {
        return mDescriptionShown;
    }
    @NonNull
    public static LayoutItemCellDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with a binding component passed as a plain Object.
     */
    @Deprecated
    public static LayoutItemCellDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (LayoutItemCellDateBinding)ViewDataBinding.<LayoutItemCellDateBinding>inflateInternal(inflater, R.layout.layout_item_cell_date, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static LayoutItemCellDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with a binding component passed as a plain Object.
     */
    @Deprecated
    @NonNull
    public static LayoutItemCellDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (LayoutItemCellDateBinding)ViewDataBinding.<LayoutItemCellDateBinding>inflateInternal(inflater, R.layout.layout_item_cell_date, null, false, _bindingComponent);
    }
    @NonNull
    public static LayoutItemCellDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view with a binding component passed as a plain Object.
     */
    @Deprecated
    @NonNull
    public static LayoutItemCellDateBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        return (LayoutItemCellDateBinding)bind(_bindingComponent, view, R.layout.layout_item_cell_date);
    }
}
