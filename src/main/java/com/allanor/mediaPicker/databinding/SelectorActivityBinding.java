/*
 * Base binding for the selector_activity layout, carrying one nullable Boolean loading flag and no
 * named child views. getLoading returns the field directly, and setLoading is left to the
 * subclass. The inflate overloads create a new view from the layout, attached to a parent or not,
 * and the bind overloads wrap an already inflated one. Overloads without a component argument pass
 * DataBindingUtil's default.
 */
package com.allanor.mediaPicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allanor.mediaPicker.R;

public abstract class SelectorActivityBinding extends ViewDataBinding {

  @Bindable
  protected Boolean mLoading;

  public SelectorActivityBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    // No view fields: only the root is tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return this.mLoading;
  }

  @NonNull
  public static SelectorActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectorActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<SelectorActivityBinding>inflateInternal(inflater, R.layout.selector_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectorActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectorActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflated without a parent; the caller places the root, for example as an activity's content
    // view.
    return ViewDataBinding.<SelectorActivityBinding>inflateInternal(inflater, R.layout.selector_activity, null, false, component);
  }

  public static SelectorActivityBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectorActivityBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (SelectorActivityBinding)bind(component, view, R.layout.selector_activity);
  }
}
