/*
 * Holds the typed view references and bindable state for the project report attachments layout: a
 * bottom navigation bar, a ViewPager2 and a floating action button, plus two nullable Boolean
 * variables, search mode and add attachment. Subclasses supply the setters and the logic that
 * turns these flags into view visibility. The static inflate overloads build the binding from
 * fragment_project_report_attachments, and the bind overloads attach it to a view already inflated
 * from that layout. The overloads without a component argument forward DataBindingUtil's default
 * component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorsarix.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentProjectReportAttachmentsBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView fragmentSiteReportTicketsBottomNavigation;

  @NonNull
  public final ViewPager2 fragmentTicketsPager;

  @NonNull
  public final FloatingActionButton reportAttachFabButton;

  /**
   * Both flags are boxed and may be null, and the getters return them exactly as stored.
   */
  @Bindable
  protected Boolean mSearchMode;

  @Bindable
  protected Boolean mAddAttachment;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The three views
   * arrive already resolved from the inflated tree and never change afterwards.
   */
  public FragmentProjectReportAttachmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView fragmentSiteReportTicketsBottomNavigation,
      ViewPager2 fragmentTicketsPager, FloatingActionButton reportAttachFabButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSiteReportTicketsBottomNavigation = fragmentSiteReportTicketsBottomNavigation;
    this.fragmentTicketsPager = fragmentTicketsPager;
    this.reportAttachFabButton = reportAttachFabButton;
  }

  public abstract void setSearchMode(@Nullable Boolean searchMode);

  @Nullable
  public Boolean getSearchMode() {
    return mSearchMode;
  }

  public abstract void setAddAttachment(@Nullable Boolean addAttachment);

  @Nullable
  public Boolean getAddAttachment() {
    return mAddAttachment;
  }

  @NonNull
  public static FragmentProjectReportAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectReportAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectReportAttachmentsBinding>inflateInternal(inflater, R.layout.fragment_project_report_attachments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectReportAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root receives no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectReportAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectReportAttachmentsBinding>inflateInternal(inflater, R.layout.fragment_project_report_attachments, null, false, component);
  }

  public static FragmentProjectReportAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectReportAttachmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the lookup is keyed by the fragment_project_report_attachments
    // layout id.
    return (FragmentProjectReportAttachmentsBinding)bind(component, view, R.layout.fragment_project_report_attachments);
  }
}
