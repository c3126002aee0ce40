/*
 * Declares the views and bindable values of the multi-value list cell layout. The views are a
 * leading icon, a trailing next icon, a constraint layout, a RecyclerView for the items, a size
 * text view and an included title binding. Nine bindable values each get an abstract setter for a
 * subclass to implement and a getter that returns the protected field: mandatory, value size,
 * size, name, value, title description, editable, description shown and error. The constructor
 * only stores the views it receives. The static inflate and bind methods create or attach
 * instances for layout_item_cell_list_multi.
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

public abstract class LayoutItemCellListMultiBinding extends ViewDataBinding {
    @NonNull
    public final com.core.utils.widget.ImageViewCustom iconImageView;
    @NonNull
    public final com.core.utils.widget.ImageViewCustom iconNextImageView;
    @NonNull
    public final com.core.utils.widget.ConstraintCustom layoutListMultiConstraint;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView layoutListMultiListItems;
    @NonNull
    public final com.core.utils.widget.TextViewCustom layoutListMultiSizeTextView;
    /**
     * The included title layout is held as its own binding object, so its views are reached
     * through it rather than as fields here.
     */
    @NonNull
    public final com.lorsarix.databinding.LayoutItemCellTitleBinding layoutListMultiTitleLayout;
    @Bindable
    protected Boolean mMandatory;
    @Bindable
    protected String mValueSize;
    /**
     * mSize is an Integer while mValueSize is a String; both are null until set, and each getter
     * returns its field unchanged.
     */
    @Bindable
    protected Integer mSize;
    @Bindable
    protected String mName;
    @Bindable
    protected String mValue;
    @Bindable
    protected String mTitleDescription;
    @Bindable
    protected Boolean mEditable;
    @Bindable
    protected Boolean mDescriptionShown;
    @Bindable
    protected String mError;

    public LayoutItemCellListMultiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.core.utils.widget.ImageViewCustom iconImageView
        , com.core.utils.widget.ImageViewCustom iconNextImageView
        , com.core.utils.widget.ConstraintCustom layoutListMultiConstraint
        , androidx.recyclerview.widget.RecyclerView layoutListMultiListItems
        , com.core.utils.widget.TextViewCustom layoutListMultiSizeTextView
        , com.lorsarix.databinding.LayoutItemCellTitleBinding layoutListMultiTitleLayout
    ) {
        // _localFieldCount is passed straight to ViewDataBinding as the number of observed local
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.iconNextImageView = iconNextImageView;
        this.layoutListMultiConstraint = layoutListMultiConstraint;
        this.layoutListMultiListItems = layoutListMultiListItems;
        this.layoutListMultiSizeTextView = layoutListMultiSizeTextView;
        this.layoutListMultiTitleLayout = layoutListMultiTitleLayout;
    }
    /**
     * Setters are abstract, so a concrete subclass supplies storing and rebinding; each getter
     * here only returns its protected field, null until a setter writes it.
     */
    public abstract void setMandatory(@Nullable Boolean Mandatory);
    @Nullable
    public Boolean getMandatory() {
        return mMandatory;
    }
    public abstract void setValueSize(@Nullable String ValueSize);
    @Nullable
    public String getValueSize() {
        return mValueSize;
    }
    public abstract void setSize(@Nullable Integer Size);
    @Nullable
    public Integer getSize() {
        return mSize;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setValue(@Nullable String Value);
    @Nullable
    public String getValue() {
        return mValue;
    }
    public abstract void setTitleDescription(@Nullable String TitleDescription);
    @Nullable
    public String getTitleDescription() {
        return mTitleDescription;
    }
    public abstract void setEditable(@Nullable Boolean Editable);
    @Nullable
    public Boolean getEditable() {
        return mEditable;
    }
    public abstract void setDescriptionShown(@Nullable Boolean DescriptionShown);
    @Nullable
    public Boolean getDescriptionShown() {
        return mDescriptionShown;
    }
    public abstract void setError(@Nullable String Error);
    @Nullable
    public String getError() {
        return mError;
    }

    @NonNull
    public static LayoutItemCellListMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fill in DataBindingUtil's default component; the
        // deprecated ones take it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemCellListMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<LayoutItemCellListMultiBinding>inflateInternal(inflater, com.lorsarix.R.layout.layout_item_cell_list_multi, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutItemCellListMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemCellListMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<LayoutItemCellListMultiBinding>inflateInternal(inflater, com.lorsarix.R.layout.layout_item_cell_list_multi, null, false, component);
    }

    public static LayoutItemCellListMultiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutItemCellListMultiBinding bind(@NonNull View view, @Nullable Object component) {
        // bind inflates nothing; the cast assumes the view was inflated from
        // layout_item_cell_list_multi.
        return (LayoutItemCellListMultiBinding)bind(component, view, com.lorsarix.R.layout.layout_item_cell_list_multi);
    }
}
