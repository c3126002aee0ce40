/*
 * Abstract binding for a group header layout. It exposes an included cell group binding, a frame
 * layout and a recycler view, along with five values: description shown, editable, title, title
 * description and mandatory. The getters return the protected fields and the setters are left
 * abstract for a subclass. The static inflate and bind methods resolve to
 * layout_item_group_header, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsarix.R;

@SuppressWarnings("unchecked")
public abstract class LayoutItemGroupHeaderBinding extends ViewDataBinding {

  /**
   * This field is itself a binding for an included layout, not a plain view, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final LayoutItemCellGroupBinding itemGroupCellHeader;

  /**
   * Held as a FrameLayout.
   */
  @NonNull
  public final FrameLayout itemGroupCellHeaderTitleTextView;

  @NonNull
  public final RecyclerView rvGroupFields;

  /**
   * Like mEditable and mMandatory, this flag is a boxed Boolean, so its getter can return null
   * before any value is set.
   */
  @Bindable
  protected Boolean mDescriptionShown;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mTitleDescription;

  @Bindable
  protected Boolean mMandatory;

  /**
   * The three views are stored in parameter order; callers must supply the included binding first.
   */
  public LayoutItemGroupHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutItemCellGroupBinding itemGroupCellHeader,
      FrameLayout itemGroupCellHeaderTitleTextView, RecyclerView rvGroupFields) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGroupCellHeader = itemGroupCellHeader;
    this.itemGroupCellHeaderTitleTextView = itemGroupCellHeaderTitleTextView;
    this.rvGroupFields = rvGroupFields;
  }

  /**
   * Every setter here is abstract, so how each value reaches the views is defined only in a
   * subclass.
   */
  public abstract void setDescriptionShown(@Nullable Boolean DescriptionShown);

  @Nullable
  public Boolean getDescriptionShown() {
    return mDescriptionShown;
  }

  public abstract void setEditable(@Nullable Boolean Editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleDescription(@Nullable String TitleDescription);

  @Nullable
  public String getTitleDescription() {
    return mTitleDescription;
  }

  public abstract void setMandatory(@Nullable Boolean Mandatory);

  @Nullable
  public Boolean getMandatory() {
    return mMandatory;
  }

  @NonNull
  public static LayoutItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only inflate path that uses the caller's root and attachToRoot.
    return ViewDataBinding.<LayoutItemGroupHeaderBinding>inflateInternal(inflater, R.layout.layout_item_group_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the root is null and attachToRoot is false.
    return ViewDataBinding.<LayoutItemGroupHeaderBinding>inflateInternal(inflater, R.layout.layout_item_group_header, null, false, component);
  }

  public static LayoutItemGroupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemGroupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_item_group_header.
    return (LayoutItemGroupHeaderBinding)bind(component, view, R.layout.layout_item_group_header);
  }
}
