/*
 * Declares the shape of a predicate cell binding: twelve fixed view references and seven bindable
 * inputs, which are mandatory, title, placeholder, two values, a Predicate and a Criteria. A
 * concrete subclass must implement each setter; the getters here only return the protected fields
 * the subclass writes. Every static factory resolves to the layout layout_item_cell_predicate,
 * either by inflating it or by binding an existing view. The overloads without a component pass
 * DataBindingUtil's default component.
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

import com.core.dto.embedded.Criteria;
import com.core.dto.enums.Predicate;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemCellPredicateBinding extends ViewDataBinding {

    /**
     * All view fields are final and assigned once in the constructor; they are not reassigned
     * after binding.
     */
    @NonNull
    public final ImageViewCustom cellItemPredicateConditionArrowImageView;
    @NonNull
    public final ConstraintCustom cellItemPredicateConditionConstraint;
    @NonNull
    public final TextViewCustom cellItemPredicateConditionRemoveTextView;
    @NonNull
    public final TextViewCustom cellItemPredicateConditionTitleTextView;
    @NonNull
    public final TextViewCustom cellItemPredicateConditionValueTextView;
    /**
     * The value area has two parallel rows, each with a container, an icon and a value text.
     */
    @NonNull
    public final ConstraintCustom cellItemPredicateValueFirstConstraint;
    @NonNull
    public final ImageViewCustom cellItemPredicateValueFirstIconImageView;
    @NonNull
    public final TextViewCustom cellItemPredicateValueFirstValueTextView;
    @NonNull
    public final ConstraintCustom cellItemPredicateValueSecondConstraint;
    @NonNull
    public final ImageViewCustom cellItemPredicateValueSecondIconImageView;
    @NonNull
    public final TextViewCustom cellItemPredicateValueSecondValueTextView;
    @NonNull
    public final TextViewCustom cellItemPredicateValueTitleTextView;
    @Bindable
    protected Boolean mMandatory;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mPlaceHolder;
    @Bindable
    protected String mFirstValue;
    @Bindable
    protected String mSecondValue;
    @Bindable
    protected Predicate mPredicate;
    @Bindable
    protected Criteria mCriteria;

    /**
     * _localFieldCount goes straight to the superclass and sizes its table of observed fields. The
     * views are stored in parameter order, so callers must pass them in this exact order.
     */
    public LayoutItemCellPredicateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageViewCustom cellItemPredicateConditionArrowImageView,
        ConstraintCustom cellItemPredicateConditionConstraint,
        TextViewCustom cellItemPredicateConditionRemoveTextView,
        TextViewCustom cellItemPredicateConditionTitleTextView,
        TextViewCustom cellItemPredicateConditionValueTextView,
        ConstraintCustom cellItemPredicateValueFirstConstraint,
        ImageViewCustom cellItemPredicateValueFirstIconImageView,
        TextViewCustom cellItemPredicateValueFirstValueTextView,
        ConstraintCustom cellItemPredicateValueSecondConstraint,
        ImageViewCustom cellItemPredicateValueSecondIconImageView,
        TextViewCustom cellItemPredicateValueSecondValueTextView,
        TextViewCustom cellItemPredicateValueTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellItemPredicateConditionArrowImageView = cellItemPredicateConditionArrowImageView;
        this.cellItemPredicateConditionConstraint = cellItemPredicateConditionConstraint;
        this.cellItemPredicateConditionRemoveTextView = cellItemPredicateConditionRemoveTextView;
        this.cellItemPredicateConditionTitleTextView = cellItemPredicateConditionTitleTextView;
        this.cellItemPredicateConditionValueTextView = cellItemPredicateConditionValueTextView;
        this.cellItemPredicateValueFirstConstraint = cellItemPredicateValueFirstConstraint;
        this.cellItemPredicateValueFirstIconImageView = cellItemPredicateValueFirstIconImageView;
        this.cellItemPredicateValueFirstValueTextView = cellItemPredicateValueFirstValueTextView;
        this.cellItemPredicateValueSecondConstraint = cellItemPredicateValueSecondConstraint;
        this.cellItemPredicateValueSecondIconImageView = cellItemPredicateValueSecondIconImageView;
        this.cellItemPredicateValueSecondValueTextView = cellItemPredicateValueSecondValueTextView;
        this.cellItemPredicateValueTitleTextView = cellItemPredicateValueTitleTextView;
    }

    /**
     * Abstract; the subclass decides how the value reaches the views. getMandatory returns
     * whatever was last stored, possibly null.
     */
    public abstract void setMandatory(@Nullable Boolean Mandatory);

    @Nullable
    public Boolean getMandatory() {
        return mMandatory;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setPlaceHolder(@Nullable String PlaceHolder);

    @Nullable
    public String getPlaceHolder() {
        return mPlaceHolder;
    }

    public abstract void setFirstValue(@Nullable String FirstValue);

    @Nullable
    public String getFirstValue() {
        return mFirstValue;
    }

    public abstract void setSecondValue(@Nullable String SecondValue);

    @Nullable
    public String getSecondValue() {
        return mSecondValue;
    }

    /**
     * The predicate setter takes the enum value, or null.
     */
    public abstract void setPredicate(@Nullable Predicate Predicate);

    @Nullable
    public Predicate getPredicate() {
        return mPredicate;
    }

    /**
     * The criteria setter takes the embedded object; the getter returns the same reference that
     * was stored.
     */
    public abstract void setCriteria(@Nullable Criteria Criteria);

    @Nullable
    public Criteria getCriteria() {
        return mCriteria;
    }

    /**
     * Passes the parent and attachToRoot through unchanged and adds the default binding component.
     */
    @NonNull
    public static LayoutItemCellPredicateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if the inflated layout's binding is of this type.
     */
    @NonNull
    @Deprecated
    public static LayoutItemCellPredicateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (LayoutItemCellPredicateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cell_predicate, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent, the root's layout params are not applied and nothing is attached.
     */
    @NonNull
    public static LayoutItemCellPredicateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemCellPredicateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutItemCellPredicateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cell_predicate, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static LayoutItemCellPredicateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemCellPredicateBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Uses the superclass's static bind with this layout id, then casts the result.
        return (LayoutItemCellPredicateBinding)bind(bindingComponent, view, R.layout.layout_item_cell_predicate);
    }
}
