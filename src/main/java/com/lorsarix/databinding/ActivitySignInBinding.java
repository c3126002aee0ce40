/*
 * Declares the data-binding handle for activity_sign_in, exposing its nav host container and
 * toolbar as final fields that the concrete subclass fills through the constructor. The static
 * factories only choose which ViewDataBinding entry point to use. The inflate overloads go to
 * inflateInternal with the layout id, and bind goes to the base bind keyed by the same id.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorsarix.R;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView signInNavHost;

  @NonNull
  public final Toolbar signInToolbar;

  /**
   * Public so the subclass can pass in the two views it found; _localFieldCount is forwarded
   * unchanged to the base.
   */
  public ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView signInNavHost, Toolbar signInToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInNavHost = signInNavHost;
    this.signInToolbar = signInToolbar;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then reaches inflateInternal with the caller's root and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated in favor of using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, the tree is inflated detached, whatever attachToRoot says.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and attachToRoot false, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated in favor of using
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated in favor of using
   * {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind is keyed to R.layout.activity_sign_in and returns
    // ViewDataBinding.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
