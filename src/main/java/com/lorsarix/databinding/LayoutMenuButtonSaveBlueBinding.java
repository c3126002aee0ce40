/*
 * Binds the blue save-button menu layout and exposes its ButtonCustom as saveButton. The inflate
 * overloads that take no component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated component-taking overloads. Those call ViewDataBinding.inflateInternal with
 * R.layout.layout_menu_button_save_blue, and bind works the same way for views already in the
 * hierarchy. The abstract class keeps only the button reference given to its constructor.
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

public abstract class LayoutMenuButtonSaveBlueBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustom saveButton;

  /**
   * The subclass passes in the view it found and the count of observable fields it watches;
   * ViewDataBinding receives the count and root unchanged.
   */
  public LayoutMenuButtonSaveBlueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustom saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
  }

  @NonNull
  public static LayoutMenuButtonSaveBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMenuButtonSaveBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuButtonSaveBlueBinding>inflateInternal(inflater, R.layout.layout_menu_button_save_blue, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuButtonSaveBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMenuButtonSaveBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the root view is returned unattached and
    // without parent layout parameters.
    return ViewDataBinding.<LayoutMenuButtonSaveBlueBinding>inflateInternal(inflater, R.layout.layout_menu_button_save_blue, null, false, component);
  }

  public static LayoutMenuButtonSaveBlueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutMenuButtonSaveBlueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding of a view inflated from layout_menu_button_save_blue; a binding of any
    // other class makes the cast throw.
    return (LayoutMenuButtonSaveBlueBinding)bind(component, view, R.layout.layout_menu_button_save_blue);
  }
}
