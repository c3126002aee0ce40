/*
 * Inflates or attaches the layer-toggle menu button layout and exposes its ButtonCustom as
 * toggleLayersButton. Every inflate and bind overload funnels into a ViewDataBinding call keyed by
 * R.layout.layout_menu_button_layer_white. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract and holds only the view reference
 * that a subclass supplies.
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

public abstract class LayoutMenuButtonLayerWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustom toggleLayersButton;

  public LayoutMenuButtonLayerWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustom toggleLayersButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleLayersButton = toggleLayersButton;
  }

  @NonNull
  public static LayoutMenuButtonLayerWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for layout
    // parameters and leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMenuButtonLayerWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuButtonLayerWhiteBinding>inflateInternal(inflater, R.layout.layout_menu_button_layer_white, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuButtonLayerWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMenuButtonLayerWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view gets no parent layout parameters, so the caller must
    // add it to a container.
    return ViewDataBinding.<LayoutMenuButtonLayerWhiteBinding>inflateInternal(inflater, R.layout.layout_menu_button_layer_white, null, false, component);
  }

  public static LayoutMenuButtonLayerWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutMenuButtonLayerWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout; the cast throws
    // ClassCastException if a binding of another class is returned.
    return (LayoutMenuButtonLayerWhiteBinding)bind(component, view, R.layout.layout_menu_button_layer_white);
  }
}
