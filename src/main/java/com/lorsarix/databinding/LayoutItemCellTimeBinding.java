/*
 * Declares the views of a time cell and its nullable bindable variables. The views are an icon, a
 * container, a time text view and an included title binding. It also provides static inflate and
 * bind factories for layout_item_cell_time. Setters are abstract, so a subclass must store each
 * value and update the views; getters return only the protected field, which stays null until a
 * setter fills it. The overloads without a component pass DataBindingUtil's default component, and
 * each result is cast to this type.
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

public abstract class LayoutItemCellTimeBinding extends ViewDataBinding {
	@NonNull
	public final com.core.utils.widget.ImageViewCustom cellTimeImageView;
	@NonNull
	public final com.core.utils.widget.ConstraintCustom constraint;
	@NonNull
	public final com.core.utils.widget.TextViewCustom timeTextView;
	@NonNull
	public final com.lorsarix.databinding.LayoutItemCellTitleBinding titleLayout;
	@Bindable
	protected java.lang.Boolean mMandatory;
	@Bindable
	protected java.lang.Boolean mEditable;
	@Bindable
	protected java.lang.String mError;
	@Bindable
	protected java.lang.String mTitle;
	@Bindable
	protected java.lang.String mTime;
	@Bindable
	protected java.lang.String mTitleDescription;
	@Bindable
	protected java.lang.Boolean mDescriptionShown;

	/**
	 * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The four
	 * views are stored as given in final fields and never reassigned.
	 */
	public LayoutItemCellTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.core.utils.widget.ImageViewCustom cellTimeImageView
		, com.core.utils.widget.ConstraintCustom constraint
		, com.core.utils.widget.TextViewCustom timeTextView
		, com.lorsarix.databinding.LayoutItemCellTitleBinding titleLayout
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cellTimeImageView = cellTimeImageView;
		this.constraint = constraint;
		this.timeTextView = timeTextView;
		this.titleLayout = titleLayout;
	}
	/**
	 * The setter is abstract: the subclass decides how a new value is stored and rebound.
	 * getMandatory only returns what was last stored.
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
	public abstract void setTitle(@Nullable java.lang.String Title);
	@Nullable
	public java.lang.String getTitle() {
		return mTitle;
	}
	public abstract void setTime(@Nullable java.lang.String Time);
	@Nullable
	public java.lang.String getTime() {
		return mTime;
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
	public static LayoutItemCellTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static LayoutItemCellTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (LayoutItemCellTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cell_time, root, attachToRoot, component);
	}
	@NonNull
	public static LayoutItemCellTimeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static LayoutItemCellTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (LayoutItemCellTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cell_time, null, false, component);
	}
	@NonNull
	public static LayoutItemCellTimeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static LayoutItemCellTimeBinding bind(@NonNull View view, @Nullable Object component) {
		return (LayoutItemCellTimeBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_cell_time);
	}
}
