/*
 * Inflates or binds the white save-button menu layout and exposes its ButtonCustom as saveButton.
 * The inflate overloads without a component, and the one-argument bind, fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking variants. Those
 * variants call ViewDataBinding with R.layout.layout_menu_button_save_white. The class is abstract
 * and stores only the button.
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

public abstract class LayoutMenuButtonSaveWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustom saveButton;

  /**
   * saveButton is final, so a binding refers to the same button for its whole life.
   */
  public LayoutMenuButtonSaveWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustom saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
  }

  @NonNull
  public static LayoutMenuButtonSaveWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last registered, or
    // null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMenuButtonSaveWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuButtonSaveWhiteBinding>inflateInternal(inflater, R.layout.layout_menu_button_save_white, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuButtonSaveWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMenuButtonSaveWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root: no parent is given, so the caller sets layout parameters and adds
    // the view.
    return ViewDataBinding.<LayoutMenuButtonSaveWhiteBinding>inflateInternal(inflater, R.layout.layout_menu_button_save_white, null, false, component);
  }

  public static LayoutMenuButtonSaveWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutMenuButtonSaveWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on views of layout_menu_button_save_white; a binding of another class causes
    // ClassCastException at the cast.
    return (LayoutMenuButtonSaveWhiteBinding)bind(component, view, R.layout.layout_menu_button_save_white);
  }
}
