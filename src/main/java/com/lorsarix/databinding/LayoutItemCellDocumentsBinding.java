/*
 * Declares the binding surface of the documents cell layout: six view references, including a
 * RecyclerView for the document items and the included title binding, plus four nullable bindable
 * values with getters and abstract setters. Those values are editable, mandatory, error and the
 * document count. A concrete subclass supplies the setters and the binding pass, while this class
 * only stores state. Every static inflate and bind overload ends in ViewDataBinding with the
 * layout_item_cell_documents resource, and the short overloads supply DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemCellDocumentsBinding extends ViewDataBinding {

    @NonNull
    public final ImageViewCustom arrowImageView;
    @NonNull
    public final ConstraintCustom constraint;
    @NonNull
    public final ConstraintCustom constraintDocuments;
    /**
     * Only the list view is exposed here; this class sets no adapter or items on it.
     */
    @NonNull
    public final RecyclerView documentItems;
    @NonNull
    public final ImageViewCustom iconImageView;
    /**
     * A binding for the included title layout rather than a plain view, so its own bindable values
     * are set through its setters.
     */
    @NonNull
    public final LayoutItemCellTitleBinding titleLayout;
    @Bindable
    protected Boolean mEditable;
    @Bindable
    protected Boolean mMandatory;
    @Bindable
    protected String mError;
    /**
     * Boxed, so null is a legal value besides any count.
     */
    @Bindable
    protected Integer mDocumentsSize;

    /**
     * The views are stored as final references, so they stay fixed for the life of the binding;
     * the subclass resolves them from the inflated hierarchy before calling this constructor.
     */
    public LayoutItemCellDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageViewCustom arrowImageView
        , ConstraintCustom constraint
        , ConstraintCustom constraintDocuments
        , RecyclerView documentItems
        , ImageViewCustom iconImageView
        , LayoutItemCellTitleBinding titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImageView = arrowImageView;
        this.constraint = constraint;
        this.constraintDocuments = constraintDocuments;
        this.documentItems = documentItems;
        this.iconImageView = iconImageView;
        this.titleLayout = titleLayout;
    }
    /**
     * Setters are abstract because recording the change and requesting a rebind belong to the
     * subclass's own dirty-bit layout; each getter returns only what its setter last stored.
     */
    public abstract void setEditable(@Nullable Boolean editable);
    @Nullable
    public Boolean getEditable() {
        return mEditable;
    }
    public abstract void setMandatory(@Nullable Boolean mandatory);
    @Nullable
    public Boolean getMandatory() {
        return mMandatory;
    }
    public abstract void setError(@Nullable String error);
    @Nullable
    public String getError() {
        return mError;
    }
    public abstract void setDocumentsSize(@Nullable Integer documentsSize);
    @Nullable
    public Integer getDocumentsSize() {
        return mDocumentsSize;
    }
    @NonNull
    public static LayoutItemCellDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with a binding component passed as a plain Object.
     */
    @Deprecated
    public static LayoutItemCellDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (LayoutItemCellDocumentsBinding)ViewDataBinding.<LayoutItemCellDocumentsBinding>inflateInternal(inflater, R.layout.layout_item_cell_documents, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static LayoutItemCellDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with a binding component passed as a plain Object.
     */
    @Deprecated
    @NonNull
    public static LayoutItemCellDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (LayoutItemCellDocumentsBinding)ViewDataBinding.<LayoutItemCellDocumentsBinding>inflateInternal(inflater, R.layout.layout_item_cell_documents, null, false, _bindingComponent);
    }
    @NonNull
    public static LayoutItemCellDocumentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view with a binding component passed as a plain Object.
     */
    @Deprecated
    @NonNull
    public static LayoutItemCellDocumentsBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        return (LayoutItemCellDocumentsBinding)bind(_bindingComponent, view, R.layout.layout_item_cell_documents);
    }
}
