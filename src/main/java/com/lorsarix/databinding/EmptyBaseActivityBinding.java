/*
 * Entry point for the empty_base_activity layout, which exposes no named views or variables, only
 * the root held by the base class. The inflate and bind overloads pass the layout id to
 * ViewDataBinding, and those without a component argument use DataBindingUtil's default component.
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

public abstract class EmptyBaseActivityBinding extends ViewDataBinding {
  /**
   * Passes the count of watched observable fields straight to ViewDataBinding, since there are no
   * view fields to store.
   */
  public EmptyBaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyBaseActivityBinding>inflateInternal(inflater, R.layout.empty_base_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new tree stays detached and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<EmptyBaseActivityBinding>inflateInternal(inflater, R.layout.empty_base_activity, null, false, component);
  }

  @NonNull
  public static EmptyBaseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyBaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returns a binding made for empty_base_activity.
    return (EmptyBaseActivityBinding)bind(component, view, R.layout.empty_base_activity);
  }
}
