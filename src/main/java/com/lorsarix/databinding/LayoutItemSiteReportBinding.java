/*
 * Declares the views of the site report row layout and one bindable ProjectReportInfo, with static
 * factories that create the binding from R.layout.layout_item_site_report. The inflate overloads
 * go through ViewDataBinding.inflateInternal, and the bind overloads go through
 * ViewDataBinding.bind. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setReport is left to a subclass, which stores the value
 * into mReport.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.info.ProjectReportInfo;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemSiteReportBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom authorTextView;

  @NonNull
  public final TextViewCustom dateTextView;

  @NonNull
  public final ImageViewCustom iconImageView;

  @NonNull
  public final ConstraintCustom itemSiteReportBackground;

  /**
   * Plain ConstraintLayout, unlike the ConstraintCustom background above.
   */
  @NonNull
  public final ConstraintLayout itemSiteReportConstraint;

  @NonNull
  public final ImageViewCustom photosImageView;

  /**
   * Standard ProgressBar, the only view of a stock widget class besides the ConstraintLayout.
   */
  @NonNull
  public final ProgressBar progressWaiting;

  @NonNull
  public final TextViewCustom subtitleTextView;

  @NonNull
  public final ImageViewCustom ticketImageView;

  @NonNull
  public final TextViewCustom titleTextView;

  /**
   * Last report given to setReport, returned unchanged by getReport; null is allowed.
   */
  @Bindable
  protected ProjectReportInfo mReport;

  /**
   * Ten view references arrive already inflated and are stored as final fields; _localFieldCount
   * goes to ViewDataBinding.
   */
  public LayoutItemSiteReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCustom authorTextView, TextViewCustom dateTextView,
      ImageViewCustom iconImageView, ConstraintCustom itemSiteReportBackground,
      ConstraintLayout itemSiteReportConstraint, ImageViewCustom photosImageView,
      ProgressBar progressWaiting, TextViewCustom subtitleTextView,
      ImageViewCustom ticketImageView, TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTextView = authorTextView;
    this.dateTextView = dateTextView;
    this.iconImageView = iconImageView;
    this.itemSiteReportBackground = itemSiteReportBackground;
    this.itemSiteReportConstraint = itemSiteReportConstraint;
    this.photosImageView = photosImageView;
    this.progressWaiting = progressWaiting;
    this.subtitleTextView = subtitleTextView;
    this.ticketImageView = ticketImageView;
    this.titleTextView = titleTextView;
  }

  public abstract void setReport(@Nullable ProjectReportInfo report);

  @Nullable
  public ProjectReportInfo getReport() {
    return mReport;
  }

  @NonNull
  public static LayoutItemSiteReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component. Root gives layout params, and attachToRoot says whether the row is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSiteReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSiteReportBinding>inflateInternal(inflater, R.layout.layout_item_site_report, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSiteReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSiteReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the row comes back unattached.
    return ViewDataBinding.<LayoutItemSiteReportBinding>inflateInternal(inflater, R.layout.layout_item_site_report, null, false, component);
  }

  public static LayoutItemSiteReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSiteReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this layout.
    return (LayoutItemSiteReportBinding)bind(component, view, R.layout.layout_item_site_report);
  }
}
