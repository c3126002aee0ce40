/*
 * Declares the binding for the site-reports dialog layout: six view references set once by the
 * constructor, two bindable values (a BaseStatus and a Boolean for the floating button) and static
 * factories. Subclasses must implement both setters. The inflate overloads build the view tree
 * from R.layout.dialog_fragment_site_reports, while the bind overloads wrap a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated ones.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.EmptyPageView;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DialogFragmentSiteReportsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinate;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ConstraintLayout projectReportConstraint;

  @NonNull
  public final EmptyPageView projectReportsListCompose;

  @NonNull
  public final RecyclerView recyclerSiteReport;

  @NonNull
  public final Toolbar siteReportToolbar;

  /**
   * These fields hold the last values given to the setters, and the getters return them as they
   * are, null included.
   */
  @Bindable
  protected BaseStatus mStatus;

  @Bindable
  protected Boolean mShowFab;

  public DialogFragmentSiteReportsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinate, FloatingActionButton fabAdd,
      ConstraintLayout projectReportConstraint, EmptyPageView projectReportsListCompose,
      RecyclerView recyclerSiteReport, Toolbar siteReportToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinate = coordinate;
    this.fabAdd = fabAdd;
    this.projectReportConstraint = projectReportConstraint;
    this.projectReportsListCompose = projectReportsListCompose;
    this.recyclerSiteReport = recyclerSiteReport;
    this.siteReportToolbar = siteReportToolbar;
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
  public static DialogFragmentSiteReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload so both paths reach inflateInternal with the same layout
    // id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSiteReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogFragmentSiteReportsBinding>inflateInternal(inflater, R.layout.dialog_fragment_site_reports, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSiteReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSiteReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogFragmentSiteReportsBinding>inflateInternal(inflater, R.layout.dialog_fragment_site_reports, null, false, component);
  }

  public static DialogFragmentSiteReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSiteReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_fragment_site_reports, since the lookup
    // picks the binding class by that layout id.
    return (DialogFragmentSiteReportsBinding)bind(component, view, R.layout.dialog_fragment_site_reports);
  }
}
