/*
 * Declares the binding type for the select-all menu layout and exposes its root view as
 * menuSelectableSelectAll. Callers obtain an instance by inflating the layout or by binding an
 * existing root view; every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_menu_selectable_select_all, and the library picks the
 * concrete subclass from that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the short and long forms behave the same when no
 * component is supplied.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

public abstract class LayoutMenuSelectableSelectAllBinding extends ViewDataBinding {

  // views
  public final com.core.utils.widget.ConstraintCustom menuSelectableSelectAll;

  /**
   * Connect to root
   */
  public LayoutMenuSelectableSelectAllBinding(Object component, View root, int localFieldCount,com.core.utils.widget.ConstraintCustom menuSelectableSelectAll) {
    // localFieldCount is the number of observable fields the subclass tracks; the implementation
    // passes 0.
    super(component, root, localFieldCount);
    this.menuSelectableSelectAll = menuSelectableSelectAll;
  }

  /**
   * Inflater and binder
   */
  @NonNull
  public static LayoutMenuSelectableSelectAllBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the inflated root even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuSelectableSelectAllBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds because the library chooses the binding class from the layout id passed here.
    return (LayoutMenuSelectableSelectAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu_selectable_select_all, parent, attachToParent, component);
  }

  /**
   * Inflater and binder
   */
  @NonNull
  public static LayoutMenuSelectableSelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuSelectableSelectAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return (LayoutMenuSelectableSelectAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu_selectable_select_all, null, false, component);
  }

  /**
   * Binder for root only
   */
  @NonNull
  public static LayoutMenuSelectableSelectAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuSelectableSelectAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_menu_selectable_select_all for the returned binding to
    // be of this type.
    return (LayoutMenuSelectableSelectAllBinding) ViewDataBinding.bind(component, view, R.layout.layout_menu_selectable_select_all);
  }

}
