/*
 * Declares the binding for the offline fragment layout, exposing its title text view and offering
 * static ways to get a binding: inflate a fresh fragment_offline view tree, optionally under a
 * parent, or bind an existing view. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated Object-typed overload, which
 * calls into ViewDataBinding with the fragment_offline layout id.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

public abstract class FragmentOfflineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView offlineTitleTextView;

  /**
   * Called by a concrete subclass with the view it has already located; the field is final and set
   * only here.
   */
  public FragmentOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView offlineTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offlineTitleTextView = offlineTitleTextView;
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the returned root is
    // not added to it.
    return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without parent layout parameters and left
    // detached.
    return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, null, false, component);
  }

  public static FragmentOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to have been inflated from fragment_offline.
    return (FragmentOfflineBinding)bind(component, view, R.layout.fragment_offline);
  }
}
