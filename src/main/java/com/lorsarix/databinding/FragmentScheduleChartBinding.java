/*
 * Declares the view fields and a bindable status for the schedule chart layout, leaving the setter
 * to a subclass, and offers static inflate and bind entry points. Every factory ends in
 * inflateInternal or bind with R.layout.fragment_schedule_chart. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.EmptyPageView;
import com.core.utils.widget.WebViewCustom;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;

/**
 * 图表页DataBinding封装
 */
public abstract class FragmentScheduleChartBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar scheduleChartToolbar;

  @NonNull
  public final EmptyPageView scheduleChartViewEmptyStatus;

  @NonNull
  public final WebViewCustom scheduleWebView;

  /**
   * Read by getStatus; only the subclass setter assigns it.
   */
  @Bindable
  protected BaseStatus mStatus;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The three views come
   * from the subclass's lookup and stay fixed for the life of the binding.
   */
  public FragmentScheduleChartBinding(@Nullable Object _bindingComponent,
      View _root, int _localFieldCount, Toolbar scheduleChartToolbar,
      EmptyPageView scheduleChartViewEmptyStatus, WebViewCustom scheduleWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleChartToolbar = scheduleChartToolbar;
    this.scheduleChartViewEmptyStatus = scheduleChartViewEmptyStatus;
    this.scheduleWebView = scheduleWebView;
  }

  /**
   * The implementation stores the status and requests a rebind so the empty-page view shows it.
   */
  public abstract void setStatus(@Nullable BaseStatus status);

  @Nullable
  public BaseStatus getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentScheduleChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleChartBinding>inflateInternal(inflater, R.layout.fragment_schedule_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentScheduleChartBinding>inflateInternal(inflater, R.layout.fragment_schedule_chart, null, false, component);
  }

  public static FragmentScheduleChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_schedule_chart layout.
    return (FragmentScheduleChartBinding)bind(component, view, R.layout.fragment_schedule_chart);
  }
}
