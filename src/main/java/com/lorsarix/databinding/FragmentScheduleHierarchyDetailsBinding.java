/*
 * Declares the typed view holder for the fragment_schedule_hierarchy_details layout. It holds a
 * container, an empty-page view and a list, plus loading and isEmpty variables whose setters are
 * left abstract for a subclass. The static inflate and bind methods create instances through
 * ViewDataBinding. They use the default DataBindingComponent unless a component is passed to one
 * of the deprecated overloads. Each getter returns the stored value, which is null until a setter
 * writes it.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.EmptyPageView;
import com.lorsarix.R;

public abstract class FragmentScheduleHierarchyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final EmptyPageView layoutEmptyStatus;

  @NonNull
  public final RecyclerView rvScheduleChild;

  @Nullable
  protected Boolean mLoading;

  @Nullable
  protected Boolean mIsEmpty;

  /**
   * _localFieldCount goes straight to the base class and sets how many observable fields the
   * subclass can watch.
   */
  public FragmentScheduleHierarchyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom constraint, EmptyPageView layoutEmptyStatus,
      RecyclerView rvScheduleChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.layoutEmptyStatus = layoutEmptyStatus;
    this.rvScheduleChild = rvScheduleChild;
  }

  @NonNull
  public static FragmentScheduleHierarchyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleHierarchyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleHierarchyDetailsBinding>inflateInternal(inflater, R.layout.fragment_schedule_hierarchy_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleHierarchyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleHierarchyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no container layout
    // params.
    return ViewDataBinding.<FragmentScheduleHierarchyDetailsBinding>inflateInternal(inflater, R.layout.fragment_schedule_hierarchy_details, null, false, component);
  }

  public static FragmentScheduleHierarchyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleHierarchyDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_schedule_hierarchy_details layout.
    return (FragmentScheduleHierarchyDetailsBinding)bind(component, view, R.layout.fragment_schedule_hierarchy_details);
  }

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * The subclass decides how isEmpty and loading reach the views; this class only keeps the
   * fields.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);
}
