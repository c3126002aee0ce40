/*
 * Abstract binding for the activity_settings layout with four non-null views and two bindable
 * variables, loading and version. The getters read the protected fields, and the setters are
 * abstract, so the implementing class decides how a new value is stored and when a rebind follows.
 * The inflate and bind overloads without a component look up DataBindingUtil's default component.
 * They then delegate to the deprecated overloads, which pass R.layout.activity_settings to
 * ViewDataBinding.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

/**
 * Binding for the activity_settings layout; the Impl classes bind the variables.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * The four view fields are final and assigned only in the constructor, so they refer to the same
   * views for the binding's whole life.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView container;

  @NonNull
  public final android.widget.ProgressBar progressWaiting;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout projectsAccountAppBar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar settingsToolbar;

  @Bindable
  protected java.lang.Boolean mLoading;

  /**
   * Same contract as mLoading; the value is null until setVersion is called.
   */
  @Bindable
  protected java.lang.String mVersion;

  /**
   * Arguments are positional; a subclass must pass the views in this order or fields receive the
   * wrong views.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView container,
      android.widget.ProgressBar progressWaiting,
      com.google.android.material.appbar.AppBarLayout projectsAccountAppBar,
      androidx.appcompat.widget.Toolbar settingsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressWaiting = progressWaiting;
    this.projectsAccountAppBar = projectsAccountAppBar;
    this.settingsToolbar = settingsToolbar;
  }

  /**
   * Abstract so that the implementing class can pair storing the value with marking its own dirty
   * bit and requesting a rebind.
   */
  public abstract void setLoading(@Nullable java.lang.Boolean loading);

  @Nullable
  public java.lang.Boolean getLoading() {
    return mLoading;
  }

  public abstract void setVersion(@Nullable java.lang.String version);

  @Nullable
  public java.lang.String getVersion() {
    return mVersion;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up on each call and passed to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_settings and returns the binding for its root.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root view itself.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
