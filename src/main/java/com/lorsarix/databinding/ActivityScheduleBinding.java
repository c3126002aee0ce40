/*
 * Declares the data-binding handle for the activity_schedule layout, which exposes a single
 * FragmentContainerView. The class is abstract. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and the data-binding runtime then
 * supplies the concrete subclass. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorsarix.R;

public abstract class ActivityScheduleBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostSchedule;

  /**
   * Public so the concrete subclass can call it. _localFieldCount is the number of observable
   * fields that subclass tracks, and it is passed to the base unchanged.
   */
  public ActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostSchedule = navHostSchedule;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated in favor of using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflateInternal, so whether the tree is attached is decided
    // during inflation itself.
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload it reaches inflates with no parent and attachToRoot false, so the root stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated in favor of using
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, null, false, component);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated in favor of using
   * {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. It holds because the
    // lookup is keyed to R.layout.activity_schedule.
    return (ActivityScheduleBinding)bind(component, view, R.layout.activity_schedule);
  }
}
