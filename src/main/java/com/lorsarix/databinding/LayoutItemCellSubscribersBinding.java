/*
 * Declares the view fields and bindable variables of the subscribers card, plus the static
 * factories that inflate it or attach it to an existing view. The views and the nested title
 * binding are fixed at construction. The seven variables are protected fields that subclass
 * setters fill and the public getters only read, so each getter returns null until its setter has
 * run. The inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which use layout_item_cell_subscribers.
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

/**
 * Abstract so that a concrete subclass supplies the setters and the rebinding logic, while callers
 * hold this type.
 */
public abstract class LayoutItemCellSubscribersBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final ImageViewCustom iconImageView;

  @NonNull
  public final RecyclerView subscriberItems;

  /**
   * Holds the binding of an included title layout rather than a plain view.
   * LayoutItemCellSubscribersBindingImpl forwards most variables to it.
   */
  @NonNull
  public final LayoutItemCellTitleBinding titleLayout;

  @Bindable
  protected String mError;

  @Bindable
  protected Boolean mMandatory;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected String mName;

  @Bindable
  protected Integer mSubscribersSize;

  @Bindable
  protected String mTitleDescription;

  @Bindable
  protected Boolean mDescriptionShown;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks.
   * LayoutItemCellSubscribersBindingImpl passes 1 and handles index 0 as the title binding.
   */
  public LayoutItemCellSubscribersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom constraint, ImageViewCustom iconImageView,
      RecyclerView subscriberItems, LayoutItemCellTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.iconImageView = iconImageView;
    this.subscriberItems = subscriberItems;
    this.titleLayout = titleLayout;
  }

  public abstract void setError(@Nullable String Error);

  public abstract void setMandatory(@Nullable Boolean Mandatory);

  public abstract void setEditable(@Nullable Boolean Editable);

  public abstract void setName(@Nullable String Name);

  public abstract void setSubscribersSize(@Nullable Integer SubscribersSize);

  public abstract void setTitleDescription(@Nullable String TitleDescription);

  public abstract void setDescriptionShown(@Nullable Boolean DescriptionShown);

  @Nullable
  public String getError() {
    return mError;
  }

  @Nullable
  public Boolean getMandatory() {
    return mMandatory;
  }

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public Integer getSubscribersSize() {
    return mSubscribersSize;
  }

  @Nullable
  public String getTitleDescription() {
    return mTitleDescription;
  }

  @Nullable
  public Boolean getDescriptionShown() {
    return mDescriptionShown;
  }

  @NonNull
  public static LayoutItemCellSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutItemCellSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCellSubscribersBinding>inflateInternal(inflater, R.layout.layout_item_cell_subscribers, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCellSubscribersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutItemCellSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from the XML are not resolved against any
    // container until the caller adds the view.
    return ViewDataBinding.<LayoutItemCellSubscribersBinding>inflateInternal(inflater, R.layout.layout_item_cell_subscribers, null, false, component);
  }

  @NonNull
  public static LayoutItemCellSubscribersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static LayoutItemCellSubscribersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding class to build for this view.
    return (LayoutItemCellSubscribersBinding)bind(component, view, R.layout.layout_item_cell_subscribers);
  }
}
