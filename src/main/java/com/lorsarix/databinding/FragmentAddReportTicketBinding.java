/*
 * Abstract binding for fragment_add_report_ticket. It exposes a toolbar, a recycler view and an
 * extended floating action button, and holds a nullable BaseStatus variable that a subclass binds
 * to the views. All inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.fragment_add_report_ticket, and the default component fills in when none is passed.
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

import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FragmentAddReportTicketBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton reportTicketAddFab;

  @NonNull
  public final RecyclerView reportTicketAddRecyclerView;

  @NonNull
  public final Toolbar reportTicketAddToolbar;

  /**
   * Written by the subclass's setStatus, which is expected to schedule a rebind. getStatus only
   * returns the stored value.
   */
  @Bindable
  protected BaseStatus mStatus;

  /**
   * The three views arrive already located from the inflated layout and stay fixed for the
   * binding's lifetime.
   */
  public FragmentAddReportTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton reportTicketAddFab,
      RecyclerView reportTicketAddRecyclerView, Toolbar reportTicketAddToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportTicketAddFab = reportTicketAddFab;
    this.reportTicketAddRecyclerView = reportTicketAddRecyclerView;
    this.reportTicketAddToolbar = reportTicketAddToolbar;
  }

  public abstract void setStatus(@Nullable BaseStatus status);

  @Nullable
  public BaseStatus getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentAddReportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which keeps the root and attach behaviour of the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // provides layout params.
    return ViewDataBinding.<FragmentAddReportTicketBinding>inflateInternal(inflater, R.layout.fragment_add_report_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddReportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<FragmentAddReportTicketBinding>inflateInternal(inflater, R.layout.fragment_add_report_ticket, null, false, component);
  }

  public static FragmentAddReportTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddReportTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is fragment_add_report_ticket.
    return (FragmentAddReportTicketBinding)bind(component, view, R.layout.fragment_add_report_ticket);
  }
}
