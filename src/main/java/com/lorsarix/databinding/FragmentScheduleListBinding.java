/*
 * Declares the abstract binding for the fragment_schedule_list layout: the six views the layout
 * names, held as final fields, plus a bindable BaseStatus whose setter is left to a subclass. The
 * static inflate and bind methods go through ViewDataBinding with that layout id, so the subclass
 * returned depends on the layout variant actually inflated. The shorter overloads just fill in
 * DataBindingUtil's default component.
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
import com.core.utils.widget.EmptyPageView;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentScheduleListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyPageView scheduleEmptyLayout;

  @NonNull
  public final AppBarLayout scheduleListAppBar;

  @NonNull
  public final ConstraintCustom scheduleListConstraint;

  @NonNull
  public final CoordinatorLayout scheduleListCoordinate;

  @NonNull
  public final RecyclerView scheduleListRecyclerView;

  @NonNull
  public final Toolbar scheduleListToolbar;

  /**
   * Written by a subclass's setStatus; read by getStatus and by the subclass's binding pass.
   */
  @Bindable
  protected BaseStatus mStatus;

  /**
   * The view arguments arrive already found in the inflated tree and are stored once.
   * _localFieldCount is how many observable fields the subclass may track.
   */
  public FragmentScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyPageView scheduleEmptyLayout, AppBarLayout scheduleListAppBar,
      ConstraintCustom scheduleListConstraint, CoordinatorLayout scheduleListCoordinate,
      RecyclerView scheduleListRecyclerView, Toolbar scheduleListToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleEmptyLayout = scheduleEmptyLayout;
    this.scheduleListAppBar = scheduleListAppBar;
    this.scheduleListConstraint = scheduleListConstraint;
    this.scheduleListCoordinate = scheduleListCoordinate;
    this.scheduleListRecyclerView = scheduleListRecyclerView;
    this.scheduleListToolbar = scheduleListToolbar;
  }

  /**
   * A subclass stores the value, marks it dirty and schedules the view update.
   */
  public abstract void setStatus(@Nullable BaseStatus status);

  @Nullable
  public BaseStatus getStatus() {
    // Returns the last stored value, which is null until a status is set.
    return mStatus;
  }

  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleListBinding>inflateInternal(inflater, R.layout.fragment_schedule_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentScheduleListBinding>inflateInternal(inflater, R.layout.fragment_schedule_list, null, false, component);
  }

  @NonNull
  public static FragmentScheduleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_schedule_list layout for this bind to apply.
    return (FragmentScheduleListBinding)bind(component, view, R.layout.fragment_schedule_list);
  }
}
