/*
 * Gives typed access to the views and variables of the layout_item_manage_sub_tickets layout: a
 * ConstraintCustom row, an icon ImageViewCustom, a title TextViewCustom, and the bindable title
 * and icon values. Callers get an instance through inflate or bind. Each overload without a
 * component argument supplies DataBindingUtil's default component and forwards to its deprecated
 * twin, which hands this layout id to the library and casts the result. The setters are abstract,
 * so the subclass the library builds decides what a new title or icon does, while the getters
 * return the protected fields that subclass writes.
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

public abstract class LayoutItemManageSubTicketsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom itemRowManageConstraint;

  @NonNull
  public final ImageViewCustom itemRowManageIconImageView;

  @NonNull
  public final TextViewCustom itemRowManageTitleTextView;

  @Bindable
  protected Integer mIcon;

  @Bindable
  protected String mTitle;

  /**
   * Keeps the view references handed in by the subclass and passes _localFieldCount to the
   * superclass unchanged; the fields are final, so they cannot be swapped after construction.
   */
  public LayoutItemManageSubTicketsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom itemRowManageConstraint,
      ImageViewCustom itemRowManageIconImageView, TextViewCustom itemRowManageTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRowManageConstraint = itemRowManageConstraint;
    this.itemRowManageIconImageView = itemRowManageIconImageView;
    this.itemRowManageTitleTextView = itemRowManageTitleTextView;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable Integer Icon);

  @Nullable
  public Integer getIcon() {
    // Null until setIcon has been called, since nothing here assigns a default.
    return mIcon;
  }

  @NonNull
  public static LayoutItemManageSubTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the view is created without a parent, so attachToRoot has no effect and the
    // layout parameters of the XML root element are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutItemManageSubTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LayoutItemManageSubTicketsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_manage_sub_tickets, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutItemManageSubTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutItemManageSubTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutItemManageSubTicketsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_manage_sub_tickets, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one.
   */
  public static LayoutItemManageSubTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutItemManageSubTicketsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutItemManageSubTicketsBinding)bind(bindingComponent, view, R.layout.layout_item_manage_sub_tickets);
  }
}
