/*
 * Binding for the fragment_dialog_filter_tickets layout that exposes its coordinator, tab layout,
 * ViewPager2 and toolbar and declares no bindable values. The static inflate and bind methods are
 * the only ways to create it. Each ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id and falls back to DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorsarix.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDialogFilterTicketsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so callers can use
   * them without null checks.
   */
  @NonNull
  public final CoordinatorLayout filterTicketCoordinate;

  @NonNull
  public final ViewPager2 filterTicketPager;

  @NonNull
  public final TabLayout filterTicketTabLayout;

  @NonNull
  public final Toolbar filterTicketToolbar;

  /**
   * Takes the already-resolved views in declaration order plus the count of observable fields the
   * base class should track.
   */
  public FragmentDialogFilterTicketsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout filterTicketCoordinate, ViewPager2 filterTicketPager,
      TabLayout filterTicketTabLayout, Toolbar filterTicketToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTicketCoordinate = filterTicketCoordinate;
    this.filterTicketPager = filterTicketPager;
    this.filterTicketTabLayout = filterTicketTabLayout;
    this.filterTicketToolbar = filterTicketToolbar;
  }

  /**
   * Attaches the inflated root to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentDialogFilterTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogFilterTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogFilterTicketsBinding>inflateInternal(inflater, R.layout.fragment_dialog_filter_tickets, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller places the returned root view.
   */
  @NonNull
  public static FragmentDialogFilterTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogFilterTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogFilterTicketsBinding>inflateInternal(inflater, R.layout.fragment_dialog_filter_tickets, null, false, component);
  }

  /**
   * Wraps a view that already contains this layout instead of inflating a new one.
   */
  public static FragmentDialogFilterTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDialogFilterTicketsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogFilterTicketsBinding)bind(component, view, R.layout.fragment_dialog_filter_tickets);
  }
}
