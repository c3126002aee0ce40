/*
 * Declares the typed view handles and four nullable bindable variables of the switch list item
 * layout, and leaves each setter to a concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_switch_item_list. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). Each getter returns
 * the field last stored, which is null until a setter runs.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutSwitchItemListBinding extends ViewDataBinding {
  /**
   * A SwitchCompat is the only selection control here; there is no separate check image or
   * multi-selection variable.
   */
  @NonNull
  public final SwitchCompat checkSwitchCompat;

  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final TextViewCustom subTitleTextView;

  @NonNull
  public final TextViewCustom titleTextView;

  /**
   * Values are boxed, so null stands for not yet set rather than false or empty.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected Boolean mHasError;

  /**
   * Views are stored in the order the subclass passes them. _localFieldCount is the number of
   * observable fields tracked for change callbacks.
   */
  public LayoutSwitchItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat checkSwitchCompat, ConstraintCustom constraint, TextViewCustom subTitleTextView,
      TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkSwitchCompat = checkSwitchCompat;
    this.constraint = constraint;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setHasError(@Nullable Boolean hasError);

  @Nullable
  public Boolean getHasError() {
    return mHasError;
  }

  /**
   * Passes root and attachToRoot through unchanged. With attachToRoot true the inflated item is
   * also added to root.
   */
  @NonNull
  public static LayoutSwitchItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_switch_item_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSwitchItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSwitchItemListBinding>inflateInternal(inflater, R.layout.layout_switch_item_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static LayoutSwitchItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_switch_item_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSwitchItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSwitchItemListBinding>inflateInternal(inflater, R.layout.layout_switch_item_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast below requires the binding found for
   * the view to be of this type.
   */
  @NonNull
  public static LayoutSwitchItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutSwitchItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSwitchItemListBinding)bind(component, view, R.layout.layout_switch_item_list);
  }
}
