/*
 * Declares the binding type for the multi-selection menu layout: a root container exposed as
 * deselectTextView and a nullable selectAll value that the concrete subclass turns into label
 * text. Instances come from the inflate and bind factories, which resolve
 * R.layout.layout_menu_selection_multi through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Subclasses keep mSelectAll current through setSelectAll,
 * and getSelectAll reads the same field.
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

public abstract class LayoutMenuSelectionMultiBinding extends ViewDataBinding {

  // views
  public final com.core.utils.widget.ConstraintCustom deselectTextView;

  // variables
  protected Boolean mSelectAll;

  /**
   * Connect to root
   */
  public LayoutMenuSelectionMultiBinding(Object component, View root, int localFieldCount,com.core.utils.widget.ConstraintCustom deselectTextView) {
    super(component, root, localFieldCount);
    // The root ConstraintCustom is the view stored here, despite the TextView-style name.
    this.deselectTextView = deselectTextView;
  }
  /**
   * Implementations store the value and schedule a pass so the label follows it; null is accepted.
   */
  public abstract void setSelectAll(@Nullable Boolean selectAll);

  /**
   * Returns the last value given to setSelectAll, or null before any call.
   */
  @Nullable
  public Boolean getSelectAll() {
    return mSelectAll;
  }

  /**
   * Inflater and binder
   */
  @NonNull
  public static LayoutMenuSelectionMultiBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the root; attachToParent decides whether the root is added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuSelectionMultiBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library maps the layout id to the concrete binding class, which makes this cast hold.
    return (LayoutMenuSelectionMultiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu_selection_multi, parent, attachToParent, component);
  }

  /**
   * Inflater and binder
   */
  @NonNull
  public static LayoutMenuSelectionMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuSelectionMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated without layout params from a container.
    return (LayoutMenuSelectionMultiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu_selection_multi, null, false, component);
  }

  /**
   * Binder for root only
   */
  @NonNull
  public static LayoutMenuSelectionMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuSelectionMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_menu_selection_multi for the result to be this type.
    return (LayoutMenuSelectionMultiBinding) ViewDataBinding.bind(component, view, R.layout.layout_menu_selection_multi);
  }

}
