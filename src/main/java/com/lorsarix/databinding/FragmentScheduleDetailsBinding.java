/*
 * Declares the view fields of the schedule details layout, plus a bindable Boolean loading flag
 * whose setter a subclass supplies. The fields include an included loading layout, exposed as its
 * own LayoutLoadingStatusBinding. The static inflate and bind overloads all resolve to
 * R.layout.fragment_schedule_details and use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.lorsarix.R;

/**
 * 计划详情页DataBinding封装
 */
public abstract class FragmentScheduleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final CoordinatorLayout coordinate;

  @NonNull
  public final RecyclerView rvScheduleDetails;

  @NonNull
  public final Toolbar scheduleDetailsToolbar;

  /**
   * A separate binding object for the included loading layout, with its own views and variables.
   */
  @NonNull
  public final LayoutLoadingStatusBinding scheduleLoadingLayout;

  /**
   * Boxed, so it is null until setLoading runs and can be set back to null.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views are
   * assigned once and never replaced.
   */
  public FragmentScheduleDetailsBinding(@Nullable Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintCustom constraint,
      CoordinatorLayout coordinate, RecyclerView rvScheduleDetails,
      Toolbar scheduleDetailsToolbar, LayoutLoadingStatusBinding scheduleLoadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.coordinate = coordinate;
    this.rvScheduleDetails = rvScheduleDetails;
    this.scheduleDetailsToolbar = scheduleDetailsToolbar;
    this.scheduleLoadingLayout = scheduleLoadingLayout;
  }

  /**
   * Left to the concrete binding subclass, which receives the flag through this method.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleDetailsBinding>inflateInternal(inflater, R.layout.fragment_schedule_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentScheduleDetailsBinding>inflateInternal(inflater, R.layout.fragment_schedule_details, null, false, component);
  }

  public static FragmentScheduleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_schedule_details layout.
    return (FragmentScheduleDetailsBinding)bind(component, view, R.layout.fragment_schedule_details);
  }
}
