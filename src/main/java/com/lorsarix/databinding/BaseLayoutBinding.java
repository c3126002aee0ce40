/*
 * Declares typed view handles for the base_layout screen: the main ConstraintCustom container and
 * two FrameLayouts. The concrete subclass fills these fields from the views it maps. The static
 * inflate and bind methods route through ViewDataBinding, which creates the matching binding for
 * R.layout.base_layout.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.lorsarix.R;

public abstract class BaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom mainLayoutScreen;

  @NonNull
  public final FrameLayout navigationSyncFragment;

  @NonNull
  public final FrameLayout offlineModeLayout;

  public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom mainLayoutScreen, FrameLayout navigationSyncFragment,
      FrameLayout offlineModeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayoutScreen = mainLayoutScreen;
    this.navigationSyncFragment = navigationSyncFragment;
    this.offlineModeLayout = offlineModeLayout;
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component, so they behave like
    // the deprecated variants called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutBinding>inflateInternal(inflater, R.layout.base_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<BaseLayoutBinding>inflateInternal(inflater, R.layout.base_layout, null, false, component);
  }

  public static BaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from base_layout instead of inflating it again; the cast
    // assumes the binding created for that layout is a BaseLayoutBinding.
    return (BaseLayoutBinding)bind(component, view, R.layout.base_layout);
  }
}
