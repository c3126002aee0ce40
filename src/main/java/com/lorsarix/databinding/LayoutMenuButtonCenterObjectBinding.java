/*
 * Data-binding base for layout_menu_button_center_object that exposes one ButtonCustom,
 * centerObjectButton, and declares no bindable variables. Being abstract, it is obtained through
 * the static inflate and bind overloads, which go through ViewDataBinding. The overloads without a
 * component argument supply DataBindingUtil's default component, and the deprecated ones take the
 * component explicitly.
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

public abstract class LayoutMenuButtonCenterObjectBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustom centerObjectButton;

  public LayoutMenuButtonCenterObjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustom centerObjectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the button found when the layout's views were mapped; the field is final and never
    // reassigned.
    this.centerObjectButton = centerObjectButton;
  }

  @NonNull
  public static LayoutMenuButtonCenterObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuButtonCenterObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true. inflateInternal returns the
    // binding typed as this class.
    return ViewDataBinding.<LayoutMenuButtonCenterObjectBinding>inflateInternal(inflater, R.layout.layout_menu_button_center_object, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuButtonCenterObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuButtonCenterObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached and without a parent's layout params.
    return ViewDataBinding.<LayoutMenuButtonCenterObjectBinding>inflateInternal(inflater, R.layout.layout_menu_button_center_object, null, false, component);
  }

  public static LayoutMenuButtonCenterObjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuButtonCenterObjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast assumes the view was inflated from this layout.
    return (LayoutMenuButtonCenterObjectBinding)bind(component, view, R.layout.layout_menu_button_center_object);
  }
}
