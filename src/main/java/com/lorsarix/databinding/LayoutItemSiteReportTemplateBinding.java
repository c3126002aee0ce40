/*
 * Declares the binding for a site report template row. It holds six non-null view fields handed in
 * by a subclass constructor, two bindable variables (a template and a nullable selection flag),
 * and static factories that inflate or bind the row. Its setters are abstract, so storing a value
 * and scheduling the view update happen in the subclass; the getters return whatever was last
 * stored.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.tables.SiteReportTemplate;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemSiteReportTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom downloadImageView;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final ImageViewCustom iconImageView;

  @NonNull
  public final ConstraintCustom reportTemplateBackground;

  @NonNull
  public final ConstraintCustom reportTemplateConstraint;

  @NonNull
  public final TextViewCustom titleTextView;

  /**
   * Last template passed to setTemp; null until one is set.
   */
  @Bindable
  protected SiteReportTemplate mTemp;

  /**
   * Boxed so that it can be null when no selection state has been given.
   */
  @Bindable
  protected Boolean mIsSelected;

  public LayoutItemSiteReportTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom downloadImageView, ProgressBar downloadProgress,
      ImageViewCustom iconImageView, ConstraintCustom reportTemplateBackground,
      ConstraintCustom reportTemplateConstraint, TextViewCustom titleTextView) {
    // The views arrive already located by the subclass and are stored unchanged; _localFieldCount
    // tells the superclass how many observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadImageView = downloadImageView;
    this.downloadProgress = downloadProgress;
    this.iconImageView = iconImageView;
    this.reportTemplateBackground = reportTemplateBackground;
    this.reportTemplateConstraint = reportTemplateConstraint;
    this.titleTextView = titleTextView;
  }

  public abstract void setTemp(@Nullable SiteReportTemplate temp);

  @Nullable
  public SiteReportTemplate getTemp() {
    return mTemp;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static LayoutItemSiteReportTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default binding component from DataBindingUtil, which may be null, and delegates
    // to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSiteReportTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout into root and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<LayoutItemSiteReportTemplateBinding>inflateInternal(inflater, R.layout.layout_item_site_report_template, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSiteReportTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSiteReportTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSiteReportTemplateBinding>inflateInternal(inflater, R.layout.layout_item_site_report_template, null, false, component);
  }

  @NonNull
  public static LayoutItemSiteReportTemplateBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSiteReportTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this row layout.
    return (LayoutItemSiteReportTemplateBinding)bind(component, view, R.layout.layout_item_site_report_template);
  }
}
