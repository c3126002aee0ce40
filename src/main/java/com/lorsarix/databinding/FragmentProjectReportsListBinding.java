/*
 * Holds the typed view references and bindable state for the project reports list layout: a
 * floating action button, a coordinator, an app bar, an empty-page view, a RecyclerView and a
 * toolbar, plus a BaseStatus status and a nullable Boolean showFab. Subclasses implement setStatus
 * and setShowFab and apply the values to the views when bindings run. The static inflate overloads
 * create the binding from fragment_project_reports_list, and the bind overloads attach it to a
 * view tree already inflated from it. The overloads without a component delegate with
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

import com.core.utils.widget.EmptyPageView;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentProjectReportsListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton projectReportFabButton;

  @NonNull
  public final CoordinatorLayout projectReportsCoordinator;

  @NonNull
  public final AppBarLayout projectReportsListAppBarLayout;

  /**
   * Callers can reach the EmptyPageView directly through this field, as well as through the status
   * variable.
   */
  @NonNull
  public final EmptyPageView projectReportsListCompose;

  @NonNull
  public final RecyclerView projectReportsListRecyclerView;

  @NonNull
  public final Toolbar projectReportsListToolbar;

  /**
   * Both variables are nullable and are returned by the getters exactly as stored.
   */
  @Bindable
  protected BaseStatus mStatus;

  @Bindable
  protected Boolean mShowFab;

  /**
   * All six views arrive already resolved from the inflated tree. _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  public FragmentProjectReportsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton projectReportFabButton,
      CoordinatorLayout projectReportsCoordinator, AppBarLayout projectReportsListAppBarLayout,
      EmptyPageView projectReportsListCompose, RecyclerView projectReportsListRecyclerView,
      Toolbar projectReportsListToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectReportFabButton = projectReportFabButton;
    this.projectReportsCoordinator = projectReportsCoordinator;
    this.projectReportsListAppBarLayout = projectReportsListAppBarLayout;
    this.projectReportsListCompose = projectReportsListCompose;
    this.projectReportsListRecyclerView = projectReportsListRecyclerView;
    this.projectReportsListToolbar = projectReportsListToolbar;
  }

  public abstract void setStatus(@Nullable BaseStatus status);

  @Nullable
  public BaseStatus getStatus() {
    return mStatus;
  }

  public abstract void setShowFab(@Nullable Boolean showFab);

  @Nullable
  public Boolean getShowFab() {
    return mShowFab;
  }

  @NonNull
  public static FragmentProjectReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectReportsListBinding>inflateInternal(inflater, R.layout.fragment_project_reports_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectReportsListBinding>inflateInternal(inflater, R.layout.fragment_project_reports_list, null, false, component);
  }

  public static FragmentProjectReportsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectReportsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup being keyed by the fragment_project_reports_list layout id.
    return (FragmentProjectReportsListBinding)bind(component, view, R.layout.fragment_project_reports_list);
  }
}
