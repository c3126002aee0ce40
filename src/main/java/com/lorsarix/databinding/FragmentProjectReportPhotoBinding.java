/*
 * Holds typed references and bindable state for the project report photo layout: an app bar, a
 * toolbar, a ConstraintCustom container and a RecyclerView, plus a BaseStatus status and a
 * nullable Boolean add permission. Subclasses implement the two setters and decide which views the
 * values reach during binding. The static inflate overloads build the binding from
 * fragment_project_report_photo, optionally under a parent. The bind overloads wrap a view already
 * inflated from it, and the component-free overloads forward DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentProjectReportPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout reportPhotoAppBar;

  @NonNull
  public final ConstraintCustom reportPhotoConstraint;

  @NonNull
  public final RecyclerView reportPhotoRecyclerView;

  @NonNull
  public final Toolbar reportPhotoToolbar;

  /**
   * Both variables are nullable and are returned by the getters exactly as stored.
   */
  @Bindable
  protected BaseStatus mStatus;

  @Bindable
  protected Boolean mAddPermission;

  /**
   * The four views are passed in already resolved; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  public FragmentProjectReportPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout reportPhotoAppBar, ConstraintCustom reportPhotoConstraint,
      RecyclerView reportPhotoRecyclerView, Toolbar reportPhotoToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportPhotoAppBar = reportPhotoAppBar;
    this.reportPhotoConstraint = reportPhotoConstraint;
    this.reportPhotoRecyclerView = reportPhotoRecyclerView;
    this.reportPhotoToolbar = reportPhotoToolbar;
  }

  public abstract void setStatus(@Nullable BaseStatus status);

  @Nullable
  public BaseStatus getStatus() {
    return mStatus;
  }

  public abstract void setAddPermission(@Nullable Boolean addPermission);

  @Nullable
  public Boolean getAddPermission() {
    return mAddPermission;
  }

  @NonNull
  public static FragmentProjectReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Behaves like LayoutInflater: when attachToRoot is false, root only supplies layout
    // parameters and the new tree is returned unattached.
    return ViewDataBinding.<FragmentProjectReportPhotoBinding>inflateInternal(inflater, R.layout.fragment_project_report_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectReportPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree with no container layout
    // parameters.
    return ViewDataBinding.<FragmentProjectReportPhotoBinding>inflateInternal(inflater, R.layout.fragment_project_report_photo, null, false, component);
  }

  public static FragmentProjectReportPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectReportPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup being keyed by the fragment_project_report_photo layout id.
    return (FragmentProjectReportPhotoBinding)bind(component, view, R.layout.fragment_project_report_photo);
  }
}
