/*
 * Declares the typed view holder for the fragment_schedule_hierarchy layout: final references to
 * its ten views, and protected slots for six variables whose setters are left abstract. A subclass
 * implements those setters to decide how each value reaches the views. The static inflate methods
 * create an instance by inflating the layout through ViewDataBinding, and bind wraps an already
 * inflated view. The overloads without a component argument use the default DataBindingComponent.
 * Each getter only returns its protected field, which is null until the matching setter stores a
 * value.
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
import androidx.viewpager2.widget.ViewPager2;

import com.core.dto.dbViews.ViewSchedule;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.core.utils.widget.TimeProgressBar;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentScheduleHierarchyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom constraintCollapsable;

  @NonNull
  public final AppBarLayout hierarchyAppbar;

  @NonNull
  public final Toolbar hierarchyToolbar;

  @NonNull
  public final ImageViewCustom phaseDetailsAlterItemImageView;

  @NonNull
  public final TextViewCustom phaseDetailsDurationTextView;

  @NonNull
  public final ViewPager2 phaseDetailsPager;

  @NonNull
  public final TextViewCustom phaseDetailsPercentTextView;

  @NonNull
  public final TimeProgressBar phaseDetailsProgress;

  @NonNull
  public final TabLayout phaseDetailsTabs;

  @NonNull
  public final TextViewCustom phaseDetailsTitleTextView;

  @Nullable
  protected Boolean mLoading;

  @Nullable
  protected Boolean mCollapsed;

  @Nullable
  protected Integer mCompleted;

  @Nullable
  protected ViewSchedule mSchedule;

  @Nullable
  protected Boolean mIsAutoScheduleMode;

  @Nullable
  protected Boolean mIsOverDue;

  /**
   * _localFieldCount is passed straight to the base class, which uses it to size its table of
   * observed fields; the shown implementation passes 0.
   */
  public FragmentScheduleHierarchyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom constraintCollapsable, AppBarLayout hierarchyAppbar,
      Toolbar hierarchyToolbar, ImageViewCustom phaseDetailsAlterItemImageView,
      TextViewCustom phaseDetailsDurationTextView, ViewPager2 phaseDetailsPager,
      TextViewCustom phaseDetailsPercentTextView, TimeProgressBar phaseDetailsProgress,
      TabLayout phaseDetailsTabs, TextViewCustom phaseDetailsTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintCollapsable = constraintCollapsable;
    this.hierarchyAppbar = hierarchyAppbar;
    this.hierarchyToolbar = hierarchyToolbar;
    this.phaseDetailsAlterItemImageView = phaseDetailsAlterItemImageView;
    this.phaseDetailsDurationTextView = phaseDetailsDurationTextView;
    this.phaseDetailsPager = phaseDetailsPager;
    this.phaseDetailsPercentTextView = phaseDetailsPercentTextView;
    this.phaseDetailsProgress = phaseDetailsProgress;
    this.phaseDetailsTabs = phaseDetailsTabs;
    this.phaseDetailsTitleTextView = phaseDetailsTitleTextView;
  }

  @NonNull
  public static FragmentScheduleHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout params and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, so the layout id passed here must be the one this
    // class describes.
    return ViewDataBinding.<FragmentScheduleHierarchyBinding>inflateInternal(inflater, R.layout.fragment_schedule_hierarchy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleHierarchyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the returned root gets no layout params from
    // a container.
    return ViewDataBinding.<FragmentScheduleHierarchyBinding>inflateInternal(inflater, R.layout.fragment_schedule_hierarchy, null, false, component);
  }

  public static FragmentScheduleHierarchyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleHierarchyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_schedule_hierarchy layout.
    return (FragmentScheduleHierarchyBinding)bind(component, view, R.layout.fragment_schedule_hierarchy);
  }

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * Setters are abstract so the subclass can choose whether a value marks dirty bits and triggers
   * a rebind; the shown implementation only stores loading.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getCollapsed() {
    return mCollapsed;
  }

  @Nullable
  public Integer getCompleted() {
    return mCompleted;
  }

  @Nullable
  public ViewSchedule getSchedule() {
    return mSchedule;
  }

  @Nullable
  public Boolean getIsAutoScheduleMode() {
    return mIsAutoScheduleMode;
  }

  @Nullable
  public Boolean getIsOverDue() {
    return mIsOverDue;
  }

  /**
   * The getters above read the same protected fields that these setters write in the subclass.
   */
  public abstract void setIsOverDue(@Nullable Boolean isOverDue);

  public abstract void setCompleted(@Nullable Integer completed);

  public abstract void setSchedule(@Nullable ViewSchedule schedule);

  public abstract void setCollapsed(@Nullable Boolean collapsed);

  public abstract void setIsAutoScheduleMode(@Nullable Boolean isAutoScheduleMode);
}
