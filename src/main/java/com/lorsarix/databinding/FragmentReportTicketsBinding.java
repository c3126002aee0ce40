/*
 * Gives typed access to the report-tickets screen: every static inflate and bind overload funnels
 * into ViewDataBinding with R.layout.fragment_report_tickets, and the concrete subclass fills the
 * four public view fields through the constructor. Three bindable values (status, edit flag, add
 * permission) are held in protected fields that the getters read directly. Writes go through
 * abstract setters, so the subclass decides which values schedule a view refresh. Callers inflate
 * or bind first, then set values; each getter returns null until its setter has run.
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

public abstract class FragmentReportTicketsBinding extends ViewDataBinding {
  /**
   * Fixed at construction: the subclass passes in the view it found, so the reference never
   * changes for the life of the binding.
   */
  @NonNull
  public final AppBarLayout reportTicketAppBar;

  @NonNull
  public final ConstraintCustom reportTicketConstraint;

  @NonNull
  public final RecyclerView reportTicketRecyclerView;

  @NonNull
  public final Toolbar reportTicketToolbar;

  /**
   * Written only by the subclass's setStatus, and read both by getStatus and by the subclass when
   * it refreshes the views.
   */
  @Bindable
  protected BaseStatus mStatus;

  @Bindable
  protected Boolean mIsEditable;

  @Bindable
  protected Boolean mAddPermission;

  /**
   * _localFieldCount is forwarded to ViewDataBinding untouched, and the four views must already be
   * resolved before this runs.
   */
  public FragmentReportTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout reportTicketAppBar, ConstraintCustom reportTicketConstraint,
      RecyclerView reportTicketRecyclerView, Toolbar reportTicketToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportTicketAppBar = reportTicketAppBar;
    this.reportTicketConstraint = reportTicketConstraint;
    this.reportTicketRecyclerView = reportTicketRecyclerView;
    this.reportTicketToolbar = reportTicketToolbar;
  }

  /**
   * Abstract so the concrete binding can both store the value and decide whether to mark the views
   * for rebinding.
   */
  public abstract void setStatus(@Nullable BaseStatus status);

  @Nullable
  public BaseStatus getStatus() {
    return mStatus;
  }

  public abstract void setIsEditable(@Nullable Boolean isEditable);

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }

  public abstract void setAddPermission(@Nullable Boolean addPermission);

  @Nullable
  public Boolean getAddPermission() {
    return mAddPermission;
  }

  @NonNull
  public static FragmentReportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentReportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportTicketsBinding>inflateInternal(inflater, R.layout.fragment_report_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated with a null root and attachToRoot false, so the
    // caller must add the root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentReportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportTicketsBinding>inflateInternal(inflater, R.layout.fragment_report_tickets, null, false, component);
  }

  /**
   * The view is expected to be the root of the fragment_report_tickets layout; the cast assumes
   * that layout maps to this class.
   */
  public static FragmentReportTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentReportTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportTicketsBinding)bind(component, view, R.layout.fragment_report_tickets);
  }
}
