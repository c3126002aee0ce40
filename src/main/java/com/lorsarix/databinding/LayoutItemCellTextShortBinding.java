/*
 * Declares the binding API for the short-text cell layout: the views it exposes, the bindable
 * values it holds and the ways to create it. Subclasses implement each setter and write the
 * protected fields, which the getters here return unchanged. Instances come from inflating
 * layout_item_cell_text_short or from binding a view already inflated from it. The overloads
 * without a component use DataBindingUtil's default component.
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

public abstract class LayoutItemCellTextShortBinding extends ViewDataBinding {

    /**
     * View references are set once in the constructor from the mapped layout and are never
     * reassigned.
     */
    @NonNull
    public final com.core.utils.widget.ImageViewCustom cellShortTextImageView;

    @NonNull
    public final com.core.utils.widget.ConstraintCustom cellTextShortConstraint;

    /**
     * Nested binding for the included title layout.
     */
    @NonNull
    public final com.lorsarix.databinding.LayoutItemCellTitleBinding cellTextShortTitleLayout;

    @NonNull
    public final com.core.utils.widget.TextViewCustom subTitleTextView;

    /**
     * Bindable values are protected so subclass setters can write them; each is nullable and
     * starts as null.
     */
    @Bindable
    protected java.lang.Boolean mMandatory;

    @Bindable
    protected java.lang.String mError;

    @Bindable
    protected java.lang.Boolean mEditable;

    @Bindable
    protected java.lang.String mName;

    @Bindable
    protected java.lang.String mSubtitle;

    @Bindable
    protected java.lang.String mHolder;

    @Bindable
    protected java.lang.String mTitleDescription;

    @Bindable
    protected java.lang.Boolean mDescriptionShown;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is passed
     * straight to ViewDataBinding.
     */
    public LayoutItemCellTextShortBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                          com.core.utils.widget.ImageViewCustom cellShortTextImageView,
                                          com.core.utils.widget.ConstraintCustom cellTextShortConstraint,
                                          com.lorsarix.databinding.LayoutItemCellTitleBinding cellTextShortTitleLayout,
                                          com.core.utils.widget.TextViewCustom subTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellShortTextImageView = cellShortTextImageView;
        this.cellTextShortConstraint = cellTextShortConstraint;
        this.cellTextShortTitleLayout = cellTextShortTitleLayout;
        this.subTitleTextView = subTitleTextView;
    }

    /**
     * Setters are abstract, so a subclass decides which views each value updates.
     */
    public abstract void setMandatory(@Nullable java.lang.Boolean Mandatory);

    @Nullable
    public java.lang.Boolean getMandatory() {
        // Returns the last value stored by the setter, or null if none was set.
        return mMandatory;
    }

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

    public abstract void setName(@Nullable java.lang.String Name);

    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    public abstract void setSubtitle(@Nullable java.lang.String Subtitle);

    @Nullable
    public java.lang.String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setHolder(@Nullable java.lang.String Holder);

    @Nullable
    public java.lang.String getHolder() {
        return mHolder;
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

    @NonNull
    public static LayoutItemCellTextShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemCellTextShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns its binding as this type.
        return ViewDataBinding.<LayoutItemCellTextShortBinding>inflateInternal(inflater, R.layout.layout_item_cell_text_short, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemCellTextShortBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemCellTextShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemCellTextShortBinding>inflateInternal(inflater, R.layout.layout_item_cell_text_short, null, false, component);
    }

    public static LayoutItemCellTextShortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemCellTextShortBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to build; the result is cast to this
        // type.
        return (LayoutItemCellTextShortBinding)bind(component, view, R.layout.layout_item_cell_text_short);
    }
}
