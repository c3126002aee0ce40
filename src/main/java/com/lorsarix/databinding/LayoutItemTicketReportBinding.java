/*
 * Defines the binding type for the ticket report list item: it keeps final references to five
 * views of that layout and four bindable values (title, subtitle, downloading, seen), and leaves
 * their setters to a subclass. Each getter returns the value the last setter stored, so it reads
 * null until a setter has run. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_item_ticket_report. The bind overloads attach to a view that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemTicketReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom iconImageView;

  @NonNull
  public final TextViewCustom subtitleTextView;

  @NonNull
  public final ConstraintCustom ticketReportsBackground;

  @NonNull
  public final ConstraintCustom ticketReportsConstraint;

  @NonNull
  public final TextViewCustom titleTextView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected Boolean mDownloading;

  @Bindable
  protected Boolean mSeen;

  /**
   * The view arguments must be the instances inflated from this layout. _localFieldCount tells the
   * base class how many observable fields it tracks, and the implementation passes 0.
   */
  public LayoutItemTicketReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewCustom iconImageView, TextViewCustom subtitleTextView,
      ConstraintCustom ticketReportsBackground, ConstraintCustom ticketReportsConstraint,
      TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.subtitleTextView = subtitleTextView;
    this.ticketReportsBackground = ticketReportsBackground;
    this.ticketReportsConstraint = ticketReportsConstraint;
    this.titleTextView = titleTextView;
  }

  /**
   * Abstract so the implementation can set its own dirty bit and schedule a rebind when the value
   * changes. Null is accepted.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String Subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * Boxed Boolean, so null is accepted. The implementation unboxes it with safeUnbox, which turns
   * null into false.
   */
  public abstract void setDownloading(@Nullable Boolean Downloading);

  @Nullable
  public Boolean getDownloading() {
    return mDownloading;
  }

  public abstract void setSeen(@Nullable Boolean Seen);

  @Nullable
  public Boolean getSeen() {
    return mSeen;
  }

  @NonNull
  public static LayoutItemTicketReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTicketReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is not given the new view as a child.
    return ViewDataBinding.<LayoutItemTicketReportBinding>inflateInternal(inflater, R.layout.layout_item_ticket_report, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTicketReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTicketReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root is free to be added
    // anywhere.
    return ViewDataBinding.<LayoutItemTicketReportBinding>inflateInternal(inflater, R.layout.layout_item_ticket_report, null, false, component);
  }

  public static LayoutItemTicketReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTicketReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding registered for this layout id on the given view, then
    // casts it to this type.
    return (LayoutItemTicketReportBinding)bind(component, view, R.layout.layout_item_ticket_report);
  }
}
