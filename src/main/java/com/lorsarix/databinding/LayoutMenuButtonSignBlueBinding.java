/*
 * Inflates or binds the blue sign-button menu layout and keeps its ButtonCustom as menuSignButton.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. Those hand R.layout.layout_menu_button_sign_blue to ViewDataBinding. No
 * bindable variables are declared, and the abstract class holds only the button given by its
 * subclass.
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

public abstract class LayoutMenuButtonSignBlueBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustom menuSignButton;

  /**
   * The observable-field count and the root view are handed unchanged to ViewDataBinding before
   * the button is stored.
   */
  public LayoutMenuButtonSignBlueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustom menuSignButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuSignButton = menuSignButton;
  }

  @NonNull
  public static LayoutMenuButtonSignBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMenuButtonSignBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, LayoutInflater ignores attachToRoot and the view comes back without parent
    // layout parameters.
    return ViewDataBinding.<LayoutMenuButtonSignBlueBinding>inflateInternal(inflater, R.layout.layout_menu_button_sign_blue, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuButtonSignBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMenuButtonSignBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuButtonSignBlueBinding>inflateInternal(inflater, R.layout.layout_menu_button_sign_blue, null, false, component);
  }

  public static LayoutMenuButtonSignBlueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutMenuButtonSignBlueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a layout_menu_button_sign_blue view; a binding of any other class fails
    // the cast.
    return (LayoutMenuButtonSignBlueBinding)bind(component, view, R.layout.layout_menu_button_sign_blue);
  }
}
