/*
 * Binds the white select-button menu layout, exposing its ButtonCustom as selectButton and one
 * bindable Boolean, loading. Callers change the value through the abstract setLoading, and
 * getLoading reads mLoading back. LayoutMenuButtonSelectWhiteBindingImpl implements setLoading by
 * storing into mLoading and scheduling a rebind. The static inflate and bind overloads all reach
 * ViewDataBinding with R.layout.layout_menu_button_select_white, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ButtonCustom;
import com.lorsarix.R;

public abstract class LayoutMenuButtonSelectWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustom selectButton;

  /**
   * Holds the last value given to setLoading; it is null until the first call, and null is also a
   * legal value.
   */
  protected Boolean mLoading;

  public LayoutMenuButtonSelectWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustom selectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectButton = selectButton;
  }

  /**
   * LayoutMenuButtonSelectWhiteBindingImpl stores the value in mLoading, flags it dirty and
   * schedules a rebind.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static LayoutMenuButtonSelectWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMenuButtonSelectWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuButtonSelectWhiteBinding>inflateInternal(inflater, R.layout.layout_menu_button_select_white, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuButtonSelectWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMenuButtonSelectWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached.
    return ViewDataBinding.<LayoutMenuButtonSelectWhiteBinding>inflateInternal(inflater, R.layout.layout_menu_button_select_white, null, false, component);
  }

  public static LayoutMenuButtonSelectWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutMenuButtonSelectWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view of layout_menu_button_select_white; other bindings make the cast
    // throw.
    return (LayoutMenuButtonSelectWhiteBinding)bind(component, view, R.layout.layout_menu_button_select_white);
  }
}
